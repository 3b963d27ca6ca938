/*
 * Carries a banner's content: observable visibility, an optional title and icon, a message, a
 * required positive action and an optional neutral action.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.State

data class BannerModel(
    val visible: State<Boolean>,
    val title: String?,
    val icon: Int?,
    val message: String,
    val positiveActionText: String,
    val positiveAction: () -> Unit,
    val neutralActionText: String? = null,
    val neutralAction: (() -> Unit)? = null
)
