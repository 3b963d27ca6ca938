/*
 * A command object carrying an email, a password and an error message.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import cc.dranovik.common.architecture.Command

class DeleteCredentials(
    val email: String,
    val password: String,
    val errorMessage: String
) : Command
