/*
 * Injects the two members of a NewsFragment: the inherited DataManager and its own NewsViewModel.
 * Each injectMembers call takes a fresh value from each provider. The static injectVm lets other
 * code set vm without a provider.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.viewmodels.NewsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the value written to NewsFragment.vm, which createViewModel later returns to the base
   * class.
   */
  private final Provider<NewsViewModel> vmProvider;

  public NewsFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<NewsViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<NewsViewModel> vmProvider) {
    return new NewsFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // The base-class field is set through DranovikFragment's setter, and NewsFragment's own vm is
    // set after it.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(NewsFragment instance, NewsViewModel vm) {
    instance.vm = vm;
  }
}
