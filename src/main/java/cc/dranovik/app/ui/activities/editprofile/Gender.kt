package cc.dranovik.app.ui.activities.editprofile

import cc.dranovik.common.utils.SpinnerItem

/**
 * One gender choice: the label shown and the type code sent to the server.
 */
data class Gender(override val name: String, val type: String) : SpinnerItem {

    override val code: String
        get() = type
}
