/*
 * Ownership and origin checks for a message row: ownership compares the given user's id with the
 * row's userId, and origin reads the row's operator flag.
 */
@file:JvmName("MessageOptionsDialogKt")

package cc.dranovik.app.ui.activities.eventchat.message.optiondialog

import cc.dranovik.app.backend.models.User
import cc.dranovik.chat.conversation.MessageRow

fun MessageRow.MessageViewModelModel.isCreatedByEventOperator() = createByOperator

fun MessageRow.MessageViewModelModel.isMyMessage(user: User) =
    user.id == userId
