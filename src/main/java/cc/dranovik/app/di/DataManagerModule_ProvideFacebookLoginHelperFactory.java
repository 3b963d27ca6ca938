/*
 * Builds a FacebookLoginHelper by handing a Context and a StringsResource to DataManagerModule's
 * shared INSTANCE. get() resolves both providers each time and routes through the static
 * provideFacebookLoginHelper. That method throws NullPointerException if the module returns null.
 */
package cc.dranovik.app.di;

import android.content.Context;

import cc.dranovik.common.architecture.StringsResource;
import cc.dranovik.common.loginhelper.FacebookLoginHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideFacebookLoginHelperFactory implements Factory<FacebookLoginHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Yields the StringsResource passed as the module's second argument.
   */
  private final Provider<StringsResource> stringsResourceProvider;

  public DataManagerModule_ProvideFacebookLoginHelperFactory(Provider<Context> contextProvider,
      Provider<StringsResource> stringsResourceProvider) {
    this.contextProvider = contextProvider;
    this.stringsResourceProvider = stringsResourceProvider;
  }

  @Override
  public FacebookLoginHelper get() {
    // The Context is resolved before the StringsResource because Java evaluates arguments left to
    // right. Each call invokes the module again.
    return provideFacebookLoginHelper(contextProvider.get(), stringsResourceProvider.get());
  }

  public static DataManagerModule_ProvideFacebookLoginHelperFactory create(
      Provider<Context> contextProvider, Provider<StringsResource> stringsResourceProvider) {
    return new DataManagerModule_ProvideFacebookLoginHelperFactory(contextProvider, stringsResourceProvider);
  }

  public static FacebookLoginHelper provideFacebookLoginHelper(Context context,
      StringsResource stringsResource) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideFacebookLoginHelper(context, stringsResource));
  }
}
