/*
 * Loads images with Picasso into an ImageView or a Picasso Target, with an optional circular crop,
 * placeholder, error image, fit-and-centerInside sizing and a callback bridge. Every ImageView
 * overload fills in defaults and delegates to the seven-argument loadImage, which builds one
 * request and applies each option only when asked. The Target overload builds its own request from
 * the application instance and applies only the circle transform. All members are open or
 * override, so a subclass can replace any single path.
 */
package cc.dranovik.app.base.toast

import android.widget.ImageView
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.R
import cc.dranovik.app.ViewUtils
import cc.dranovik.common.utils.Utils
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

open class ImageApi : cc.dranovik.common.managers.ImageApi {

    /**
     * Sets no placeholder or error image here. The url is passed as given, so, unlike the
     * ImageView path, an empty string is not turned into null.
     */
    open fun loadImage(target: Target, circle: Boolean, url: String?) {
        val requestCreator: RequestCreator = Picasso.with(ApplicationController.getInstance()).load(url)

        if (circle) {
            requestCreator.transform(Utils.picassoCircularTransformations)
        }

        requestCreator.into(target)
    }

    /**
     * defaultPhoto is used as both the placeholder and the error image, with no circle. For
     * example, loadImage(v, url, R.drawable.x) shows x while loading and again on failure.
     */
    open fun loadImage(imageView: ImageView, url: String?, defaultPhoto: Int) {
        loadImage(imageView, false, url, defaultPhoto, defaultPhoto, null, false)
    }

    open fun loadImage(imageView: ImageView, circle: Boolean, url: String?, callback: ViewUtils.Callback) {
        loadImage(imageView, circle, url, R.drawable.image_placeholder, -1, callback, false)
    }

    /**
     * coverPhoto is never read. Only the vector placeholder distinguishes this overload from the
     * three-argument one below.
     */
    open fun loadImage(imageView: ImageView, coverPhoto: Boolean, circle: Boolean, url: String?) {
        loadImage(imageView, circle, url, R.drawable.image_placeholder_vector, -1, null, false)
    }

    override fun loadImage(imageView: ImageView, circle: Boolean, url: String?) {
        loadImage(imageView, circle, url, R.drawable.image_placeholder, -1, null, false)
    }

    open fun loadImage(imageView: ImageView, circle: Boolean, url: String?, defaultPhoto: Int) {
        loadImage(imageView, circle, url, defaultPhoto, -1, null, false)
    }

    open fun loadImage(imageView: ImageView, circle: Boolean, url: String?, defaultPhoto: Int,
                       callback: ViewUtils.Callback) {
        loadImage(imageView, circle, url, defaultPhoto, -1, callback, false)
    }

    open fun loadImage(imageView: ImageView, circle: Boolean, url: String?, defaultPhoto: Int,
                       errorPhoto: Int, callback: ViewUtils.Callback?, fitCenterInside: Boolean) {
        // Picasso rejects an empty path string but accepts null, which leaves just the placeholder
        // shown, so an empty url is mapped to null before loading.
        val tmp = if (url?.isEmpty() == true) null else url

        val request = Picasso.with(imageView.context)
                .load(tmp)

        // Most overloads pass -1 here, so no error image is set and a failed load keeps whatever
        // Picasso shows by default.
        if (errorPhoto != -1 && errorPhoto != 0) {
            request.error(errorPhoto)
        }
        if (circle) {
            request.transform(Utils.picassoCircularTransformations)
        }

        // Both -1 and 0 mean "no placeholder"; errorPhoto treats them the same way.
        if (defaultPhoto != -1 && defaultPhoto != 0) {
            request.placeholder(defaultPhoto)
        }

        // fit() waits until the view is measured and resizes to its bounds. centerInside keeps the
        // whole image visible inside them.
        if (fitCenterInside) {
            request.fit().centerInside()
        }

        // With a callback, Picasso's success and error events are forwarded one-to-one to the
        // ViewUtils.Callback. Without one, the request loads silently.
        if (callback == null) {
            request.into(imageView)
        }
        else {
            request.into(imageView, object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    callback.onSuccess()
                }

                override fun onError() {
                    callback.onError()
                }
            })
        }
    }

    /**
     * The fitCenterInside overloads set no error image (-1) and no callback.
     */
    open fun loadImage(image: ImageView, circle: Boolean, url: String?, fitCenterInside: Boolean) {
        loadImage(image, circle, url, R.drawable.image_placeholder, -1, null, fitCenterInside)
    }

    open fun loadImage(image: ImageView, circle: Boolean, url: String?, resDefault: Int,
                       fitCenterInside: Boolean) {
        loadImage(image, circle, url, resDefault, -1, null, fitCenterInside)
    }
}
