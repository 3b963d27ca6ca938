/*
 * Injection entry point for ProfileEditActivity instances.
 */
package cc.dranovik.app.ui.activities.editprofile;

public interface ProfileEditActivity_GeneratedInjector {
  void injectProfileEditActivity(ProfileEditActivity profileEditActivity);
}
