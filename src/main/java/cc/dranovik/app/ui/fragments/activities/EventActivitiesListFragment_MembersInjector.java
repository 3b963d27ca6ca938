/*
 * Fills the injected fields of an EventActivitiesListFragment after the fragment is constructed.
 * injectMembers follows the class hierarchy. It reuses the DranovikFragment injector for the data
 * manager and the BaseAltAgendaContainerFragment injector for the schedule switch delegate. Then
 * it sets the fragment's own view model and pager adapter factory. The static inject methods write
 * the fields directly, so those fields must be visible from this package.
 */
package cc.dranovik.app.ui.fragments.activities;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.BaseAltAgendaContainerFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.SwitchMySchedule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventActivitiesListFragment_MembersInjector implements MembersInjector<EventActivitiesListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SwitchMySchedule> switchMyScheduleDelegateProvider;

  private final Provider<ActivitiesViewModel> activitiesViewModelProvider;

  /**
   * The fragment passes the fragment manager, event and page view models to this factory itself;
   * only the DataManager comes from injection, inside EventActivitiesPagerAdapter_Factory.
   */
  private final Provider<EventActivitiesPagerAdapter.DranovikViewModelFactory> adapterFactoryProvider;

  public EventActivitiesListFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SwitchMySchedule> switchMyScheduleDelegateProvider,
      Provider<ActivitiesViewModel> activitiesViewModelProvider,
      Provider<EventActivitiesPagerAdapter.DranovikViewModelFactory> adapterFactoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.switchMyScheduleDelegateProvider = switchMyScheduleDelegateProvider;
    this.activitiesViewModelProvider = activitiesViewModelProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<EventActivitiesListFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SwitchMySchedule> switchMyScheduleDelegateProvider,
      Provider<ActivitiesViewModel> activitiesViewModelProvider,
      Provider<EventActivitiesPagerAdapter.DranovikViewModelFactory> adapterFactoryProvider) {
    return new EventActivitiesListFragment_MembersInjector(dataManagerProvider, switchMyScheduleDelegateProvider, activitiesViewModelProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(EventActivitiesListFragment instance) {
    // Inherited fields are set before the fragment's own, base class outward, so every superclass
    // dependency is already in place when the subclass fields are written.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMyScheduleDelegateProvider.get());
    // Each injection asks the provider again, so whether two fragments share one
    // ActivitiesViewModel depends on the provider's scope.
    injectActivitiesViewModel(instance, activitiesViewModelProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  public static void injectActivitiesViewModel(EventActivitiesListFragment instance,
      ActivitiesViewModel activitiesViewModel) {
    instance.activitiesViewModel = activitiesViewModel;
  }

  public static void injectAdapterFactory(EventActivitiesListFragment instance,
      EventActivitiesPagerAdapter.DranovikViewModelFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
