/*
 * Builds SurveysListFragmentViewModel instances from a DataManager provider and an Event provider,
 * handing both to the constructor in that order.
 */
package cc.dranovik.app.ui.surveys;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveysListFragmentViewModel_Factory implements Factory<SurveysListFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Event> eventProvider;

  public SurveysListFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Event> eventProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public SurveysListFragmentViewModel get() {
    // Both providers are asked on every get(), so each call builds a new view model from the
    // values they supply at that moment.
    return newInstance(dataManagerProvider.get(), eventProvider.get());
  }

  public static SurveysListFragmentViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Event> eventProvider) {
    return new SurveysListFragmentViewModel_Factory(dataManagerProvider, eventProvider);
  }

  /**
   * Static path for callers that already hold a DataManager and an Event; it passes them to the
   * constructor in the same order.
   */
  public static SurveysListFragmentViewModel newInstance(DataManager dataManager, Event event) {
    return new SurveysListFragmentViewModel(dataManager, event);
  }
}
