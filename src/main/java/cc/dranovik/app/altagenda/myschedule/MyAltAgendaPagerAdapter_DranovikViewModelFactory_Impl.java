/*
 * Implements MyAltAgendaPagerAdapter.DranovikViewModelFactory by forwarding the caller's five
 * arguments to MyAltAgendaPagerAdapter_Factory, which adds the injected DataManager. create()
 * wraps a single implementation in an InstanceFactory, so injection hands out one factory object
 * that can build any number of adapters.
 */
package cc.dranovik.app.altagenda.myschedule;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.backend.models.Event;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class MyAltAgendaPagerAdapter_DranovikViewModelFactory_Impl implements MyAltAgendaPagerAdapter.DranovikViewModelFactory {
  private final MyAltAgendaPagerAdapter_Factory delegateFactory;

  MyAltAgendaPagerAdapter_DranovikViewModelFactory_Impl(
      MyAltAgendaPagerAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyAltAgendaPagerAdapter createAltAgendaPagerAdapter(FragmentManager fm, Event event,
      boolean isMySchedule, List<? extends AltAgendaPageViewModel> viewModels,
      boolean activitiesOnly) {
    // Passes the arguments through unchanged and in the same order. Each call builds a new
    // adapter.
    return delegateFactory.get(fm, event, isMySchedule, viewModels, activitiesOnly);
  }

  public static Provider<MyAltAgendaPagerAdapter.DranovikViewModelFactory> create(
      MyAltAgendaPagerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new MyAltAgendaPagerAdapter_DranovikViewModelFactory_Impl(delegateFactory));
  }
}
