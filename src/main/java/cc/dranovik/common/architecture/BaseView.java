/*
 * Exposes a root View and two no-argument callbacks, beforeViews and afterViews.
 */
package cc.dranovik.common.architecture;

import android.view.View;

public interface BaseView {
    View getView();

    void beforeViews();

    void afterViews();
}
