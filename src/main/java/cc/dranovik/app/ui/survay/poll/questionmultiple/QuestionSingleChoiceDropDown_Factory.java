/*
 * Builds QuestionSingleChoiceDropDown instances from a DataManager provider.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionSingleChoiceDropDown_Factory implements Factory<QuestionSingleChoiceDropDown> {
  private final Provider<DataManager> dataManagerProvider;

  public QuestionSingleChoiceDropDown_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuestionSingleChoiceDropDown get() {
    // The provider is asked again on every call, so each get() returns a new instance built from
    // whatever DataManager the provider supplies at that moment.
    return newInstance(dataManagerProvider.get());
  }

  public static QuestionSingleChoiceDropDown_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new QuestionSingleChoiceDropDown_Factory(dataManagerProvider);
  }

  /**
   * Static path that builds the instance without a factory object, passing the DataManager
   * straight to the constructor.
   */
  public static QuestionSingleChoiceDropDown newInstance(DataManager dataManager) {
    return new QuestionSingleChoiceDropDown(dataManager);
  }
}
