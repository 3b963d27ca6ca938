/*
 * Provides a vertical RecyclerView with divider lines and a LinearLayoutManager. Each constructor
 * repeats the same setup. While wrapContentEnabled is true, the default, the manager auto-measures
 * to fit all items and refuses vertical scrolling, so the list sizes to its content. Setting the
 * flag to false gives a normal scrolling list.
 */
package cc.dranovik.common.views.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BaseVerticalRecyclerView : androidx.recyclerview.widget.RecyclerView {

    constructor(context: Context) : super(context) {
        // The overrides read wrapContentEnabled on every call, so flipping the flag later changes
        // the behaviour without a new manager.
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() =
                    wrapContentEnabled.not()

            override fun isAutoMeasureEnabled(): Boolean =
                    wrapContentEnabled
        }
        // A new divider decoration is added each time a constructor runs.
        this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        this.layoutManager = linearLayoutManager
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() =
                    wrapContentEnabled.not()

            override fun isAutoMeasureEnabled(): Boolean =
                    wrapContentEnabled
        }
        this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        this.layoutManager = linearLayoutManager
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() =
                    wrapContentEnabled.not()

            override fun isAutoMeasureEnabled(): Boolean =
                    wrapContentEnabled
        }
        this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        this.layoutManager = linearLayoutManager
    }

    /**
     * This initializer runs before any secondary constructor body. Changing the flag does not
     * request a layout by itself.
     */
    var wrapContentEnabled = true

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // This forces a re-measure, so an auto-measured list resizes to the new adapter's items.
        requestLayout()
    }
}
