/*
 * Declares the hook through which a RegisterEmailStepPageFragment receives its injected fields.
 */
package cc.dranovik.app.ui.activities.launcher.registeremailpage;

public interface RegisterEmailStepPageFragment_GeneratedInjector {
  void injectRegisterEmailStepPageFragment(RegisterEmailStepPageFragment registerEmailStepPageFragment);
}
