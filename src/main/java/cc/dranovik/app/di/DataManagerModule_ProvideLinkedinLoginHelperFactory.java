/*
 * Supplies a LinkedinLoginHelper from DataManagerModule's shared INSTANCE. The factory takes no
 * inputs, lives in InstanceHolder, and every create() call returns it.
 */
package cc.dranovik.app.di;

import cc.dranovik.common.loginhelper.LinkedinLoginHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagerModule_ProvideLinkedinLoginHelperFactory implements Factory<LinkedinLoginHelper> {
  @Override
  public LinkedinLoginHelper get() {
    return provideLinkedinLoginHelper();
  }

  public static DataManagerModule_ProvideLinkedinLoginHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkedinLoginHelper provideLinkedinLoginHelper() {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideLinkedinLoginHelper());
  }

  /**
   * The nested holder delays building the factory until create() first touches it. Class
   * initialization makes that happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final DataManagerModule_ProvideLinkedinLoginHelperFactory INSTANCE = new DataManagerModule_ProvideLinkedinLoginHelperFactory();
  }
}
