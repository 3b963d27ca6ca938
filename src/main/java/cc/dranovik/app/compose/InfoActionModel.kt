/*
 * Declares a mutable message, action label and callback for a prompt.
 */
package cc.dranovik.app.compose

interface InfoActionModel {
    var actionText: String
    var message: String
    var action: () -> Unit
}
