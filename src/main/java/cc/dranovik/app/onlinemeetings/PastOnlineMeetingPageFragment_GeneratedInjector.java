/*
 * Declares the hook that injects the past meeting page fragment's fields.
 */
package cc.dranovik.app.onlinemeetings;

public interface PastOnlineMeetingPageFragment_GeneratedInjector {
  void injectPastOnlineMeetingPageFragment(
      PastOnlineMeetingPageFragment pastOnlineMeetingPageFragment);
}
