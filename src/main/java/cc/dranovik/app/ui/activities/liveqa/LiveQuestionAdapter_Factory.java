/*
 * Creates LiveQuestionAdapter instances, which need no dependencies, through one shared factory
 * object.
 */
package cc.dranovik.app.ui.activities.liveqa;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveQuestionAdapter_Factory implements Factory<LiveQuestionAdapter> {
  @Override
  public LiveQuestionAdapter get() {
    return newInstance();
  }

  public static LiveQuestionAdapter_Factory create() {
    // Returns the same lazily created factory every time; only the adapters it makes are new.
    return InstanceHolder.INSTANCE;
  }

  public static LiveQuestionAdapter newInstance() {
    return new LiveQuestionAdapter();
  }

  private static final class InstanceHolder {
    private static final LiveQuestionAdapter_Factory INSTANCE = new LiveQuestionAdapter_Factory();
  }
}
