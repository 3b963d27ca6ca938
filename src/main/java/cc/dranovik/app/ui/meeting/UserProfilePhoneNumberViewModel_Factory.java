/*
 * Factory for UserProfilePhoneNumberViewModel, which needs no dependencies, so get() just builds a
 * new view model on each call.
 */
package cc.dranovik.app.ui.meeting;

import dagger.internal.Factory;

public final class UserProfilePhoneNumberViewModel_Factory implements Factory<UserProfilePhoneNumberViewModel> {
  @Override
  public UserProfilePhoneNumberViewModel get() {
    return newInstance();
  }

  public static UserProfilePhoneNumberViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfilePhoneNumberViewModel newInstance() {
    return new UserProfilePhoneNumberViewModel();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it. After
   * that, every create() call returns that same instance.
   */
  private static final class InstanceHolder {
    private static final UserProfilePhoneNumberViewModel_Factory INSTANCE = new UserProfilePhoneNumberViewModel_Factory();
  }
}
