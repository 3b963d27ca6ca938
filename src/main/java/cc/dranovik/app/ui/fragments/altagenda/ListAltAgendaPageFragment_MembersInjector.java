/*
 * Injects a ListAltAgendaPageFragment by first setting its inherited data manager through the
 * DranovikFragment injector and then assigning its AltAgendaContainerViewModel field. It takes no
 * schedule switch delegate, so unlike the container injectors it never calls into
 * BaseAltAgendaContainerFragment_MembersInjector.
 */
package cc.dranovik.app.ui.fragments.altagenda;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListAltAgendaPageFragment_MembersInjector implements MembersInjector<ListAltAgendaPageFragment> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Same view model type as AltAgendaContainerFragment's vmContainer; whether an instance is
   * shared depends on the provider's scope.
   */
  private final Provider<AltAgendaContainerViewModel> vmProvider;

  public ListAltAgendaPageFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<AltAgendaContainerViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ListAltAgendaPageFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AltAgendaContainerViewModel> vmProvider) {
    return new ListAltAgendaPageFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ListAltAgendaPageFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ListAltAgendaPageFragment instance, AltAgendaContainerViewModel vm) {
    instance.vm = vm;
  }
}
