/*
 * Delivers the agenda grid's new zoom scale.
 */
package cc.dranovik.app.ultimateagenda

interface OnScaleListener {
    fun onScale(scale: Float)
}
