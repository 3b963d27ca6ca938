package cc.dranovik.common.utils

/**
 * A spinner entry whose code is its title unless given.
 */
data class DefaultSpinnerItem(override val name: String, override val code: String = name) : SpinnerItem {
    override fun toString() = name
}
