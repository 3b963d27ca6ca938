/*
 * Shows a horizontal row of circular avatar images, capped at maxAvatarCount, followed by a "+N"
 * badge when totalAvatarsCount exceeds that cap. Callers must call setAvatarNumber and
 * setTotalAvatars before setAvatarsImages, because the margin choice and the badge read those
 * fields while the row is built. Each setAvatarsImages call rebuilds every child, and Picasso
 * loads each image asynchronously with a circular transform.
 */
package cc.dranovik.common.views.avatarlist

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import cc.dranovik.common.R
import cc.dranovik.common.utils.Utils
import com.squareup.picasso.Picasso
import java.util.Locale
import kotlin.math.min

class AvatarListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var maxAvatarCount = 3
    private var totalAvatarsCount = 0
    private val imageSize = resources.getDimension(R.dimen.avatar_list_image_size).toInt()
    /**
     * Negated, so each avatar's right margin pulls the next child over it and the avatars overlap.
     */
    private val rightAvatarMargin = -resources.getDimension(R.dimen.spacing_small).toInt()

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setAvatarsImages(urls: List<String>?) {
        // Clears the old avatars and badge so repeated calls don't pile up views. A null list then
        // returns with no badge at all, while an empty list still reaches the badge check.
        removeAllViews()

        if (urls == null) return

        if (!Utils.isEmpty(urls)) {

            for (i in urls.indices) {

                // With 5 URLs and a cap of 3, only indices 0 to 2 get avatars.
                if (i >= maxAvatarCount) break

                val roundedAvatar = RoundedAvatar(context)
                addView(roundedAvatar)
                setAvatarViewMargin(roundedAvatar, i, urls.size)

                // An empty URL still adds an avatar, which shows only its white circle background.
                if (urls[i].isNotEmpty()) {
                    Picasso.with(context).load(urls[i]).apply {
                        transform(Utils.picassoCircularTransformations)
                        into(roundedAvatar)
                    }
                }
            }
        }
        // The count subtracts the cap, not the list size: a total of 7 with a cap of 3 shows "+4".
        if (totalAvatarsCount > maxAvatarCount) {
            addView(getNumberOfUsers(totalAvatarsCount - maxAvatarCount))
        }
    }

    private fun setAvatarViewMargin(roundedAvatar: RoundedAvatar, position: Int, avatarsSize: Int) {
        val imageViewParams = LayoutParams(imageSize, imageSize)
        // The last shown avatar drops the overlap only when no badge follows. With a cap of 3, a
        // total of 3 and 3 URLs, position 2 gets no margin. With a total of 5, every avatar
        // overlaps, so the badge covers part of the last one.
        if (maxAvatarCount >= totalAvatarsCount && position == min(maxAvatarCount, avatarsSize) - 1) {
            roundedAvatar.layoutParams = imageViewParams
        } else {
            imageViewParams.rightMargin = rightAvatarMargin
            roundedAvatar.layoutParams = imageViewParams
        }
    }

    fun setAvatarNumber(avatarNumber: Int) {
        maxAvatarCount = avatarNumber
    }

    fun setTotalAvatars(totalAvatars: Int) {
        totalAvatarsCount = totalAvatars
    }

    private fun getNumberOfUsers(u: Int): SquareTextView {
        val userNumber = SquareTextView(context)
        Utils.setBackgroundView(userNumber, R.drawable.rounded_view)
        userNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
        userNumber.setCount(u)
        // Locale.US keeps the digits and the "+" format independent of the device locale.
        userNumber.text = String.format(Locale.US, "+%d", u)
        return userNumber
    }

    inner class RoundedAvatar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : AppCompatImageView(context, attrs, defStyle) {

        init {
            setBackgroundResource(R.drawable.circle_white)
            val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_nano)
            // The padding insets the image inside the white circle background, leaving a white
            // ring around it.
            setPadding(margin, margin, margin, margin)
        }
    }
}
