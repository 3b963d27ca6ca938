/*
 * Fills a RequestMeetingActivity's injected fields from two providers. The DataManager is set
 * through the shared DranovikActivity injector, and the RequestMeetingViewModel is written
 * straight into the activity's vm field. Every injectMembers call asks both providers for a value,
 * so whether instances are shared depends on how the providers are scoped.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestMeetingActivity_MembersInjector implements MembersInjector<RequestMeetingActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RequestMeetingViewModel> vmProvider;

  public RequestMeetingActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<RequestMeetingViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<RequestMeetingActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<RequestMeetingViewModel> vmProvider) {
    return new RequestMeetingActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(RequestMeetingActivity instance) {
    // The inherited DataManager field is filled first, then the activity's own vm field.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static, so vm can be set without an injector instance; this relies on vm being visible within
   * the package.
   */
  public static void injectVm(RequestMeetingActivity instance, RequestMeetingViewModel vm) {
    instance.vm = vm;
  }
}
