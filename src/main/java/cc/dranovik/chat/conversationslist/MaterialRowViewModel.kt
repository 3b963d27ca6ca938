/*
 * Extends the logo-and-two-text row contract with an optional date, detail text and detail icon,
 * each paired with a visibility getter.
 */
package cc.dranovik.chat.conversationslist

import android.graphics.drawable.Drawable

import cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel

interface MaterialRowViewModel<M> : LogoDoubleTextViewModel<M> {

    fun notifyChange()
    fun getDate(): String?
    fun getDateVisibility(): Int
    fun getTextDetails(): String?

    fun getTextDetailsVisibility(): Int
    fun getIconDetails(): Drawable?
    fun iconVisibility(): Int
    fun additionalContainerLayoutVisibility(): Int
}
