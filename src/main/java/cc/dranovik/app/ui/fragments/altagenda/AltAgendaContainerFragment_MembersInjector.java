/*
 * Injects an AltAgendaContainerFragment in four steps that follow its class hierarchy. The
 * DranovikFragment injector writes the data manager and the BaseAltAgendaContainerFragment
 * injector writes the schedule switch delegate. Then the two static methods here write the
 * fragment's own fields. Each dependency is fetched from its provider once per injectMembers call.
 * The static setters are public and assign fields directly, so other code can set a single field
 * without building this injector.
 */
package cc.dranovik.app.ui.fragments.altagenda;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields AltAgendaContainerFragment inherits from DranovikFragment and
 * BaseAltAgendaContainerFragment, plus its own view model and adapter factory.
 */
public final class AltAgendaContainerFragment_MembersInjector implements MembersInjector<AltAgendaContainerFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SwitchMySchedule> switchMyScheduleDelegateProvider;

  /**
   * Typed as the base AltAgendaContainerViewModel; which concrete view model arrives depends on
   * the binding behind this provider.
   */
  private final Provider<AltAgendaContainerViewModel> vmContainerProvider;

  /**
   * Page adapter factory whose per-call arguments come from the fragment; see
   * AltAgendaPagerAdapter_DranovikViewModelFactory_Impl.
   */
  private final Provider<AltAgendaPagerAdapter.DranovikViewModelFactory> adapterFactoryProvider;

  public AltAgendaContainerFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SwitchMySchedule> switchMyScheduleDelegateProvider,
      Provider<AltAgendaContainerViewModel> vmContainerProvider,
      Provider<AltAgendaPagerAdapter.DranovikViewModelFactory> adapterFactoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.switchMyScheduleDelegateProvider = switchMyScheduleDelegateProvider;
    this.vmContainerProvider = vmContainerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<AltAgendaContainerFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SwitchMySchedule> switchMyScheduleDelegateProvider,
      Provider<AltAgendaContainerViewModel> vmContainerProvider,
      Provider<AltAgendaPagerAdapter.DranovikViewModelFactory> adapterFactoryProvider) {
    return new AltAgendaContainerFragment_MembersInjector(dataManagerProvider, switchMyScheduleDelegateProvider, vmContainerProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(AltAgendaContainerFragment instance) {
    // Inherited fields go first, so the subclass setters below run on a fragment whose base
    // dependencies are already set.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMyScheduleDelegateProvider.get());
    injectVmContainer(instance, vmContainerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  public static void injectVmContainer(AltAgendaContainerFragment instance,
      AltAgendaContainerViewModel vmContainer) {
    instance.vmContainer = vmContainer;
  }

  public static void injectAdapterFactory(AltAgendaContainerFragment instance,
      AltAgendaPagerAdapter.DranovikViewModelFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
