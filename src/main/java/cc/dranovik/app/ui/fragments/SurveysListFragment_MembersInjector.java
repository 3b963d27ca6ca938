/*
 * Injects the inherited DataManager and the SurveysListFragmentViewModel of a SurveysListFragment,
 * taking one value from each provider on every injectMembers call. The static injectVm writes vm
 * directly, so a view model that did not come from a provider can be set too.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveysListFragment_MembersInjector implements MembersInjector<SurveysListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Its value becomes the fragment's vm, which createViewModel gives the screenType before
   * returning it.
   */
  private final Provider<SurveysListFragmentViewModel> vmProvider;

  public SurveysListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SurveysListFragmentViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<SurveysListFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SurveysListFragmentViewModel> vmProvider) {
    return new SurveysListFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(SurveysListFragment instance) {
    // The base-class field is set through DranovikFragment's setter, and this class's vm is set
    // after it.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(SurveysListFragment instance, SurveysListFragmentViewModel vm) {
    instance.vm = vm;
  }
}
