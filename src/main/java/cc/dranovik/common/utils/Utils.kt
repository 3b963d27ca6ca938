package cc.dranovik.common.utils

import android.content.Context
import java.io.IOException
import java.util.Locale

fun <T> Collection<T>?.isNotEmptySafeCheck(): Boolean = this != null && isNotEmpty()

fun String?.isNotEmptySafeCheck(): Boolean = this != null && length > 0

/**
 * Lowercases everything and then capitalizes the first letter, e.g. "hELLO" becomes "Hello".
 */
fun String?.capitalizeOnlyFirstLetter(locale: Locale): String? = this?.toLowerCase(locale)?.capitalize(locale)

@Throws(IOException::class)
fun Context.readAssetFileToString(fileName: String) = assets.open(fileName).bufferedReader().use {
    it.readText()
}
