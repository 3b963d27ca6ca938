/*
 * Adapts AltAgendaPagerAdapter_Factory to the DranovikViewModelFactory interface that
 * AltAgendaContainerFragment receives. Each createAltAgendaPagerAdapter call is forwarded
 * unchanged, and the delegate adds the injected DataManager. create wraps a single instance in an
 * InstanceFactory, so the returned provider hands out that same object on every get.
 */
package cc.dranovik.app.ui.fragments.altagenda;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.backend.models.Event;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class AltAgendaPagerAdapter_DranovikViewModelFactory_Impl implements AltAgendaPagerAdapter.DranovikViewModelFactory {
  private final AltAgendaPagerAdapter_Factory delegateFactory;

  /**
   * Package-private, so outside this package instances come only through create.
   */
  AltAgendaPagerAdapter_DranovikViewModelFactory_Impl(AltAgendaPagerAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AltAgendaPagerAdapter createAltAgendaPagerAdapter(FragmentManager requireFragmentManager,
      Event event, boolean isMySchedule, List<? extends AltAgendaPageViewModel> altAgendaDaysViewModels,
      boolean activitiesOnly) {
    return delegateFactory.get(requireFragmentManager, event, isMySchedule, altAgendaDaysViewModels, activitiesOnly);
  }

  public static Provider<AltAgendaPagerAdapter.DranovikViewModelFactory> create(
      AltAgendaPagerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new AltAgendaPagerAdapter_DranovikViewModelFactory_Impl(delegateFactory));
  }
}
