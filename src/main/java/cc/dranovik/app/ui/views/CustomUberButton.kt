/*
 * Stacks two children in a FrameLayout: an InternalCustomUberButton at index 0 and an
 * ExactSizeView overlay at index 1. The overlay is sized to match the button and, because it is
 * added last, sits on top of it and takes taps. A tap on the overlay initializes UberInitializer
 * through AppInitializer if it was not eagerly initialized, then forwards the click to the button.
 * onMeasure and setRideParameters find both children by index, so the add order in each of the
 * three identical constructors must stay the same.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.startup.AppInitializer
import cc.dranovik.app.BuildConfig
import cc.dranovik.app.UberInitializer
import com.uber.sdk.android.rides.RideParameters
import com.uber.sdk.android.rides.RideRequestButton

class CustomUberButton : FrameLayout {
    constructor(context: Context) : super(context){
        addView(
            InternalCustomUberButton(this.context),
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        val exactSizeView = ExactSizeView(this.context)
        exactSizeView.apply {
            // In builds whose flavor name contains dev, the overlay gets a background colour,
            // which makes its bounds visible on screen.
            if (BuildConfig.FLAVOR.contains("dev")) {
                setBackgroundColor(Color.parseColor("#4DF44336"))
            }
            setOnClickListener {
                // The tap does something only when the component was not eagerly initialized. In
                // that case it initializes the component on demand, then clicks child 0 of the
                // overlay's parent, which is the button added above.
                if (!AppInitializer.getInstance(this@CustomUberButton.context)
                        .isEagerlyInitialized(UberInitializer::class.java)
                ) {
                    AppInitializer.getInstance(this@CustomUberButton.context)
                        .initializeComponent(UberInitializer::class.java)
                    ((it.parent) as ViewGroup).getChildAt(0).callOnClick()
                }
            }
            // MATCH_PARENT has no effect on the final size, because ExactSizeView measures itself
            // to the custom size that onMeasure copies in.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        addView(exactSizeView)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(
            InternalCustomUberButton(this.context),
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        val exactSizeView = ExactSizeView(this.context)
        exactSizeView.apply {
            if (BuildConfig.FLAVOR.contains("dev")) {
                setBackgroundColor(Color.parseColor("#4DF44336"))
            }
            setOnClickListener {
                if (!AppInitializer.getInstance(this@CustomUberButton.context)
                        .isEagerlyInitialized(UberInitializer::class.java)
                ) {
                    AppInitializer.getInstance(this@CustomUberButton.context)
                        .initializeComponent(UberInitializer::class.java)
                    ((it.parent) as ViewGroup).getChildAt(0).callOnClick()
                }
            }

            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        addView(exactSizeView)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(
            InternalCustomUberButton(this.context),
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        val exactSizeView = ExactSizeView(this.context)
        exactSizeView.apply {
            if (BuildConfig.FLAVOR.contains("dev")) {
                setBackgroundColor(Color.parseColor("#4DF44336"))
            }
            setOnClickListener {
                if (!AppInitializer.getInstance(this@CustomUberButton.context)
                        .isEagerlyInitialized(UberInitializer::class.java)
                ) {
                    AppInitializer.getInstance(this@CustomUberButton.context)
                        .initializeComponent(UberInitializer::class.java)
                    ((it.parent) as ViewGroup).getChildAt(0).callOnClick()
                }
            }

            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        addView(exactSizeView)
    }

    /**
     * A null argument is ignored. Otherwise child 0 is cast to RideRequestButton, so the first
     * child must be one.
     */
    fun setRideParameters(rideParameters: RideParameters?) {
        rideParameters?.also {
            (getChildAt(0) as RideRequestButton).setRideParameters(it)
        }
    }

    /**
     * Measures the button first with this layout's specs, copies its measured size into the
     * overlay, then lets FrameLayout measure all children. The overlay then takes exactly the
     * button's size: a 300x56 button gives a 300x56 overlay. Reversing the order would leave the
     * overlay with a stale or zero size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val overlay = getChildAt(1) as ExactSizeView
        val button = getChildAt(0)
        measureChildWithMargins(
            button, widthMeasureSpec, 0,
            heightMeasureSpec, 0
        )
        overlay.customWidth = button.measuredWidth
        overlay.customHeight = button.measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
