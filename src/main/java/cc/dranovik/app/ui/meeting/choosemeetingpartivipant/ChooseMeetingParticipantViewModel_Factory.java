/*
 * Builds ChooseMeetingParticipantViewModel from two sources: a DataManager taken from the
 * provider, and an Event supplied by the caller at each get(Event) call. The class implements no
 * Factory interface; the assisted factory implementation reaches it through get(Event).
 */
package cc.dranovik.app.ui.meeting.choosemeetingpartivipant;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;

import javax.inject.Provider;

public final class ChooseMeetingParticipantViewModel_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public ChooseMeetingParticipantViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public ChooseMeetingParticipantViewModel get(Event event) {
    // The Event passes straight to the constructor as its second argument, and a new view model is
    // built on each call.
    return newInstance(dataManagerProvider.get(), event);
  }

  public static ChooseMeetingParticipantViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ChooseMeetingParticipantViewModel_Factory(dataManagerProvider);
  }

  public static ChooseMeetingParticipantViewModel newInstance(DataManager dataManager, Event event) {
    return new ChooseMeetingParticipantViewModel(dataManager, event);
  }
}
