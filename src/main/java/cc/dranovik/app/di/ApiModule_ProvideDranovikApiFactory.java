/*
 * Builds the DranovikApi client by handing a Context, the PreferencesManager and a
 * ResourcesManager to ApiModule's shared INSTANCE. get() resolves the three providers on each call
 * and passes their values to the static provideDranovikApi. Callers that already hold all three
 * dependencies can call that static method directly.
 */
package cc.dranovik.app.di;

import android.content.Context;

import cc.dranovik.app.PreferencesManager;
import cc.dranovik.app.backend.retrofit.DranovikApi;
import cc.dranovik.common.managers.ResourcesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDranovikApiFactory implements Factory<DranovikApi> {
  /**
   * Yields the Context passed as the first argument to ApiModule.provideDranovikApi.
   */
  private final Provider<Context> contextProvider;

  /**
   * Yields the PreferencesManager passed as the second argument.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Yields the ResourcesManager passed as the third argument, under the name
   * stringsResourceProvider.
   */
  private final Provider<ResourcesManager> stringsResourceProvider;

  public ApiModule_ProvideDranovikApiFactory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourcesManager> stringsResourceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.stringsResourceProvider = stringsResourceProvider;
  }

  @Override
  public DranovikApi get() {
    // Java evaluates arguments left to right, so the Context is resolved first, then the
    // PreferencesManager, then the ResourcesManager. No instance is kept here, so each call runs
    // the module method again.
    return provideDranovikApi(contextProvider.get(), preferencesManagerProvider.get(), stringsResourceProvider.get());
  }

  public static ApiModule_ProvideDranovikApiFactory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourcesManager> stringsResourceProvider) {
    return new ApiModule_ProvideDranovikApiFactory(contextProvider, preferencesManagerProvider, stringsResourceProvider);
  }

  public static DranovikApi provideDranovikApi(Context context,
      PreferencesManager preferencesManager, ResourcesManager stringsResource) {
    // A null from ApiModule throws NullPointerException here. Every consumer of DranovikApi can
    // rely on a non-null instance.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDranovikApi(context, preferencesManager, stringsResource));
  }
}
