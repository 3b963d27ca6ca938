/*
 * Fills a MyScheduleAltAgendaContainerFragment's injected fields from four providers, resolving
 * each again on every injectMembers call. Inherited fields are set through the static methods of
 * DranovikFragment_MembersInjector and BaseAltAgendaContainerFragment_MembersInjector; the
 * fragment's own fields are set through injectMainViewModel and injectAdapterFactory, which assign
 * them directly. The fragment receives a factory rather than an adapter, so the adapter is built
 * later from the FragmentManager, event and view models that createAltAgendaPagerAdapter takes.
 */
package cc.dranovik.app.altagenda.myschedule;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.BaseAltAgendaContainerFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.SwitchMySchedule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills four fields declared across three class levels: DranovikFragment,
 * BaseAltAgendaContainerFragment and the fragment itself.
 */
public final class MyScheduleAltAgendaContainerFragment_MembersInjector implements MembersInjector<MyScheduleAltAgendaContainerFragment> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Source of the value stored through
   * BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate.
   */
  private final Provider<SwitchMySchedule> switchMyScheduleDelegateProvider;

  private final Provider<MyScheduleAltAgendaContainerViewModel> mainViewModelProvider;

  /**
   * Provides the assisted factory, not an adapter, because an adapter needs values that exist only
   * at runtime.
   */
  private final Provider<MyAltAgendaPagerAdapter.DranovikViewModelFactory> adapterFactoryProvider;

  public MyScheduleAltAgendaContainerFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SwitchMySchedule> switchMyScheduleDelegateProvider,
      Provider<MyScheduleAltAgendaContainerViewModel> mainViewModelProvider,
      Provider<MyAltAgendaPagerAdapter.DranovikViewModelFactory> adapterFactoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.switchMyScheduleDelegateProvider = switchMyScheduleDelegateProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<MyScheduleAltAgendaContainerFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SwitchMySchedule> switchMyScheduleDelegateProvider,
      Provider<MyScheduleAltAgendaContainerViewModel> mainViewModelProvider,
      Provider<MyAltAgendaPagerAdapter.DranovikViewModelFactory> adapterFactoryProvider) {
    return new MyScheduleAltAgendaContainerFragment_MembersInjector(dataManagerProvider, switchMyScheduleDelegateProvider, mainViewModelProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(MyScheduleAltAgendaContainerFragment instance) {
    // Providers are consulted in this order on every call, so a provider that creates new objects
    // hands a fresh one to each injected fragment.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMyScheduleDelegateProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  public static void injectMainViewModel(MyScheduleAltAgendaContainerFragment instance,
      MyScheduleAltAgendaContainerViewModel mainViewModel) {
    // Direct assignment requires mainViewModel to be visible from this package.
    instance.mainViewModel = mainViewModel;
  }

  public static void injectAdapterFactory(MyScheduleAltAgendaContainerFragment instance,
      MyAltAgendaPagerAdapter.DranovikViewModelFactory adapterFactory) {
    // Likewise requires adapterFactory to be visible from this package.
    instance.adapterFactory = adapterFactory;
  }
}
