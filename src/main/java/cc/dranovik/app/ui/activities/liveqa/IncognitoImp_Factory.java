/*
 * Builds IncognitoImp from a DataManager and an IncognitoStateStore. get() reads both providers
 * and passes the values in that order to newInstance, which calls the constructor.
 */
package cc.dranovik.app.ui.activities.liveqa;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncognitoImp_Factory implements Factory<IncognitoImp> {
  private final Provider<DataManager> dataManagerProvider;

  // IncognitoStateStore is itself constructed from a PreferencesManager, as its own factory shows.
  private final Provider<IncognitoStateStore> incognitoStateStoreProvider;

  public IncognitoImp_Factory(Provider<DataManager> dataManagerProvider,
      Provider<IncognitoStateStore> incognitoStateStoreProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.incognitoStateStoreProvider = incognitoStateStoreProvider;
  }

  @Override
  public IncognitoImp get() {
    // Each call reads both providers anew and builds a new IncognitoImp.
    return newInstance(dataManagerProvider.get(), incognitoStateStoreProvider.get());
  }

  public static IncognitoImp_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<IncognitoStateStore> incognitoStateStoreProvider) {
    return new IncognitoImp_Factory(dataManagerProvider, incognitoStateStoreProvider);
  }

  // Usable without providers when both dependencies are already built.
  public static IncognitoImp newInstance(DataManager dataManager,
      IncognitoStateStore incognitoStateStore) {
    return new IncognitoImp(dataManager, incognitoStateStore);
  }
}
