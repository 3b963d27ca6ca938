/*
 * Sets a ReportUserActivity's three injected fields from three providers. injectMembers() asks
 * each provider once per call and hands each value to the setter of the class that declares the
 * field: DranovikActivity's injector for dataManager, ReportAbuseActivity's for vm, and this class
 * for reportUserViewModel.
 */
package cc.dranovik.app.ui.activities.blockedusers.reportabuse;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity_MembersInjector;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportUserActivity_MembersInjector implements MembersInjector<ReportUserActivity> {
  private final Provider<DataManager> dataManagerProvider;

  // Feeds the vm field set through ReportAbuseActivity's injector, not a field declared by
  // ReportUserActivity itself.
  private final Provider<ReportAbuseViewModel> vmProvider;

  // Queried apart from vmProvider, so the activity holds two view model references, one of each
  // type.
  private final Provider<ReportUserViewModel> reportUserViewModelProvider;

  public ReportUserActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ReportAbuseViewModel> vmProvider,
      Provider<ReportUserViewModel> reportUserViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
    this.reportUserViewModelProvider = reportUserViewModelProvider;
  }

  public static MembersInjector<ReportUserActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<ReportAbuseViewModel> vmProvider,
      Provider<ReportUserViewModel> reportUserViewModelProvider) {
    return new ReportUserActivity_MembersInjector(dataManagerProvider, vmProvider, reportUserViewModelProvider);
  }

  @Override
  public void injectMembers(ReportUserActivity instance) {
    // The order runs from the top superclass down: DranovikActivity's field, then
    // ReportAbuseActivity's vm, then this class's own field.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    ReportAbuseActivity_MembersInjector.injectVm(instance, vmProvider.get());
    injectReportUserViewModel(instance, reportUserViewModelProvider.get());
  }

  // Static, so it can be called with a value already in hand and no provider.
  public static void injectReportUserViewModel(ReportUserActivity instance,
      ReportUserViewModel reportUserViewModel) {
    instance.reportUserViewModel = reportUserViewModel;
  }
}
