/*
 * Declares one method that sets a BaseBottomSheetDialogFragment's injected fields.
 */
package cc.dranovik.app.ui.activities.blockedusers;

public interface BaseBottomSheetDialogFragment_GeneratedInjector {
  void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
