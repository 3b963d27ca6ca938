/*
 * Injects ChangePasswordDialog's fields by overriding the inject hook of BaseDialog and using that
 * parent's generatedComponent.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.ui.fragments.BaseDialog;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangePasswordDialog extends BaseDialog {
  /**
   * Set before the injector call, so further inject calls do nothing.
   */
  private boolean injected = false;

  Hilt_ChangePasswordDialog() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangePasswordDialog_GeneratedInjector) this.generatedComponent()).injectChangePasswordDialog(UnsafeCasts.<ChangePasswordDialog>unsafeCast(this));
    }
  }
}
