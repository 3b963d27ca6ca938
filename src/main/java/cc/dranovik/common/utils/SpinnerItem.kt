/*
 * Contract for a spinner entry: a code string and a name string.
 */
package cc.dranovik.common.utils

interface SpinnerItem {
    val code: String
    val name: String
}
