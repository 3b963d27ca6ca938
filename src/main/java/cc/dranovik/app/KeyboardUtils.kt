/*
 * Adapts KeyboardUtils' full callback interface to the simpler one by forwarding only open and
 * hide events and dropping visible and hidden events.
 */
package cc.dranovik.app

import android.view.ViewGroup

fun setUp(simpleKeyboardCallbacks: KeyboardUtils.SimpleKeyboardCallbacks?, viewGroup: ViewGroup) {
    KeyboardUtils(object : KeyboardUtils.KeyboardCallbacks {
        override fun onKeyboardVisible() {
        }

        override fun onKeyboardHidden() {
        }

        override fun onKeyboardOpen() {
            simpleKeyboardCallbacks?.onKeyboardOpen()
        }

        override fun onKeyboardHide() {
            simpleKeyboardCallbacks?.onKeyboardHide()
        }
    }, viewGroup)
}
