/*
 * Builds an AltAgendaPageViewModel from a DataManager provider. It does not implement Dagger's
 * Factory; the DranovikViewModelFactory implementation holds it as its delegate.
 */
package cc.dranovik.app.altagenda;

import cc.dranovik.app.DataManager;

import javax.inject.Provider;

public final class AltAgendaPageViewModel_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public AltAgendaPageViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public AltAgendaPageViewModel get() {
    // Resolves the DataManager on each call and returns a new view model.
    return newInstance(dataManagerProvider.get());
  }

  public static AltAgendaPageViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AltAgendaPageViewModel_Factory(dataManagerProvider);
  }

  public static AltAgendaPageViewModel newInstance(DataManager dataManager) {
    return new AltAgendaPageViewModel(dataManager);
  }
}
