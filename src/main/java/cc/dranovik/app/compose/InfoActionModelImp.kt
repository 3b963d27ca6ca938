/*
 * Stores the three prompt fields as plain mutable constructor properties.
 */
package cc.dranovik.app.compose

class InfoActionModelImp(
    override var actionText: String,
    override var message: String,
    override var action: () -> Unit
) : InfoActionModel
