/*
 * Kotlin extension helpers for debug printing, color strings and blending, mapping View
 * visibility, JWT subjects, themed colors, tinted drawables and guarded dialog display.
 */
package cc.dranovik.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.auth0.android.jwt.JWT

/**
 * Prints the receiver and returns it, so the call can be chained inside an expression.
 */
inline fun <T> T.print(): T{
     println(this)
     return this
}

fun Int?.toColorString(): String{
    if(this == null)return ""
    // No zero padding: 0xFF2196F3 becomes "#ff2196f3", but 0x000000FF becomes "#ff".
    return "#" + Integer.toHexString(this)
}

fun Boolean.mapToVisibility(): Int{
    return if(this) View.VISIBLE else View.GONE
}

fun Int?.mapToVisibility(): Boolean{
    // Only VISIBLE maps to true; null, INVISIBLE and GONE all give false.
    return (this?.let{ it == View.VISIBLE } ?: false)
}

@ColorInt
fun @receiver:ColorInt Int.transformColorPrimaryToPrimaryDark():Int{
    // Moves the color 12% toward black, so a 255 channel becomes about 224. Alpha is blended the
    // same way.
    return ColorUtils.blendARGB(
        this,
            Color.BLACK,
            0.12f
    )
}

fun String?.decodeJWTSub(): String?{
    if(this == null)return null
    return JWT(this).subject
}

fun Context.fetchColorStyle(@AttrRes attr: Int, @ColorRes colorDefault: Int): Int{
    val typedValue = TypedValue()
    val theme = theme
    // resolveRefs is true, so a theme attribute that points to a color resource resolves to its
    // final value in data.
    return if(theme.resolveAttribute(attr, typedValue, true)){
        typedValue.data
    }else{
        ContextCompat.getColor(this, colorDefault)
    }
}

fun Context.getDrawableColored(@DrawableRes res: Int, @ColorInt color: Int): Drawable{
    // mutate() keeps the color filter from spreading to other drawables that share the same
    // resource state.
    return ContextCompat.getDrawable(this, res)!!.mutate().apply {
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun Dialog?.safeShowDialog(activity: Activity?):Boolean{
    if(activity != null && this != null && !activity.isFinishing){
        try{
            show()
        }catch (e: Exception){
            //ignored
        }
        // Returns true whenever activity and dialog are present and the activity is not finishing,
        // even if show() threw.
        return true
    }else{
        return false
    }
}
