/*
 * Supplies an IUserDetails by passing the FragmentActivity from its provider to
 * ActivityModule.provideUser, and rejects a null result. Callers that already hold the activity
 * can use the static provideUser and skip the Provider.
 */
package cc.dranovik.app.di;

import androidx.fragment.app.FragmentActivity;

import cc.dranovik.app.ui.activities.attendedetails.IUserDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ActivityModule#provideUser(FragmentActivity)
 */
public final class ActivityModule_ProvideUserFactory implements Factory<IUserDetails> {
  private final Provider<FragmentActivity> activityProvider;

  public ActivityModule_ProvideUserFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IUserDetails get() {
    // The activity is fetched from the provider on every call, and the module runs again each
    // time.
    return provideUser(activityProvider.get());
  }

  public static ActivityModule_ProvideUserFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideUserFactory(activityProvider);
  }

  public static IUserDetails provideUser(FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideUser(activity));
  }
}
