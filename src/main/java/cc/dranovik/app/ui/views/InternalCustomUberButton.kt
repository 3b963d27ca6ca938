/*
 * Ride request button that replaces the text of its first child when that child is an UberButton.
 * Each of the four constructors calls init after the parent has built its children, so the text is
 * replaced on every construction path.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.util.AttributeSet
import cc.dranovik.app.R
import com.uber.sdk.android.core.UberButton
import com.uber.sdk.android.rides.RideRequestButton

/**
 * Uber ride request button that shows a custom text.
 */
class InternalCustomUberButton : RideRequestButton {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        // With no children, or when the first child is not an UberButton, the button is left as
        // the parent built it.
        if (childCount > 0) {
            val view = getChildAt(0)
            if (view is UberButton) {
                // the minimum width is reset before the button's text is set
                view.minWidth = 0
                view.setText(R.string.uber_button_text)
            }
        }
    }
}
