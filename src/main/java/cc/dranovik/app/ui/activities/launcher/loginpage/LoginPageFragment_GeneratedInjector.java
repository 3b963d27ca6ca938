/*
 * Declares the hook through which a LoginPageFragment receives its injected members.
 */
package cc.dranovik.app.ui.activities.launcher.loginpage;

public interface LoginPageFragment_GeneratedInjector {
  void injectLoginPageFragment(LoginPageFragment loginPageFragment);
}
