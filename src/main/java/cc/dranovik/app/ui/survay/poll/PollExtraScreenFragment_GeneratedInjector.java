/*
 * Declares the hook through which Hilt injects a PollExtraScreenFragment's fields.
 */
package cc.dranovik.app.ui.survay.poll;

public interface PollExtraScreenFragment_GeneratedInjector {
  void injectPollExtraScreenFragment(PollExtraScreenFragment pollExtraScreenFragment);
}
