/*
 * Dagger factory for a view model with no dependencies: create returns one shared factory
 * instance, while get and newInstance build a new view model on every call.
 */
package cc.dranovik.app.ui.activities;

import dagger.internal.Factory;

public final class GuestBlockedScreenViewModel_Factory implements Factory<GuestBlockedScreenViewModel> {
  @Override
  public GuestBlockedScreenViewModel get() {
    return newInstance();
  }

  public static GuestBlockedScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestBlockedScreenViewModel newInstance() {
    return new GuestBlockedScreenViewModel();
  }

  /**
   * Holder class whose INSTANCE is built once, through JVM class initialization, the first time
   * create reaches it.
   */
  private static final class InstanceHolder {
    private static final GuestBlockedScreenViewModel_Factory INSTANCE = new GuestBlockedScreenViewModel_Factory();
  }
}
