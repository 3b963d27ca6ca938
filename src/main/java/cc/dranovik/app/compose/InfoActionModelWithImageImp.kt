/*
 * Prompt whose icon, title and visibility are fixed, with visible defaulting false, while message,
 * label and action stay reassignable.
 */
package cc.dranovik.app.compose

class InfoActionModelWithImageImp(
    override val visible: Boolean = false,
    override val icon: Int,
    override var message: String,
    override var actionText: String,
    override val title: String,
    override var action: () -> Unit
) : InfoActionWithImageModel
