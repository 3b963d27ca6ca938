/*
 * Wraps GridPageViewModel_Factory behind GridPageViewModel's nested factory interface. Each
 * createGridPageViewModel call delegates to the wrapped factory's get, which builds a new view
 * model.
 */
package cc.dranovik.app.ultimateagenda;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts GridPageViewModel_Factory to the DranovikViewModelFactory interface.
 */
public final class GridPageViewModel_DranovikViewModelFactory_Impl implements GridPageViewModel.DranovikViewModelFactory {
  private final GridPageViewModel_Factory delegateFactory;

  GridPageViewModel_DranovikViewModelFactory_Impl(GridPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GridPageViewModel createGridPageViewModel() {
    return delegateFactory.get();
  }

  public static Provider<GridPageViewModel.DranovikViewModelFactory> create(
      GridPageViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one adapter object for every request.
    return InstanceFactory.create(new GridPageViewModel_DranovikViewModelFactory_Impl(delegateFactory));
  }
}
