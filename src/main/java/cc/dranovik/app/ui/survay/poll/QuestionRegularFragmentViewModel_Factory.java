/*
 * Builds QuestionRegularFragmentViewModel instances. get pulls a DataManager from the provider on
 * each call and passes it to newInstance, which calls the constructor directly. create and
 * newInstance are static entry points for callers that hold a provider or a ready DataManager.
 */
package cc.dranovik.app.ui.survay.poll;

import cc.dranovik.app.DataManager;

import javax.inject.Provider;

public final class QuestionRegularFragmentViewModel_Factory {
  private final Provider<DataManager> provideProvider;

  public QuestionRegularFragmentViewModel_Factory(Provider<DataManager> provideProvider) {
    this.provideProvider = provideProvider;
  }

  public QuestionRegularFragmentViewModel get() {
    return newInstance(provideProvider.get());
  }

  public static QuestionRegularFragmentViewModel_Factory create(
      Provider<DataManager> provideProvider) {
    return new QuestionRegularFragmentViewModel_Factory(provideProvider);
  }

  public static QuestionRegularFragmentViewModel newInstance(DataManager provide) {
    return new QuestionRegularFragmentViewModel(provide);
  }
}
