/*
 * Declares the hook that injects the fields of a LoginStartPageFragment.
 */
package cc.dranovik.app.ui.activities.launcher.startpage;

public interface LoginStartPageFragment_GeneratedInjector {
  void injectLoginStartPageFragment(LoginStartPageFragment loginStartPageFragment);
}
