/*
 * Holds a pattern, a scheme and replacement text, together with the start–end ranges recorded for
 * them. addRange appends to either the caller's list or a fresh list for each instance.
 */
package cc.dranovik.common.utils

class CustomTextSpan(val regexp: String,
                          val scheme: String,
                          val customText: String,
                          val range: MutableList<CustomTextRange> = mutableListOf(),
                          val prefix: String = "",
                          val topMargin: Int = 0,
                          ) {
    class CustomTextRange(val start : Int, val end : Int)

    fun addRange(start: Int, end: Int) {
        range.add(CustomTextRange(start, end))
    }
}
