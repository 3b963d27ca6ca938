/*
 * Extends the prompt contract with read-only icon, title and visibility.
 */
package cc.dranovik.app.compose

interface InfoActionWithImageModel : InfoActionModel {
    val icon: Int
    val title: String
    val visible: Boolean
}
