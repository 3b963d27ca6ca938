/*
 * Gson model carrying a list of user ids.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

/**
 * The list is serialized under users_ids and is non-null.
 */
class RecommendEvent(@SerializedName("users_ids")
                     var usersIds: List<Long>)
