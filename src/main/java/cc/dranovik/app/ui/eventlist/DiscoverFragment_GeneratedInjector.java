/*
 * Declares the single method that fills a DiscoverFragment's injected fields.
 */
package cc.dranovik.app.ui.eventlist;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
