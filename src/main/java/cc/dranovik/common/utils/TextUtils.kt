/*
 * A null-safe non-empty check that Java can call statically.
 */
package cc.dranovik.common.utils

object TextUtils {
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
