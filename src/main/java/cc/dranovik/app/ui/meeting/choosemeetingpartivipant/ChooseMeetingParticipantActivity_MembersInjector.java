/*
 * Fills the injectable fields of a ChooseMeetingParticipantActivity. injectMembers sets the
 * DataManager and then the activity's factory field. The injected value is an
 * AssistedFactoryViewModel, so the activity receives a way to build its view model from an Event
 * rather than a ready-made view model.
 */
package cc.dranovik.app.ui.meeting.choosemeetingpartivipant;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseMeetingParticipantActivity_MembersInjector implements MembersInjector<ChooseMeetingParticipantActivity> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the assisted factory that the activity later calls with an Event to get its view
   * model.
   */
  private final Provider<ChooseMeetingParticipantViewModel.AssistedFactoryViewModel> factoryProvider;

  public ChooseMeetingParticipantActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ChooseMeetingParticipantViewModel.AssistedFactoryViewModel> factoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChooseMeetingParticipantActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ChooseMeetingParticipantViewModel.AssistedFactoryViewModel> factoryProvider) {
    return new ChooseMeetingParticipantActivity_MembersInjector(dataManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ChooseMeetingParticipantActivity instance) {
    // DataManager goes through DranovikActivity_MembersInjector first, then the activity's own
    // factory field.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the factory field directly without checks, so the field must be accessible from this
   * package.
   */
  public static void injectFactory(ChooseMeetingParticipantActivity instance,
      ChooseMeetingParticipantViewModel.AssistedFactoryViewModel factory) {
    instance.factory = factory;
  }
}
