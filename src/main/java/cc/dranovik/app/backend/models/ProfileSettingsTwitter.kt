/*
 * Gson model holding one optional Twitter profile URL, keyed twitter_profile_url.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

data class ProfileSettingsTwitter(@SerializedName("twitter_profile_url")
                                  var twitterProfileUrl: String? = null)
