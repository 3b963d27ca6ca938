/*
 * Implements DranovikViewModelFactory by delegating each create call to
 * QuestionRegularFragmentViewModel_Factory, so every call returns a new view model whose
 * DataManager comes from that factory's provider. create wraps a single instance of this class in
 * an InstanceFactory, so that one object is what the returned provider hands out.
 */
package cc.dranovik.app.ui.survay.poll;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QuestionRegularFragmentViewModel_DranovikViewModelFactory_Impl implements QuestionRegularFragmentViewModel.DranovikViewModelFactory {
  private final QuestionRegularFragmentViewModel_Factory delegateFactory;

  QuestionRegularFragmentViewModel_DranovikViewModelFactory_Impl(
      QuestionRegularFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuestionRegularFragmentViewModel createQuestionRegularFragmentViewModel() {
    return delegateFactory.get();
  }

  public static Provider<QuestionRegularFragmentViewModel.DranovikViewModelFactory> create(
      QuestionRegularFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuestionRegularFragmentViewModel_DranovikViewModelFactory_Impl(delegateFactory));
  }
}
