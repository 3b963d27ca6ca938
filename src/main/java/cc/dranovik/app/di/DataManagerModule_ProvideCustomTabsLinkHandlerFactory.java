/*
 * Supplies a CustomTabsLinkHandler from DataManagerModule's shared INSTANCE. The factory needs no
 * inputs, so one factory object is kept and reused.
 */
package cc.dranovik.app.di;

import cc.dranovik.common.utils.CustomTabsLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagerModule_ProvideCustomTabsLinkHandlerFactory implements Factory<CustomTabsLinkHandler> {
  @Override
  public CustomTabsLinkHandler get() {
    return provideCustomTabsLinkHandler();
  }

  public static DataManagerModule_ProvideCustomTabsLinkHandlerFactory create() {
    // Returns the holder's single factory. The holder class is initialized only on first access,
    // and the JVM performs that initialization once.
    return InstanceHolder.INSTANCE;
  }

  public static CustomTabsLinkHandler provideCustomTabsLinkHandler() {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideCustomTabsLinkHandler());
  }

  private static final class InstanceHolder {
    private static final DataManagerModule_ProvideCustomTabsLinkHandlerFactory INSTANCE = new DataManagerModule_ProvideCustomTabsLinkHandlerFactory();
  }
}
