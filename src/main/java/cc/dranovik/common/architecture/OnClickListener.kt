/*
 * Pairs positive and negative click callbacks with empty defaults, so an implementer overrides
 * only the ones it needs.
 */
package cc.dranovik.common.architecture

interface OnClickListener {
    fun onPositiveClickListener() {

    }

    fun onNegativeClickListener() {

    }
}
