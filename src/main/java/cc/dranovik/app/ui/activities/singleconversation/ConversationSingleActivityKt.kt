/*
 * Holds the back-to-screen extra key and a check that returns false for a null intent or an absent
 * extra.
 */
@file:JvmName("ConversationSingleActivityKt")

package cc.dranovik.app.ui.activities.singleconversation

import android.content.Intent

const val BACK_TO_SCREEN = "backToScreenKey"

fun Intent?.checkBackToScreenParam(): Boolean {
    return this?.getBooleanExtra(BACK_TO_SCREEN, false) ?: false
}
