/*
 * Fills the two injected fields of a ReportAbuseActivity. create wraps providers for DataManager
 * and ReportAbuseViewModel. injectMembers takes one value from each on every call: dataManager
 * goes through DranovikActivity_MembersInjector, and vm goes through the static injectVm. Callers
 * that already hold the values can call injectVm directly.
 */
package cc.dranovik.app.ui.activities.reportabuse;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("FieldInjectorVisibility")
public final class ReportAbuseActivity_MembersInjector implements MembersInjector<ReportAbuseActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ReportAbuseViewModel> vmProvider;

  public ReportAbuseActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ReportAbuseViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ReportAbuseActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<ReportAbuseViewModel> vmProvider) {
    return new ReportAbuseActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ReportAbuseActivity instance) {
    // dataManager is assigned through the DranovikActivity injector rather than here, and before
    // vm.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ReportAbuseActivity instance, ReportAbuseViewModel vm) {
    // vm is package-private, which is why this assignment only works from the same package.
    instance.vm = vm;
  }
}
