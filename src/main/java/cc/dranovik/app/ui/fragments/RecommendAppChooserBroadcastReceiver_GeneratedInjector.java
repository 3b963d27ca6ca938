/*
 * Entry point that takes a RecommendAppChooserBroadcastReceiver for member injection.
 */
package cc.dranovik.app.ui.fragments;

public interface RecommendAppChooserBroadcastReceiver_GeneratedInjector {
    void injectRecommendAppChooserBroadcastReceiver(
            RecommendAppChooserBroadcastReceiver broadcastReceiver);
}
