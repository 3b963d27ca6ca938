/*
 * Dagger factory for PartnersFragmentViewModel, holding providers for its two constructor
 * arguments. get() draws one value from each provider per call and passes them to newInstance. The
 * static create builds a factory from providers, and newInstance constructs the view model from
 * ready values.
 */
package cc.dranovik.app.ui.fragments.partners;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersFragmentViewModel_Factory implements Factory<PartnersFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Event> eventProvider;

  public PartnersFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Event> eventProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public PartnersFragmentViewModel get() {
    return newInstance(dataManagerProvider.get(), eventProvider.get());
  }

  public static PartnersFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Event> eventProvider) {
    return new PartnersFragmentViewModel_Factory(dataManagerProvider, eventProvider);
  }

  public static PartnersFragmentViewModel newInstance(DataManager dataManager, Event event) {
    return new PartnersFragmentViewModel(dataManager, event);
  }
}
