/*
 * Maps a color id to an integer color value.
 */
package cc.dranovik.common.architecture

interface ColorResource {
    fun getColor(id: Int): Int
}
