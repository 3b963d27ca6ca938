/*
 * List of meetings read from a response's "items" array.
 */
package cc.dranovik.app.model

import com.google.gson.annotations.SerializedName

data class Meetings(@SerializedName("items") var meetings: List<Meeting>)
