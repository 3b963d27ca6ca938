/*
 * Injects ReportOrBlockUserBottomSheet's fields by overriding the inject hook that
 * Hilt_BaseBottomSheetDialogFragment calls on attach, using the component that class builds.
 */
package cc.dranovik.app.ui.activities.blockedusers;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportOrBlockUserBottomSheet extends BaseBottomSheetDialogFragment {
  /**
   * Once set, later attach calls skip injection.
   */
  private boolean injected = false;

  Hilt_ReportOrBlockUserBottomSheet() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReportOrBlockUserBottomSheet_GeneratedInjector) this.generatedComponent()).injectReportOrBlockUserBottomSheet(UnsafeCasts.<ReportOrBlockUserBottomSheet>unsafeCast(this));
    }
  }
}
