/*
 * Data-binding adapter that sets the total before the images, so the "+N" badge sees it.
 */
@file:JvmName("AvatarListViewKt")

package cc.dranovik.common.views.avatarlist

import androidx.databinding.BindingAdapter

@BindingAdapter("totalAvatars", "avatarsImages")
fun AvatarListView.setAvatarsData(total: Int, urls: List<String>?) {
    setTotalAvatars(total)
    setAvatarsImages(urls)
}
