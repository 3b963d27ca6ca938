/*
 * Implements AltAgendaPageViewModel.DranovikViewModelFactory by delegating to
 * AltAgendaPageViewModel_Factory. create() wraps a single implementation in an InstanceFactory, so
 * every injection gets the same factory object, while each createAltAgendaPageViewModel call
 * builds a new view model.
 */
package cc.dranovik.app.altagenda;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AltAgendaPageViewModel_DranovikViewModelFactory_Impl implements AltAgendaPageViewModel.DranovikViewModelFactory {
  private final AltAgendaPageViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside the package an instance is obtained through create().
   */
  AltAgendaPageViewModel_DranovikViewModelFactory_Impl(
      AltAgendaPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AltAgendaPageViewModel createAltAgendaPageViewModel() {
    return delegateFactory.get();
  }

  public static Provider<AltAgendaPageViewModel.DranovikViewModelFactory> create(
      AltAgendaPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AltAgendaPageViewModel_DranovikViewModelFactory_Impl(delegateFactory));
  }
}
