/*
 * Holds an icon's data, description and click handler, which default to empty.
 */
package cc.dranovik.app.compose

class IconButton(
    val data: Any,
    val contentDescription: String = "",
    val onClick: () -> Unit = {}
)
