/*
 * Fills the injectable fields of a LocationFragment. injectMembers takes one value from each of
 * three providers and assigns the DataManager, the view model and the animation helper in that
 * order. The static inject methods do the same field writes one at a time.
 */
package cc.dranovik.app.ui.location;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LocationFragmentViewModel> vmProvider;

  private final Provider<LocationFragmentAnimationHelper> animationHelperProvider;

  public LocationFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<LocationFragmentViewModel> vmProvider,
      Provider<LocationFragmentAnimationHelper> animationHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
    this.animationHelperProvider = animationHelperProvider;
  }

  public static MembersInjector<LocationFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<LocationFragmentViewModel> vmProvider,
      Provider<LocationFragmentAnimationHelper> animationHelperProvider) {
    return new LocationFragment_MembersInjector(dataManagerProvider, vmProvider, animationHelperProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // DataManager is set through DranovikFragment_MembersInjector before the fragment's own
    // fields.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // Each provider is asked exactly once per injectMembers call, so a provider that builds new
    // objects gives each fragment its own view model and helper.
    injectVm(instance, vmProvider.get());
    injectAnimationHelper(instance, animationHelperProvider.get());
  }

  /**
   * Writes the fragment's vm field directly, so that field must be accessible from this package.
   * Being static, it can set the field without building an injector.
   */
  public static void injectVm(LocationFragment instance, LocationFragmentViewModel vm) {
    instance.vm = vm;
  }

  /**
   * Same direct assignment for animationHelper. No null check is made, so a null argument leaves
   * the field null.
   */
  public static void injectAnimationHelper(LocationFragment instance,
      LocationFragmentAnimationHelper animationHelper) {
    instance.animationHelper = animationHelper;
  }
}
