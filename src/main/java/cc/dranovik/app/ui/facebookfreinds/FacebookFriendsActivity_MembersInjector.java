/*
 * Fills a FacebookFriendsActivity's injected fields from two providers. The DataManager is set
 * through the shared DranovikActivity injector, and the FacebookFriendsViewModel goes into the
 * activity's vm field. Each injectMembers call requests a value from both providers, so whether
 * instances are shared depends on the providers' scope.
 */
package cc.dranovik.app.ui.facebookfreinds;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookFriendsActivity_MembersInjector implements MembersInjector<FacebookFriendsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FacebookFriendsViewModel> vmProvider;

  public FacebookFriendsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<FacebookFriendsViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<FacebookFriendsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<FacebookFriendsViewModel> vmProvider) {
    return new FacebookFriendsActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(FacebookFriendsActivity instance) {
    // The inherited DataManager is filled first, then vm, which createViewModel later restores and
    // returns.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static, so vm can be set without an injector instance; this relies on vm being visible within
   * the package.
   */
  public static void injectVm(FacebookFriendsActivity instance, FacebookFriendsViewModel vm) {
    instance.vm = vm;
  }
}
