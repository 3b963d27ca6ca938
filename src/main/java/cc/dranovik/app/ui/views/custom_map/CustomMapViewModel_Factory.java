/*
 * Supplies CustomMapViewModel instances to Dagger: the factory keeps a DataManager provider and a
 * StringsResource provider, and each get() call asks both for a value and hands them to
 * newInstance, which constructs a new view model.
 */
package cc.dranovik.app.ui.views.custom_map;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.architecture.StringsResource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomMapViewModel_Factory implements Factory<CustomMapViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<StringsResource> stringResourceProvider;

  public CustomMapViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<StringsResource> stringResourceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public CustomMapViewModel get() {
    return newInstance(dataManagerProvider.get(), stringResourceProvider.get());
  }

  public static CustomMapViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<StringsResource> stringResourceProvider) {
    return new CustomMapViewModel_Factory(dataManagerProvider, stringResourceProvider);
  }

  // Static so a caller that already holds both dependencies can build the view model without
  // creating a factory or providers.
  public static CustomMapViewModel newInstance(DataManager dataManager,
      StringsResource stringResource) {
    return new CustomMapViewModel(dataManager, stringResource);
  }
}
