package cc.dranovik.app.compose.features.eventhome

import androidx.annotation.DrawableRes

/**
 * A drawable given by its resource id, as the data of an icon button.
 */
data class ResInt(@DrawableRes val id: Int)
