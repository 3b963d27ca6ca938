/*
 * Adapts the assisted factory interface of QuestionRateFragmentViewModel onto its plain factory,
 * so each create call yields a new view model built with that factory's DataManager provider.
 */
package cc.dranovik.app.ui.survay.poll;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements DranovikViewModelFactory by passing every call on to
 * QuestionRateFragmentViewModel_Factory.
 */
public final class QuestionRateFragmentViewModel_DranovikViewModelFactory_Impl implements QuestionRateFragmentViewModel.DranovikViewModelFactory {
  private final QuestionRateFragmentViewModel_Factory delegateFactory;

  QuestionRateFragmentViewModel_DranovikViewModelFactory_Impl(
      QuestionRateFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuestionRateFragmentViewModel createQuestionRateFragmentViewModel() {
    return delegateFactory.get();
  }

  public static Provider<QuestionRateFragmentViewModel.DranovikViewModelFactory> create(
      QuestionRateFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one adapter instance, so the returned Provider gives that same adapter
    // on every get.
    return InstanceFactory.create(new QuestionRateFragmentViewModel_DranovikViewModelFactory_Impl(delegateFactory));
  }
}
