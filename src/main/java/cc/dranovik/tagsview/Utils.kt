/*
 * Loads a drawable from a resource id through ContextCompat, exposed as a stateless singleton
 * helper.
 */
package cc.dranovik.tagsview

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object Utils {
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
