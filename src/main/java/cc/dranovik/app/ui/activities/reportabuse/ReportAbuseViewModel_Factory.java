/*
 * Builds ReportAbuseViewModel instances. get takes a DataManager from the wrapped provider and
 * passes it to newInstance, so each call yields a new view model. create wraps a provider, and
 * newInstance builds a view model from a DataManager the caller already has.
 */
package cc.dranovik.app.ui.activities.reportabuse;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportAbuseViewModel_Factory implements Factory<ReportAbuseViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ReportAbuseViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportAbuseViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ReportAbuseViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReportAbuseViewModel_Factory(dataManagerProvider);
  }

  public static ReportAbuseViewModel newInstance(DataManager dataManager) {
    return new ReportAbuseViewModel(dataManager);
  }
}
