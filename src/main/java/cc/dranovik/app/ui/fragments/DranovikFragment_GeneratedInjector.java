package cc.dranovik.app.ui.fragments;

/**
 * Entry point through which an DranovikFragment receives its injected fields.
 */
public interface DranovikFragment_GeneratedInjector {
  void injectDranovikFragment(DranovikFragment dranovikFragment);
}
