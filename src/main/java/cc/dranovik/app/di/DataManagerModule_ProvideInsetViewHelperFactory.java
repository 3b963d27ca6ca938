/*
 * Supplies an InsetViewHelper from DataManagerModule. It takes no inputs, so the factory itself is
 * a single object created lazily in InstanceHolder.
 */
package cc.dranovik.app.di;

import cc.dranovik.common.views.InsetViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagerModule_ProvideInsetViewHelperFactory implements Factory<InsetViewHelper> {
  @Override
  public InsetViewHelper get() {
    return provideInsetViewHelper();
  }

  public static DataManagerModule_ProvideInsetViewHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsetViewHelper provideInsetViewHelper() {
    // The factory is shared, but each call still invokes the module.
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideInsetViewHelper());
  }

  private static final class InstanceHolder {
    private static final DataManagerModule_ProvideInsetViewHelperFactory INSTANCE = new DataManagerModule_ProvideInsetViewHelperFactory();
  }
}
