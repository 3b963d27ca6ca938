/*
 * Serializable contract giving a user row's name, headline, image URL, id and blocked state.
 */
package cc.dranovik.chat.conversationslist

import java.io.Serializable

interface UserRowI : Serializable {
    val displayName: String
    val headline: String
    val imageUrl: String
    val userId: Long
    val isBlocked: Boolean
}
