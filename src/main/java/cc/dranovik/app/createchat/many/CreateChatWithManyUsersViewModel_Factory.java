/*
 * Builds CreateChatWithManyUsersViewModel from a DataManager and a StringsResource, each taken
 * from its own Provider. create stores both providers, and get resolves them and passes the
 * results to newInstance, which calls the constructor.
 */
package cc.dranovik.app.createchat.many;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.architecture.StringsResource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateChatWithManyUsersViewModel_Factory implements Factory<CreateChatWithManyUsersViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<StringsResource> stringsResourceProvider;

  public CreateChatWithManyUsersViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<StringsResource> stringsResourceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.stringsResourceProvider = stringsResourceProvider;
  }

  @Override
  public CreateChatWithManyUsersViewModel get() {
    // Providers are resolved on each call, so every get returns a new view model even when the
    // providers hand back shared dependencies.
    return newInstance(dataManagerProvider.get(), stringsResourceProvider.get());
  }

  public static CreateChatWithManyUsersViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<StringsResource> stringsResourceProvider) {
    return new CreateChatWithManyUsersViewModel_Factory(dataManagerProvider, stringsResourceProvider);
  }

  // Static so that callers already holding both dependencies can build the view model without
  // providers.
  public static CreateChatWithManyUsersViewModel newInstance(DataManager dataManager,
      StringsResource stringsResource) {
    return new CreateChatWithManyUsersViewModel(dataManager, stringsResource);
  }
}
