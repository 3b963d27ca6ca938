/*
 * Injection entry point for ChangePasswordDialog instances.
 */
package cc.dranovik.app.ui.activities.editprofile;

public interface ChangePasswordDialog_GeneratedInjector {
  void injectChangePasswordDialog(ChangePasswordDialog changePasswordDialog);
}
