/*
 * Builds a MyAltAgendaPagerAdapter from five arguments known only at call time, such as the
 * FragmentManager and the page view models, plus a DataManager taken from its provider at that
 * moment.
 */
package cc.dranovik.app.altagenda.myschedule;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.backend.models.Event;

import java.util.List;

import javax.inject.Provider;

public final class MyAltAgendaPagerAdapter_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public MyAltAgendaPagerAdapter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public MyAltAgendaPagerAdapter get(FragmentManager fm, Event event, boolean isMySchedule,
      List<? extends AltAgendaPageViewModel> viewModels, boolean activitiesOnly) {
    // The DataManager goes last, matching the adapter constructor's parameter order.
    return newInstance(fm, event, isMySchedule, viewModels, activitiesOnly, dataManagerProvider.get());
  }

  public static MyAltAgendaPagerAdapter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new MyAltAgendaPagerAdapter_Factory(dataManagerProvider);
  }

  /**
   * Lets code that already holds a DataManager build the adapter without a provider.
   */
  public static MyAltAgendaPagerAdapter newInstance(FragmentManager fm, Event event,
      boolean isMySchedule, List<? extends AltAgendaPageViewModel> viewModels,
      boolean activitiesOnly, DataManager dataManager) {
    return new MyAltAgendaPagerAdapter(fm, event, isMySchedule, viewModels, activitiesOnly, dataManager);
  }
}
