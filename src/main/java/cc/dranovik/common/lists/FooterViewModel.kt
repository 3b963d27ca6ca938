/*
 * Loading-row item used as EndlessListAdapter's footer; its layout id is also its view type, and
 * it counts as visible only when VISIBLE.
 */
package cc.dranovik.common.lists

import android.view.View
import cc.dranovik.common.R
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

class FooterViewModel : LoadingViewViewModel(), ItemViewModel {

    override val itemType: Int
        get() = R.layout.footer_view

    val isVisible: Boolean
        get() = visibility.get() == View.VISIBLE
}
