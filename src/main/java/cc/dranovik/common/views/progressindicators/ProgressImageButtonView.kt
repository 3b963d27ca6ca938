/*
 * Hosts the progress_image_button layout and binds a ProgressButtonViewModel to it. While the view
 * is attached, a callback copies the view model's visibility onto this view's own visibility. The
 * callback is added in onAttachedToWindow and in setViewModel, and removed in onDetachedFromWindow
 * and before a view model is swapped.
 */
package cc.dranovik.common.views.progressindicators

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.Observable
import cc.dranovik.common.R
import cc.dranovik.common.databinding.ProgressImageButtonBinding
import cc.dranovik.common.views.frame.BaseFrameView
import java.lang.ref.WeakReference

class ProgressImageButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameView(context, attrs, defStyleAttr) {


    override fun contentId(): Int = R.layout.progress_image_button

    /**
     * This is a safe cast, so every use below tolerates a null binding.
     */
    override fun getViewDataBinding(): ProgressImageButtonBinding? =
        super.getViewDataBinding() as? ProgressImageButtonBinding

    fun setViewModel(viewModel: ProgressButtonViewModel) {
        // The callback is registered only while the view is attached, so it is removed from the
        // old model only in that case.
        if (isAttachedToWindow) {
            viewDataBinding?.viewModel?.visibility?.removeOnPropertyChangedCallback(visibilityCallback)
        }
        viewDataBinding?.viewModel = viewModel
        if (isAttachedToWindow) {
            viewDataBinding?.viewModel?.visibility?.addOnPropertyChangedCallback(visibilityCallback)
            // This syncs at once instead of waiting for a change. The fallback 0 equals
            // View.VISIBLE.
            this@ProgressImageButtonView.visibility =
                viewDataBinding?.viewModel?.visibility?.get() ?: 0
        }
    }

    override fun beforeViews() {
        super.beforeViews()
        // visibilityCallback is lateinit, so it must be created here before onAttachedToWindow or
        // setViewModel reads it. Otherwise those calls throw.
        initCallbacks(WeakReference(this))
        // These two calls let children draw outside this frame and its padding.
        clipChildren = false
        clipToPadding = false
    }

    private fun initCallbacks(ref: WeakReference<ProgressImageButtonView>) {
        visibilityCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // This reads the current value on each change and falls back to 0 when the
                // reference is cleared or no model is bound.
                this@ProgressImageButtonView.visibility = ref.get()?.viewDataBinding?.viewModel?.visibility?.get() ?: 0
            }
        }
    }


    override fun setOnClickListener(l: OnClickListener?) {
        viewDataBinding?.progressButton?.setOnClickListener(l)
    }


    private lateinit var visibilityCallback: Observable.OnPropertyChangedCallback

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewDataBinding?.viewModel?.visibility?.addOnPropertyChangedCallback(visibilityCallback)
        this@ProgressImageButtonView.visibility =
            viewDataBinding?.viewModel?.visibility?.get() ?: 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the callback keeps the view model from holding and updating this view after it
        // is detached.
        viewDataBinding?.viewModel?.visibility?.removeOnPropertyChangedCallback(visibilityCallback)

    }


}
