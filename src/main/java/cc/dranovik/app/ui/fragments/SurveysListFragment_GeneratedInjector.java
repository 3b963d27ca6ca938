/*
 * Entry point that takes a SurveysListFragment for member injection.
 */
package cc.dranovik.app.ui.fragments;

public interface SurveysListFragment_GeneratedInjector {
    void injectSurveysListFragment(SurveysListFragment fragment);
}
