/*
 * Replaces characters in U+00C0..U+017F through a table with one char per code point, and joins
 * non-blank strings.
 */
package cc.dranovik.common.utils

fun String?.removeDiacriticsSigns(): String {
    if (this == null) return ""
    val chars = CharArray(this.length)
    for (i in chars.indices) {
        val c = this[i].toInt()
        // The table index is c minus 0xC0, so U+00C5 reads the sixth char; other chars copy
        // unchanged, so the output is as long as the input, and null gives "".
        chars[i] = if (c in 0xC0..0x17f) { diacriticsMap[c - 0xC0] } else c.toChar()
    }
    return String(chars)
}

// Replacement characters for code points U+00C0..U+017F
private const val diacriticsMap = "AAAAAAACEEEEIIIIDNOOOOO\u00d7\u00d8UUUUYI\u00dfaaaaaaaceeeeiiii\u00f0nooooo\u00f7\u00f8uuuuy\u00feyAaAaAaCcCcCcCcDdDdEeEeEeEeEeGgGgGgGgHhHhIiIiIiIiIiJjJjKkkLlLlLlLlLlNnNnNnnNnOoOoOoOoRrRrRrSsSsSsSsTtTtTtUuUuUuUuUuUuWwYyYZzZzZzF"

/**
 * Null, empty and whitespace-only entries are dropped, so no separator is doubled.
 */
fun Array<out String?>.joinText(separator: String = " ") = filter { !it.isNullOrBlank() }.joinToString(separator)

@JvmName("joinTextOf")
fun joinText(texts: Array<out String?>, separator: String = " ") = texts.joinText(separator)
