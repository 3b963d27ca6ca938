/*
 * Supplies a FragmentManager to Dagger. It takes the FragmentActivity from its provider and passes
 * it to ActivityModule's shared INSTANCE. get() resolves the activity on each call and delegates
 * to the static provideAdapterFromActivity, which rejects a null result.
 */
package cc.dranovik.app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ActivityModule#provideAdapterFromActivity(FragmentActivity)
 */
public final class ActivityModule_ProvideAdapterFromActivityFactory implements Factory<FragmentManager> {
  private final Provider<FragmentActivity> activityProvider;

  public ActivityModule_ProvideAdapterFromActivityFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Nothing is cached here, so each call asks the module again.
    return provideAdapterFromActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideAdapterFromActivityFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideAdapterFromActivityFactory(activityProvider);
  }

  public static FragmentManager provideAdapterFromActivity(FragmentActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAdapterFromActivity(activity));
  }
}
