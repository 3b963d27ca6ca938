/*
 * Injects a MyAltAgendaPageFragment's fields from two providers, resolving both again on every
 * injectMembers call. The static injectVm writes the field directly, so the field can be set with
 * a ready value without going through the providers.
 */
package cc.dranovik.app.altagenda.myschedule;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MyAltAgendaPageFragment: first the DataManager declared in DranovikFragment, then vm.
 */
public final class MyAltAgendaPageFragment_MembersInjector implements MembersInjector<MyAltAgendaPageFragment> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the same view model type that MyScheduleAltAgendaContainerFragment_MembersInjector
   * injects as mainViewModel. Whether both fragments get one shared instance depends on the
   * provider's scope.
   */
  private final Provider<MyScheduleAltAgendaContainerViewModel> vmProvider;

  public MyAltAgendaPageFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MyScheduleAltAgendaContainerViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<MyAltAgendaPageFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MyScheduleAltAgendaContainerViewModel> vmProvider) {
    return new MyAltAgendaPageFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(MyAltAgendaPageFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(MyAltAgendaPageFragment instance,
      MyScheduleAltAgendaContainerViewModel vm) {
    // Direct assignment requires vm to be visible from this package, so it cannot be made private.
    instance.vm = vm;
  }
}
