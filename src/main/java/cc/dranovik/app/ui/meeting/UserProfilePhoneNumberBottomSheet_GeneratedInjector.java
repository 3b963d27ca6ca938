/*
 * Contract through which a component injects the dependencies of a
 * UserProfilePhoneNumberBottomSheet.
 */
package cc.dranovik.app.ui.meeting;

public interface UserProfilePhoneNumberBottomSheet_GeneratedInjector {
  void injectUserProfilePhoneNumberBottomSheet(
      UserProfilePhoneNumberBottomSheet userProfilePhoneNumberBottomSheet);
}
