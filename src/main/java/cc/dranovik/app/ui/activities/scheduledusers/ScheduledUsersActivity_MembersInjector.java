package cc.dranovik.app.ui.activities.scheduledusers;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("FieldInjectorVisibility")
public final class ScheduledUsersActivity_MembersInjector implements MembersInjector<ScheduledUsersActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel> vmProvider;

  public ScheduledUsersActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ScheduledUsersActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel> vmProvider) {
    return new ScheduledUsersActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ScheduledUsersActivity instance) {
    // The inherited field is set through the parent's injector first, then this class's vm
    // factory.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ScheduledUsersActivity instance,
      ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel vm) {
    // Receives the assisted factory, not a view model; the activity calls create itself.
    instance.vm = vm;
  }
}
