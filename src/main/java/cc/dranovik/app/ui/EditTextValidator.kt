package cc.dranovik.app.ui

/**
 * Checks the text of one input field; after a failed check errorMessage tells why.
 */
abstract class EditTextValidator(var errorMessage: String) {

    abstract fun isValid(charSequence: String, isEmpty: Boolean): Boolean
}
