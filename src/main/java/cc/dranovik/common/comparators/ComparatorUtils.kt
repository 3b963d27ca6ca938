/*
 * Reverses a comparison result: 1 and -1 swap, other values pass unchanged.
 */
package cc.dranovik.common.comparators

fun Int.toDescendingCompare() = when (this) {
    1 -> -1
    -1 -> 1
    else -> this
}
