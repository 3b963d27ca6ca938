/*
 * Marker command with no data; ShowKeyboardExecutor reacts to it by opening the soft keyboard.
 */
package cc.dranovik.chat

import cc.dranovik.common.architecture.Command

class ShowKeyboard : Command
