/*
 * Declares the hook through which a RegisterNameStepFragment receives its injected fields.
 */
package cc.dranovik.app.ui.activities.launcher.registernamepage;

public interface RegisterNameStepFragment_GeneratedInjector {
  void injectRegisterNameStepFragment(RegisterNameStepFragment registerNameStepFragment);
}
