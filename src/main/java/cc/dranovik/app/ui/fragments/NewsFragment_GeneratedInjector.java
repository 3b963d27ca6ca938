/*
 * Entry point that takes a NewsFragment for member injection.
 */
package cc.dranovik.app.ui.fragments;

public interface NewsFragment_GeneratedInjector {
    void injectNewsFragment(NewsFragment fragment);
}
