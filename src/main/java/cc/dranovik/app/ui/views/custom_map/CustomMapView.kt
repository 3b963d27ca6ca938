/*
 * A card that shows a map layout bound to a view model. An overlay view inside the layout receives
 * the clicks and carries the current view model as its tag. setViewModel binds a new model, and
 * onDestroy detaches that model's navigator and drops the reference to it.
 */
package cc.dranovik.app.ui.views.custom_map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ViewCustomMapBinding
import cc.dranovik.common.views.card.BaseCardView
import java.lang.ref.WeakReference

class CustomMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {
    private var viewModel: CustomMapViewModel? = null
    private var weakReference: WeakReference<CustomMapView>? = null

    /**
     * Casts the base binding to this layout's binding type.
     */
    override val viewDataBinding: ViewCustomMapBinding
        get() = super.viewDataBinding as ViewCustomMapBinding

    override fun beforeViews() {
        super.beforeViews()
        weakReference = WeakReference(this)
    }

    override fun contentId(): Int = R.layout.view_custom_map

    fun getViewModel(): CustomMapViewModel? {
        return viewModel
    }

    fun setViewModel(viewModel: CustomMapViewModel) {
        // A new model whose model equals the bound one is ignored, so binding the same data again
        // does no work.
        if (this.viewModel != null && this.viewModel!!.model == viewModel.model)
            return
        this.viewModel = viewModel
        viewDataBinding.viewModel = viewModel
        val mapClickInterceptorView = viewDataBinding.mapClickInterceptorView
        mapClickInterceptorView.tag = viewModel
        // Applies the binding at once instead of waiting for the next frame.
        viewDataBinding.executePendingBindings()
    }

    /**
     * Clicks go to the overlay instead of the card itself, so the listener fires for taps over the
     * map.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        viewDataBinding.mapClickInterceptorView.setOnClickListener(listener)
    }

    fun onDestroy() {
        release()
    }

    /**
     * A second call does nothing, because viewModel is already null after the first.
     */
    private fun release() {
        viewModel?.let {
            it.detachNavigator()
            viewModel = null
        }
    }
}
