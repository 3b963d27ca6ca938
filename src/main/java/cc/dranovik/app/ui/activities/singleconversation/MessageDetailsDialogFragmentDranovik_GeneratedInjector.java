/*
 * Declares the call a component uses to fill MessageDetailsDialogFragmentDranovik fields.
 */
package cc.dranovik.app.ui.activities.singleconversation;

public interface MessageDetailsDialogFragmentDranovik_GeneratedInjector {
  void injectMessageDetailsDialogFragmentDranovik(
      MessageDetailsDialogFragmentDranovik messageDetailsDialogFragmentDranovik);
}
