/*
 * Marker action with no fields; only its type carries meaning.
 */
package cc.dranovik.app.base

class ShowKeyboard: Action()
