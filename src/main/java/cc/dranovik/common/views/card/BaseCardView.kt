/*
 * Gives card views one construction path, run from every constructor, with hooks around inflation
 * and the resulting binding exposed through viewDataBinding.
 */
package cc.dranovik.common.views.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cc.dranovik.common.architecture.BaseView

/**
 * Inflates the layout of contentId() into itself: beforeViews(), then the data-bound layout, then
 * afterViews().
 */
abstract class BaseCardView : CardView, BaseView {
    private var binding: ViewDataBinding? = null

    open val viewDataBinding: ViewDataBinding?
        get() = binding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Runs inside this class's constructor, so subclass overrides of beforeViews, contentId and
     * afterViews run before the subclass's own property initializers.
     */
    private fun init() {
        beforeViews()
        // A contentId of 0 skips inflation, leaves viewDataBinding null, and afterViews still
        // runs.
        if (contentId() != 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), contentId(), this, true)
        }
        afterViews()
    }

    protected abstract fun contentId(): Int

    override fun getView(): View = this

    override fun beforeViews() {}

    override fun afterViews() {}
}
