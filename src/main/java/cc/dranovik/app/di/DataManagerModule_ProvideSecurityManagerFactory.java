/*
 * Supplies the cc.dranovik.common.security.SecurityManager that DataManagerModule builds from a
 * Context. The fully qualified name keeps it apart from java.lang.SecurityManager, which Java
 * imports implicitly and which the short name would resolve to.
 */
package cc.dranovik.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSecurityManagerFactory implements Factory<cc.dranovik.common.security.SecurityManager> {
  private final Provider<Context> contextProvider;

  public DataManagerModule_ProvideSecurityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public cc.dranovik.common.security.SecurityManager get() {
    return provideSecurityManager(contextProvider.get());
  }

  public static DataManagerModule_ProvideSecurityManagerFactory create(
      Provider<Context> contextProvider) {
    return new DataManagerModule_ProvideSecurityManagerFactory(contextProvider);
  }

  public static cc.dranovik.common.security.SecurityManager provideSecurityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideSecurityManager(context));
  }
}
