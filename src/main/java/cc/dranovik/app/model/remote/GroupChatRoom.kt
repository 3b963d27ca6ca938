/*
 * Holds a group chat room's settings from JSON: whether chat is enabled and whether incognito mode
 * is.
 */
package cc.dranovik.app.model.remote

import cc.dranovik.app.model.BaseModel

import com.google.gson.annotations.SerializedName

data class GroupChatRoom(
        @SerializedName("is_enabled") val enabled: Boolean,
        @SerializedName("incognito_enabled") val incognitoModeEnabled: Boolean
) : BaseModel()
