/*
 * Declares the injection entry point that fills a LoadingView's dependencies.
 */
package cc.dranovik.app.ui.views;

public interface LoadingView_GeneratedInjector {
  void injectLoadingView(LoadingView loadingView);
}
