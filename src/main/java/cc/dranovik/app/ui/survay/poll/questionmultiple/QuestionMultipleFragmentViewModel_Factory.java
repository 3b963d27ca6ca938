/*
 * Builds QuestionMultipleFragmentViewModel instances from two Providers. get asks them for a
 * DataManager and a QuestionSingleChoiceDropDown and forwards both to newInstance, which calls the
 * constructor directly. create is a static way to build the factory itself.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import cc.dranovik.app.DataManager;

import javax.inject.Provider;

public final class QuestionMultipleFragmentViewModel_Factory {
  private final Provider<DataManager> provideProvider;

  private final Provider<QuestionSingleChoiceDropDown> questionSingleChoiceDropDownProvider;

  public QuestionMultipleFragmentViewModel_Factory(Provider<DataManager> provideProvider,
      Provider<QuestionSingleChoiceDropDown> questionSingleChoiceDropDownProvider) {
    this.provideProvider = provideProvider;
    this.questionSingleChoiceDropDownProvider = questionSingleChoiceDropDownProvider;
  }

  /**
   * Both providers are asked again on every call, so whether two view models share a dropdown or a
   * DataManager depends on how those providers are scoped.
   */
  public QuestionMultipleFragmentViewModel get() {
    return newInstance(provideProvider.get(), questionSingleChoiceDropDownProvider.get());
  }

  public static QuestionMultipleFragmentViewModel_Factory create(
      Provider<DataManager> provideProvider,
      Provider<QuestionSingleChoiceDropDown> questionSingleChoiceDropDownProvider) {
    return new QuestionMultipleFragmentViewModel_Factory(provideProvider, questionSingleChoiceDropDownProvider);
  }

  public static QuestionMultipleFragmentViewModel newInstance(DataManager dataManage,
      QuestionSingleChoiceDropDown questionSingleChoiceDropDown) {
    return new QuestionMultipleFragmentViewModel(dataManage, questionSingleChoiceDropDown);
  }
}
