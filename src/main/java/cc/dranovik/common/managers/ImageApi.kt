/*
 * Loads an image from a nullable URL into a view, optionally circular.
 */
package cc.dranovik.common.managers

import android.widget.ImageView

interface ImageApi {
    fun loadImage(imageView: ImageView, circle: Boolean, url: String?)
}
