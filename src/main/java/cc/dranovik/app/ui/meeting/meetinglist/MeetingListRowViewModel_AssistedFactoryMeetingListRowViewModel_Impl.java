/*
 * Implements the assisted row factory interface by forwarding each create() call to a
 * MeetingListRowViewModel_Factory. That factory adds the data manager from its provider to the six
 * values the caller supplies.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.model.Meeting;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MeetingListRowViewModel_AssistedFactoryMeetingListRowViewModel_Impl implements AssistedFactoryMeetingListRowViewModel {
  private final MeetingListRowViewModel_Factory delegateFactory;

  MeetingListRowViewModel_AssistedFactoryMeetingListRowViewModel_Impl(
      MeetingListRowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MeetingListRowViewModel create(Meeting model, long userId, boolean isHeader,
      String headerText, Event event, boolean myScheduleRow) {
    // Arguments pass through in the same order; only the data manager comes from the injection
    // graph.
    return delegateFactory.get(model, userId, isHeader, headerText, event, myScheduleRow);
  }

  public static Provider<AssistedFactoryMeetingListRowViewModel> create(
      MeetingListRowViewModel_Factory delegateFactory) {
    // Wraps one instance in a provider, so every injection of the row factory receives that same
    // object.
    return InstanceFactory.create(new MeetingListRowViewModel_AssistedFactoryMeetingListRowViewModel_Impl(delegateFactory));
  }
}
