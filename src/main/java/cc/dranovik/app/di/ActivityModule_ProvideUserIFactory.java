/*
 * Turns the IUserDetails taken from uProvider into a UserRowI through ActivityModule.provideUserI.
 * A null from the module ends in NullPointerException.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.ui.activities.attendedetails.IUserDetails;
import cc.dranovik.app.ui.fragments.userrow.UserRowI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see ActivityModule#provideUserI(IUserDetails)
 */
public final class ActivityModule_ProvideUserIFactory implements Factory<UserRowI> {
  private final Provider<IUserDetails> uProvider;

  public ActivityModule_ProvideUserIFactory(Provider<IUserDetails> uProvider) {
    this.uProvider = uProvider;
  }

  @Override
  public UserRowI get() {
    // The IUserDetails is resolved first, so any failure in building it surfaces here before the
    // module is called.
    return provideUserI(uProvider.get());
  }

  public static ActivityModule_ProvideUserIFactory create(Provider<IUserDetails> uProvider) {
    return new ActivityModule_ProvideUserIFactory(uProvider);
  }

  public static UserRowI provideUserI(IUserDetails u) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideUserI(u));
  }
}
