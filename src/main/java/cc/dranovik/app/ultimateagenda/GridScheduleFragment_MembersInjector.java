/*
 * Fills a GridScheduleFragment's injected fields from five providers: the data manager, the grid
 * view model, the my-schedule switch delegate, the pager adapter and the local view-model
 * provider. injectMembers first sets the inherited data manager through the base fragment's
 * injector. It then sets the four subclass fields through static helpers, one per field, which can
 * also be called on their own with ready values. Each provider is asked exactly once per
 * injection.
 */
package cc.dranovik.app.ultimateagenda;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.SwitchMyScheduleDelegate;
import cc.dranovik.common.architecture.LocalViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridScheduleFragment_MembersInjector implements MembersInjector<GridScheduleFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AgendaGridFragmentViewModel> agendaGridFragmentViewModelProvider;

  private final Provider<SwitchMyScheduleDelegate> switchMyScheduleDelegateProvider;

  private final Provider<SchedulePagerAdapter> adapterProvider;

  /**
   * This is a Provider wrapping a LocalViewModelProvider; get unwraps it before the value reaches
   * the fragment's field of the same name.
   */
  private final Provider<LocalViewModelProvider> localViewModelProvider;

  public GridScheduleFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<AgendaGridFragmentViewModel> agendaGridFragmentViewModelProvider,
      Provider<SwitchMyScheduleDelegate> switchMyScheduleDelegateProvider,
      Provider<SchedulePagerAdapter> adapterProvider,
      Provider<LocalViewModelProvider> localViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.agendaGridFragmentViewModelProvider = agendaGridFragmentViewModelProvider;
    this.switchMyScheduleDelegateProvider = switchMyScheduleDelegateProvider;
    this.adapterProvider = adapterProvider;
    this.localViewModelProvider = localViewModelProvider;
  }

  public static MembersInjector<GridScheduleFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AgendaGridFragmentViewModel> agendaGridFragmentViewModelProvider,
      Provider<SwitchMyScheduleDelegate> switchMyScheduleDelegateProvider,
      Provider<SchedulePagerAdapter> adapterProvider,
      Provider<LocalViewModelProvider> localViewModelProvider) {
    return new GridScheduleFragment_MembersInjector(dataManagerProvider, agendaGridFragmentViewModelProvider, switchMyScheduleDelegateProvider, adapterProvider, localViewModelProvider);
  }

  @Override
  public void injectMembers(GridScheduleFragment instance) {
    // The base-class field is filled first by the shared helper. Subclass fields follow in
    // declaration order.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectAgendaGridFragmentViewModel(instance, agendaGridFragmentViewModelProvider.get());
    injectSwitchMyScheduleDelegate(instance, switchMyScheduleDelegateProvider.get());
    // The adapter comes from its own provider on each injection. Whether two fragments share one
    // adapter depends on that provider's binding.
    injectAdapter(instance, adapterProvider.get());
    injectLocalViewModelProvider(instance, localViewModelProvider.get());
  }

  public static void injectAgendaGridFragmentViewModel(GridScheduleFragment instance,
      AgendaGridFragmentViewModel agendaGridFragmentViewModel) {
    // Each helper assigns the field directly, so these fragment fields cannot be private and must
    // be visible from this package.
    instance.agendaGridFragmentViewModel = agendaGridFragmentViewModel;
  }

  public static void injectSwitchMyScheduleDelegate(GridScheduleFragment instance,
      SwitchMyScheduleDelegate switchMyScheduleDelegate) {
    instance.switchMyScheduleDelegate = switchMyScheduleDelegate;
  }

  public static void injectAdapter(GridScheduleFragment instance, SchedulePagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLocalViewModelProvider(GridScheduleFragment instance,
      LocalViewModelProvider localViewModelProvider) {
    instance.localViewModelProvider = localViewModelProvider;
  }
}
