/*
 * Converts a model User to the backend User, passing eight fields positionally.
 */
@file:JvmName("ConversationSingleViewModelKt")

package cc.dranovik.app.ui.activities.singleconversation

import cc.dranovik.app.backend.models.User

fun cc.dranovik.app.model.User.toUserDetails() = User(id, firstName, lastName, email, photo, description, company, country)
