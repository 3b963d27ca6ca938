/*
 * Callback that receives a vertical scroll offset together with a boolean isFirst flag.
 */
package cc.dranovik.app.listeners;

public interface ObservableScrollListener {
    void onScrollChanged(int scrollY, boolean isFirst);
}
