/*
 * Declares the text and integer color a chip exposes.
 */
package cc.dranovik.app.compose

interface ChipModel {
    val text: String
    val color: Int
}
