package cc.dranovik.app.model.remote.agenda

import com.google.gson.annotations.SerializedName

/**
 * A speaker as the agenda sends it, with the categories it belongs to.
 */
data class RemotePrelegent(
    var id: Long = 0,
    var first_name: String = "",
    var last_name: String = "",
    var current_company: String? = null,
    var current_position: String? = null,
    var photo: String? = null,
    @SerializedName("html_bio")
    var bio: String? = null,
    var sort: Long = 0,
    var facebook_url: String? = null,
    var twitter_url: String? = null,
    var linkedin_url: String? = null,
    var instagram_url: String? = null,
    var categories: List<RemotePrelegentCategory> = emptyList()
)
