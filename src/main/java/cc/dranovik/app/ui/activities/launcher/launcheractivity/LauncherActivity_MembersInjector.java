/*
 * Fills six injected fields of a LauncherActivity: the LinkedIn and Facebook login helpers, a
 * DataManager, its view model, a SmartLock and a ToolbarAnimator. injectMembers() takes one value
 * from each stored provider and assigns them in that fixed order through the static inject
 * methods. Each of those methods is a plain field write and can also be called on its own. Unlike
 * the event chat injector, the data manager here is set through this class's own
 * injectDataManager() rather than through DranovikActivity_MembersInjector.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.loginhelper.FacebookLoginHelper;
import cc.dranovik.common.loginhelper.LinkedinLoginHelper;
import cc.dranovik.common.managers.SmartLock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<LinkedinLoginHelper> linkedInLoginHelperProvider;

  private final Provider<FacebookLoginHelper> facebookLoginHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LauncherActivityViewModel> vmProvider;

  private final Provider<SmartLock> smartLockManagerProvider;

  private final Provider<ToolbarAnimator> toolbarAnimatorProvider;

  public LauncherActivity_MembersInjector(
      Provider<LinkedinLoginHelper> linkedInLoginHelperProvider,
      Provider<FacebookLoginHelper> facebookLoginHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<LauncherActivityViewModel> vmProvider,
      Provider<SmartLock> smartLockManagerProvider,
      Provider<ToolbarAnimator> toolbarAnimatorProvider) {
    this.linkedInLoginHelperProvider = linkedInLoginHelperProvider;
    this.facebookLoginHelperProvider = facebookLoginHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
    this.smartLockManagerProvider = smartLockManagerProvider;
    this.toolbarAnimatorProvider = toolbarAnimatorProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<LinkedinLoginHelper> linkedInLoginHelperProvider,
      Provider<FacebookLoginHelper> facebookLoginHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<LauncherActivityViewModel> vmProvider,
      Provider<SmartLock> smartLockManagerProvider,
      Provider<ToolbarAnimator> toolbarAnimatorProvider) {
    return new LauncherActivity_MembersInjector(linkedInLoginHelperProvider, facebookLoginHelperProvider, dataManagerProvider, vmProvider, smartLockManagerProvider, toolbarAnimatorProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    injectLinkedInLoginHelper(instance, linkedInLoginHelperProvider.get());
    injectFacebookLoginHelper(instance, facebookLoginHelperProvider.get());
    // The data manager is written before the view model, but each step is an independent field
    // write, so none of these assignments reads a value set by another.
    injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
    injectSmartLockManager(instance, smartLockManagerProvider.get());
    injectToolbarAnimator(instance, toolbarAnimatorProvider.get());
  }

  public static void injectLinkedInLoginHelper(LauncherActivity instance,
      LinkedinLoginHelper linkedInLoginHelper) {
    instance.linkedInLoginHelper = linkedInLoginHelper;
  }

  public static void injectFacebookLoginHelper(LauncherActivity instance,
      FacebookLoginHelper facebookLoginHelper) {
    instance.facebookLoginHelper = facebookLoginHelper;
  }

  public static void injectDataManager(LauncherActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectVm(LauncherActivity instance, LauncherActivityViewModel vm) {
    instance.vm = vm;
  }

  public static void injectSmartLockManager(LauncherActivity instance, SmartLock smartLockManager) {
    instance.smartLockManager = smartLockManager;
  }

  /**
   * Overwrites toolbarAnimator without checking for null or an earlier value, as every inject
   * method in this class does.
   */
  public static void injectToolbarAnimator(LauncherActivity instance, ToolbarAnimator toolbarAnimator) {
    instance.toolbarAnimator = toolbarAnimator;
  }
}
