/*
 * A command bundling an email, a password, a name and a login flag for its handler.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import cc.dranovik.common.architecture.Command

class StoreCredentials(val email: String,
                       val password: String,
                       val name: String,
                       val login: Boolean) : Command
