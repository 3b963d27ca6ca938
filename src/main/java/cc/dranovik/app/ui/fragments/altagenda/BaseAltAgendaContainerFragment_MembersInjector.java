/*
 * Injects the two fields found on the generic BaseAltAgendaContainerFragment or above it, for any
 * view model type T that extends AltAgendaContainerViewModel. Its static
 * injectSwitchMyScheduleDelegate is also called directly by the injectors of
 * AltAgendaContainerFragment and EventActivitiesListFragment, which set their inherited fields
 * through it before their own. The type parameter only threads through the signatures; no method
 * here touches a T value.
 */
package cc.dranovik.app.ui.fragments.altagenda;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAltAgendaContainerFragment_MembersInjector<T extends AltAgendaContainerViewModel> implements MembersInjector<BaseAltAgendaContainerFragment<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SwitchMySchedule> switchMyScheduleDelegateProvider;

  public BaseAltAgendaContainerFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SwitchMySchedule> switchMyScheduleDelegateProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.switchMyScheduleDelegateProvider = switchMyScheduleDelegateProvider;
  }

  public static <T extends AltAgendaContainerViewModel> MembersInjector<BaseAltAgendaContainerFragment<T>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SwitchMySchedule> switchMyScheduleDelegateProvider) {
    return new BaseAltAgendaContainerFragment_MembersInjector<>(dataManagerProvider, switchMyScheduleDelegateProvider);
  }

  /**
   * Sets the data manager via the DranovikFragment injector, then the schedule switch delegate.
   */
  @Override
  public void injectMembers(BaseAltAgendaContainerFragment<T> instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectSwitchMyScheduleDelegate(instance, switchMyScheduleDelegateProvider.get());
  }

  /**
   * Static and generic so subclass injectors can set the inherited field without creating this
   * injector; it assigns the field directly with no check.
   */
  public static <T extends AltAgendaContainerViewModel> void injectSwitchMyScheduleDelegate(
      BaseAltAgendaContainerFragment<T> instance,
      SwitchMySchedule switchMyScheduleDelegate) {
    instance.switchMyScheduleDelegate = switchMyScheduleDelegate;
  }
}
