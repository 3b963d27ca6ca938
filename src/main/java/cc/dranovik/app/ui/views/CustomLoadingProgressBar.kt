package cc.dranovik.app.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.ContentLoadingProgressBar

/**
 * Progress bar shown while an image page loads; show() and hide() avoid a flash for quick loads.
 */
class CustomLoadingProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ContentLoadingProgressBar(context, attrs)
