/*
 * Supplies drawables for Html image tags by starting one Picasso load per source and returning a
 * drawable that stands in for the image until Picasso delivers it. Picasso then calls
 * onPrepareLoad, onBitmapLoaded or onBitmapFailed on that drawable, and each of these sizes what
 * is shown, calls reloadText and invalidates. All bounds pass through setInnerBounds, which caps
 * the width at maxWidth. maxWidth is shared by every drawable of this getter and is replaced by
 * any nonzero viewSize.
 */
package cc.dranovik.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import timber.log.Timber
import java.lang.ref.WeakReference

class PicassoImageGetter(
        target: Context,
        private var placeholder: Drawable,
        private val onLoadedDrawable: OnLoadedDrawable?,
        var maxWidth: Int,
) : Html.ImageGetter {

    /**
     * Held weakly; once the Context is gone, getDrawable returns the placeholder and
     * onBitmapLoaded drops the bitmap.
     */
    private val contextWeakReference = WeakReference(target)

    override fun getDrawable(source: String?): Drawable {
        // An empty source becomes a null path, which is loaded with the placeholder and resized to
        // a square whose sides both come from 8f.convertDpToPixel().
        val path = if (source == "") null else source
        val loadTarget = BitmapDrawablePlaceHolder()
        val context = contextWeakReference.get()

        return context?.let {
            val request = Picasso.with(it).load(path).placeholder(placeholder)
            if (path == null) {
                request.resize(8f.convertDpToPixel(), 8f.convertDpToPixel())
            }
            request.into(loadTarget)
            // The span draws the same object that Picasso reports to, so later callbacks change
            // what appears.
            loadTarget
        } ?: placeholder
    }

    @Suppress("DEPRECATION")
    private inner class BitmapDrawablePlaceHolder : BitmapDrawable(), Target {
        /**
         * The loaded bitmap; once it is set, it is drawn and sized instead of additionalDrawable,
         * which holds the placeholder or error drawable.
         */
        private var customDrawable: Drawable? = null
        private var additionalDrawable: Drawable? = null
        /**
         * Sizes last requested through setBounds; a null height means the height is derived from
         * the aspect ratio.
         */
        private var targetWidth: Int? = null
        private var targetHeight: Int? = null

        override fun draw(canvas: Canvas) {
            val drawable = customDrawable ?: additionalDrawable

            // A nonzero viewSize that differs from maxWidth becomes the new maxWidth, and the
            // current drawable is resized and reloadText is called. maxWidth then matches, so this
            // repeats only when viewSize changes.
            onLoadedDrawable?.let {
                if (it.viewSize != 0 && it.viewSize != maxWidth) {
                    maxWidth = it.viewSize
                    drawable?.let { drawable ->
                        Timber.d("From draw")
                        setInnerBounds(0, 0, targetWidth ?: drawable.intrinsicWidth,
                                targetHeight ?: -1, drawable)
                        it.reloadText()
                    }
                }
            }

            drawable?.draw(canvas)
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            val newWidth = targetWidth
            val context = contextWeakReference.get() ?: return
            customDrawable = BitmapDrawable(context.resources, bitmap)

            val onLoadedVieSize = onLoadedDrawable?.viewSize ?: 0
            if (onLoadedVieSize != 0) {
                maxWidth = onLoadedVieSize
            }

            (newWidth ?: customDrawable?.intrinsicWidth)?.let {
                Timber.d("From bitmap loaded")
                // Goes through the overridden setBounds, which stores the size and now applies it
                // to the bitmap. The width is one requested earlier, or else the bitmap's own. The
                // height is derived from the ratio unless one was given.
                setBounds(0, 0, it, targetHeight ?: -1)
            }
            onLoadedDrawable?.reloadText()
            invalidateSelf()
        }

        override fun onBitmapFailed(errorDrawable: Drawable?) {
            if (errorDrawable == null) return
            additionalDrawable = errorDrawable
            // With no size requested, the error drawable keeps its own width and height rather
            // than a proportional height; onPrepareLoad does the same for the placeholder.
            setInnerBounds(
                    0, 0, targetWidth
                    ?: errorDrawable.intrinsicWidth, targetHeight
                    ?: errorDrawable.intrinsicHeight, errorDrawable
            )
            onLoadedDrawable?.reloadText()
            invalidateSelf()
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            if (placeHolderDrawable == null) return
            additionalDrawable = placeHolderDrawable
            setInnerBounds(
                    0, 0, targetWidth
                    ?: placeHolderDrawable.intrinsicWidth, targetHeight
                    ?: placeHolderDrawable.intrinsicHeight, placeHolderDrawable
            )
            onLoadedDrawable?.reloadText()
            invalidateSelf()
        }

        /**
         * With neither drawable present, only the requested size is stored for the next callback
         * to use, and the base bounds stay unchanged.
         */
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            targetWidth = right
            targetHeight = if (bottom == -1) null else bottom

            val customDrawable = customDrawable ?: run {
                val additionalDrawable = additionalDrawable
                if (additionalDrawable != null) {
                    Timber.d("Additional")
                    setInnerBounds(top, left, right, bottom, additionalDrawable)
                    onLoadedDrawable?.reloadText()
                }

                return
            }

            setInnerBounds(top, left, right, bottom, customDrawable)
        }

        private fun setInnerBounds(top: Int, left: Int, right: Int, bottom: Int,
                                   drawable: Drawable) {
            // If it is initial bitmap - get proportional bottom
            val actualBottom = if (bottom == -1) {
                val ratio = right.toFloat() / drawable.intrinsicWidth.toFloat()
                val height = drawable.intrinsicHeight.toFloat()
                (height * ratio).toInt()
            } else bottom

            // Only a width above maxWidth is scaled, and both sides use the same factor. Intrinsic
            // 400x300 with right 800, bottom -1 and maxWidth 600 gives height 600, scale 0.75 and
            // bounds of 600 by 450.
            val scale = if (right > maxWidth) {
                maxWidth.toFloat().div(right.toFloat())
            } else 1f

            val targetBottom = (actualBottom.toFloat() * scale).toInt()
            val targetRight = (right.toFloat() * scale).toInt()

            Timber.d("$top $left $right (target right: $targetRight) $bottom" +
                " (target bottom: $targetBottom) scale: $scale")

            drawable.setBounds(left, top, targetRight, targetBottom)
            super.setBounds(left, top, targetRight, targetBottom)
        }
    }
}
