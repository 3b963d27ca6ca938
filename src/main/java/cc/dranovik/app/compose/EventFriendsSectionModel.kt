/*
 * Friends section model implementing Section: a total count, URL list, placeholder resource id and
 * click callback.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.State

class EventFriendsSectionModel(
        val total: Int,
        val urls: List<String>,
        override var sectionVisible: State<Boolean>,
        override var sectionTitle: String,
        val placeholderRes: Int,
        val onFriendsClicked: () -> Unit
) : Section
