/*
 * Deprecated global holder for a lateinit DataBaseHelper; reading it before assignment throws.
 */
package cc.dranovik

import cc.dranovik.chat_model.DataBaseHelper

@Deprecated("Use injection instead")
object Injection {
    lateinit var dataBaseHelper: DataBaseHelper

    fun provideDatabaseHelper() = dataBaseHelper
}
