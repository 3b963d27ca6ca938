/*
 * Builds MeetingListRowViewModel objects that combine caller values (meeting, user id, header flag
 * and text, event, schedule flag) with a data manager from a provider. It does not implement
 * Factory because get() needs those runtime arguments, and the assisted factory implementation
 * calls it.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.model.Meeting;

import javax.inject.Provider;

public final class MeetingListRowViewModel_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public MeetingListRowViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public MeetingListRowViewModel get(Meeting model, long userId, boolean isHeader,
      String headerText, Event event, boolean myScheduleRow) {
    // The data manager becomes the last constructor argument, placed after the six caller values.
    return newInstance(model, userId, isHeader, headerText, event, myScheduleRow, dataManagerProvider.get());
  }

  public static MeetingListRowViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MeetingListRowViewModel_Factory(dataManagerProvider);
  }

  public static MeetingListRowViewModel newInstance(Meeting model, long userId, boolean isHeader,
      String headerText, Event event, boolean myScheduleRow, DataManager dataManager) {
    return new MeetingListRowViewModel(model, userId, isHeader, headerText, event, myScheduleRow, dataManager);
  }
}
