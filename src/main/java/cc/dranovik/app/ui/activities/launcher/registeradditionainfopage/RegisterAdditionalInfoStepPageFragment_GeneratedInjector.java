/*
 * Declares the hook through which a RegisterAdditionalInfoStepPageFragment receives its single
 * injected view model field.
 */
package cc.dranovik.app.ui.activities.launcher.registeradditionainfopage;

public interface RegisterAdditionalInfoStepPageFragment_GeneratedInjector {
  void injectRegisterAdditionalInfoStepPageFragment(
      RegisterAdditionalInfoStepPageFragment registerAdditionalInfoStepPageFragment);
}
