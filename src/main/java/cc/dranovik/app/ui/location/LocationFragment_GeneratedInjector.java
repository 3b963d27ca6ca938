package cc.dranovik.app.ui.location;

/**
 * Entry point that fills the injected fields of a LocationFragment.
 */
public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
