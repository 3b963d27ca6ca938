/*
 * Turns a color string into a color int, prefixing a # when it is missing; null input, or a string
 * that fails to parse, yields blue.
 */
package cc.dranovik.common.extensions

import android.graphics.Color

import cc.dranovik.common.utils.Utils

fun String?.toColor(): Int =
    when {
        this == null -> Color.BLUE
        this.startsWith("#") -> try {
            Utils.parseColor(this)
        } catch (e: IllegalArgumentException) {
            Color.BLUE
        }
        else -> try {
            Utils.parseColor("#$this")
        } catch (e: IllegalArgumentException) {
            Color.BLUE
        }
    }
