/*
 * Dagger factory for MyTagsViewModel. get() resolves the data manager and strings resource from
 * their providers and hands them to newInstance, which calls the constructor, so each call yields
 * a new view model. create() wraps the providers, and newInstance() builds directly from resolved
 * values.
 */
package cc.dranovik.app.viewmodels;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.architecture.StringsResource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTagsViewModel_Factory implements Factory<MyTagsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<StringsResource> stringsResourceProvider;

  public MyTagsViewModel_Factory(
      Provider<DataManager> dataManagerProvider, Provider<StringsResource> stringsResourceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.stringsResourceProvider = stringsResourceProvider;
  }

  @Override
  public MyTagsViewModel get() {
    // Both providers are read on every call, in constructor parameter order.
    return newInstance(dataManagerProvider.get(), stringsResourceProvider.get());
  }

  public static MyTagsViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<StringsResource> stringsResourceProvider) {
    return new MyTagsViewModel_Factory(dataManagerProvider, stringsResourceProvider);
  }

  public static MyTagsViewModel newInstance(DataManager dataManager, StringsResource stringsResource) {
    return new MyTagsViewModel(dataManager, stringsResource);
  }
}
