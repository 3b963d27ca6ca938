/*
 * Builds TermsOfUserViewModel instances for Dagger from one DataManager provider. get resolves the
 * provider on each call and passes the result to newInstance, and create only stores the provider.
 */
package cc.dranovik.app.ui.activities.launcher.startpage;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfUserViewModel_Factory implements Factory<TermsOfUserViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public TermsOfUserViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TermsOfUserViewModel get() {
    // No caching happens here; whether repeated calls return the same view model depends on how
    // this factory is bound.
    return newInstance(dataManagerProvider.get());
  }

  public static TermsOfUserViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TermsOfUserViewModel_Factory(dataManagerProvider);
  }

  /**
   * Constructs the view model from a data manager already in hand, skipping the provider; get uses
   * this same path.
   */
  public static TermsOfUserViewModel newInstance(DataManager dataManager) {
    return new TermsOfUserViewModel(dataManager);
  }
}
