/*
 * Implements the assisted factory interface by returning a new view model from the wrapped
 * QuestionMultipleFragmentViewModel_Factory. create wraps one such implementation in a Provider
 * through InstanceFactory, so that Provider always hands back the same factory object.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QuestionMultipleFragmentViewModel_DranovikViewModelFactory_Impl implements QuestionMultipleFragmentViewModel.DranovikViewModelFactory {
  private final QuestionMultipleFragmentViewModel_Factory delegateFactory;

  QuestionMultipleFragmentViewModel_DranovikViewModelFactory_Impl(
      QuestionMultipleFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuestionMultipleFragmentViewModel createQuestionMultipleFragmentViewModel() {
    return delegateFactory.get();
  }

  public static Provider<QuestionMultipleFragmentViewModel.DranovikViewModelFactory> create(
      QuestionMultipleFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuestionMultipleFragmentViewModel_DranovikViewModelFactory_Impl(delegateFactory));
  }
}
