/*
 * Dagger members injector for RecommendationsFragment: it holds one provider per injected
 * dependency and, in injectMembers, takes a value from each and writes it into the fragment.
 */
package cc.dranovik.app.ui.recommendations;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendationsFragment_MembersInjector implements MembersInjector<RecommendationsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RecommendationsViewModel> vmProvider;

  public RecommendationsFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<RecommendationsViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<RecommendationsFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<RecommendationsViewModel> vmProvider) {
    return new RecommendationsFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(RecommendationsFragment instance) {
    // The inherited dataManager field is set through the parent fragment's injector first, then
    // the fragment's own vm field.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // Whether get() returns a new view model or a shared one depends on how the provider is bound.
    injectVm(instance, vmProvider.get());
  }

  @InjectedFieldSignature("cc.dranovik.app.ui.recommendations.RecommendationsFragment.vm")
  public static void injectVm(RecommendationsFragment instance, RecommendationsViewModel vm) {
    instance.vm = vm;
  }
}
