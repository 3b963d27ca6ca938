/*
 * Declares the hook that injects the online meetings fragment's fields.
 */
package cc.dranovik.app.onlinemeetings;

public interface OnlineMeetingsFragment_GeneratedInjector {
  void injectOnlineMeetingsFragment(OnlineMeetingsFragment onlineMeetingsFragment);
}
