/*
 * Dagger factory that builds a RecommendationsViewModel from a DataManager: get() takes a
 * DataManager from the provider and passes it to newInstance, which calls the constructor.
 */
package cc.dranovik.app.ui.recommendations;

import cc.dranovik.app.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendationsViewModel_Factory implements Factory<RecommendationsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public RecommendationsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecommendationsViewModel get() {
    // A new view model is built on every get() call; the factory keeps no instance.
    return newInstance(dataManagerProvider.get());
  }

  public static RecommendationsViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RecommendationsViewModel_Factory(dataManagerProvider);
  }

  public static RecommendationsViewModel newInstance(DataManager dataManager) {
    return new RecommendationsViewModel(dataManager);
  }
}
