/*
 * Adapts the assisted factory interface of PollExtraScreenFragmentViewModel onto its plain
 * factory, so each create call yields a new view model built with that factory's DataManager
 * provider.
 */
package cc.dranovik.app.ui.survay.poll;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements DranovikViewModelFactory by passing every call on to
 * PollExtraScreenFragmentViewModel_Factory.
 */
public final class PollExtraScreenFragmentViewModel_DranovikViewModelFactory_Impl implements PollExtraScreenFragmentViewModel.DranovikViewModelFactory {
  private final PollExtraScreenFragmentViewModel_Factory delegateFactory;

  PollExtraScreenFragmentViewModel_DranovikViewModelFactory_Impl(
      PollExtraScreenFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PollExtraScreenFragmentViewModel createPollExtraScreenFragmentViewModel() {
    return delegateFactory.get();
  }

  public static Provider<PollExtraScreenFragmentViewModel.DranovikViewModelFactory> create(
      PollExtraScreenFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one adapter instance, so the returned Provider hands back that same
    // adapter on every get.
    return InstanceFactory.create(new PollExtraScreenFragmentViewModel_DranovikViewModelFactory_Impl(delegateFactory));
  }
}
