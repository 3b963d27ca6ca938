/*
 * ZXing scanner view that supplies a CustomView view finder with square framing, stroke and
 * bracket sizes taken from dimensions, and strokeColor borders. setMaskColor stores the color and,
 * on Lollipop and later, animates the view finder's mask from its current color over 500 ms. The
 * view finder is found by its tag, and a stored color is reapplied whenever a new view finder is
 * created.
 */
package cc.dranovik.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import cc.dranovik.common.R
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerView : ZXingScannerView {

    /**
     * This is read only inside createViewFinderView, so a change takes effect on the next view
     * finder built.
     */
    var strokeColor = ContextCompat.getColor(context, R.color.accent)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * A value of -1 means no mask color has been set.
     */
    private var cm: Int = -1

    override fun createViewFinderView(context: Context): IViewFinder {
        val viewFinderView = CustomView(context)
        viewFinderView.setSquareViewFinder(true)
        viewFinderView.setBorderStrokeWidth(resources.getDimension(R.dimen.spacing_micro).toInt())
        viewFinderView.setBorderLineLength(resources.getDimension(R.dimen.spacing_large).toInt())
        viewFinderView.setBorderColor(strokeColor)
        viewFinderView.tag = TAG
        if (cm != -1) viewFinderView.setMaskColor(cm)
        return viewFinderView
    }

    override fun setMaskColor(cm: Int) {
        this.cm = cm
        val viewFinder: CustomView? = findViewWithTag(TAG) as CustomView?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val colorMaskAnimator = ValueAnimator.ofArgb(if (viewFinder == null) cm else viewFinder.colorMask, cm)
            colorMaskAnimator.addUpdateListener {
                viewFinder?.setMaskColor(it.animatedValue as Int)
            }
            viewFinder?.invalidate()
            colorMaskAnimator.setDuration(500).start()
        } else {
            viewFinder?.setMaskColor(cm)
            viewFinder?.invalidate()
        }
    }

    companion object {
        private const val TAG = "viewFinderView"
    }
}
