/*
 * Builds a ReportUserViewModel from a DataManager and a ReportAbuseViewModel passed in as its
 * base. get() takes one value from each provider and hands both to newInstance(), which calls the
 * constructor.
 */
package cc.dranovik.app.ui.activities.blockedusers.reportabuse;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportUserViewModel_Factory implements Factory<ReportUserViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  // Supplies the ReportAbuseViewModel that the constructor receives as its base argument.
  private final Provider<ReportAbuseViewModel> baseProvider;

  public ReportUserViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ReportAbuseViewModel> baseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public ReportUserViewModel get() {
    // The DataManager is fetched first, then the base, and every call yields a new
    // ReportUserViewModel.
    return newInstance(dataManagerProvider.get(), baseProvider.get());
  }

  public static ReportUserViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ReportAbuseViewModel> baseProvider) {
    return new ReportUserViewModel_Factory(dataManagerProvider, baseProvider);
  }

  public static ReportUserViewModel newInstance(DataManager dataManager, ReportAbuseViewModel base) {
    return new ReportUserViewModel(dataManager, base);
  }
}
