/*
 * App Startup initializer that has no dependencies and does no work in create.
 */
package cc.dranovik.app

import android.content.Context
import androidx.startup.Initializer

class LogsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
