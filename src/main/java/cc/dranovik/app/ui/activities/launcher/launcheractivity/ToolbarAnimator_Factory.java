/*
 * Supplies ToolbarAnimator instances to Dagger, each built from the DataManager returned by the
 * provider stored as resourcesManagerProvider. create() wraps that provider in a factory, and
 * newInstance() builds an animator directly from a DataManager already in hand.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarAnimator_Factory implements Factory<ToolbarAnimator> {
  private final Provider<DataManager> resourcesManagerProvider;

  public ToolbarAnimator_Factory(Provider<DataManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public ToolbarAnimator get() {
    return newInstance(resourcesManagerProvider.get());
  }

  public static ToolbarAnimator_Factory create(Provider<DataManager> resourcesManagerProvider) {
    return new ToolbarAnimator_Factory(resourcesManagerProvider);
  }

  public static ToolbarAnimator newInstance(DataManager resourcesManager) {
    return new ToolbarAnimator(resourcesManager);
  }
}
