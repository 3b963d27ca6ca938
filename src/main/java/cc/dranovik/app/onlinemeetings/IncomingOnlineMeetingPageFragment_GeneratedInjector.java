/*
 * Declares the hook that injects the incoming meeting page fragment's fields.
 */
package cc.dranovik.app.onlinemeetings;

public interface IncomingOnlineMeetingPageFragment_GeneratedInjector {
  void injectIncomingOnlineMeetingPageFragment(
      IncomingOnlineMeetingPageFragment incomingOnlineMeetingPageFragment);
}
