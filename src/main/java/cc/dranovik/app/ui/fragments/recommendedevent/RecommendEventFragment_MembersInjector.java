/*
 * Fills a RecommendEventFragment's injected fields from two stored providers. create and the
 * constructor only keep the providers, and no value is requested until injectMembers runs.
 * injectMembers then asks each provider for a value in a fixed order: DataManager first, then the
 * view model.
 */
package cc.dranovik.app.ui.fragments.recommendedevent;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendEventFragment_MembersInjector implements MembersInjector<RecommendEventFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RecommendEventViewModel> vmProvider;

  public RecommendEventFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<RecommendEventViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<RecommendEventFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<RecommendEventViewModel> vmProvider) {
    return new RecommendEventFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(RecommendEventFragment instance) {
    // The DataManager field is set through DranovikFragment_MembersInjector rather than assigned
    // here, so the same setter serves every fragment type built on that base.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static, so a caller holding a ready view model can set vm without building the injector or any
   * providers.
   */
  public static void injectVm(RecommendEventFragment instance, RecommendEventViewModel vm) {
    instance.vm = vm;
  }
}
