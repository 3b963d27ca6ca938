/*
 * Implements the assisted factory for OpenPdfExecutor by forwarding create(fragment) to
 * OpenPdfExecutor_Factory, which adds the DataManager itself. The static create wraps a single
 * instance in an InstanceFactory, so that provider hands the same factory object to every
 * injection.
 */
package cc.dranovik.app.ui.activities.launcher.startpage;

import androidx.fragment.app.Fragment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OpenPdfExecutor_AssistedFactoryOpenPdfExecutor_Impl implements OpenPdfExecutor.AssistedFactoryOpenPdfExecutor {
  private final OpenPdfExecutor_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains one only through the static create.
   */
  OpenPdfExecutor_AssistedFactoryOpenPdfExecutor_Impl(OpenPdfExecutor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenPdfExecutor create(Fragment fragment) {
    // The fragment comes from the caller at call time, while the delegate resolves the data
    // manager anew on each call.
    return delegateFactory.get(fragment);
  }

  public static Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> create(
      OpenPdfExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new OpenPdfExecutor_AssistedFactoryOpenPdfExecutor_Impl(delegateFactory));
  }
}
