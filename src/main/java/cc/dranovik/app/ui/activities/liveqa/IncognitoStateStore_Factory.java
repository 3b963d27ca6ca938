/*
 * Makes IncognitoStateStore instances, each built around the PreferencesManager taken from the
 * provider when get() runs.
 */
package cc.dranovik.app.ui.activities.liveqa;

import cc.dranovik.app.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncognitoStateStore_Factory implements Factory<IncognitoStateStore> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public IncognitoStateStore_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public IncognitoStateStore get() {
    // Nothing is cached here, so each get() builds a new store, though the PreferencesManager
    // behind them may be shared depending on the provider.
    return newInstance(preferencesManagerProvider.get());
  }

  public static IncognitoStateStore_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new IncognitoStateStore_Factory(preferencesManagerProvider);
  }

  // Direct construction path for callers that already hold a PreferencesManager.
  public static IncognitoStateStore newInstance(PreferencesManager preferencesManager) {
    return new IncognitoStateStore(preferencesManager);
  }
}
