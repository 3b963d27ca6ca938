/*
 * Fills an EventActivitiesPageFragment's two injected fields. The DranovikFragment injector sets
 * the inherited data manager first, and then injectVm writes the fragment's ActivitiesViewModel.
 * This page fragment takes the same view model type that EventActivitiesListFragment receives.
 * Whether the two share one instance depends on the provider's scope.
 */
package cc.dranovik.app.ui.fragments.altagenda;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.activities.ActivitiesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventActivitiesPageFragment_MembersInjector implements MembersInjector<EventActivitiesPageFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ActivitiesViewModel> vmProvider;

  public EventActivitiesPageFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ActivitiesViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<EventActivitiesPageFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<ActivitiesViewModel> vmProvider) {
    return new EventActivitiesPageFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(EventActivitiesPageFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Writes the field directly, replacing any value already there.
   */
  public static void injectVm(EventActivitiesPageFragment instance, ActivitiesViewModel vm) {
    instance.vm = vm;
  }
}
