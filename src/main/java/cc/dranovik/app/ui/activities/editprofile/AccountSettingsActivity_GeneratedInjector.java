/*
 * Injection entry point for AccountSettingsActivity instances.
 */
package cc.dranovik.app.ui.activities.editprofile;

public interface AccountSettingsActivity_GeneratedInjector {
  void injectAccountSettingsActivity(AccountSettingsActivity accountSettingsActivity);
}
