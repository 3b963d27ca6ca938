/*
 * Turns SendEmail commands into an ACTION_SENDTO mailto intent and starts it from the held
 * context. If no activity can handle the intent, it shows a long toast instead. Other command
 * types, and any call after clear has nulled the context, do nothing.
 */
package cc.dranovik.common.architecture

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import cc.dranovik.common.R

class SendEmailExecutor(var context: Context?) : Executor {

    override fun execute(command: Command) {
        if (command is SendEmail) {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            // The mailto data limits which apps match the intent; the address also goes into
            // EXTRA_EMAIL, as a one-element array, next to the subject.
            emailIntent.data = Uri.fromParts("mailto", command.email, null)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(command.email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, command.subject)
            try {
                context?.apply {
                    startActivity(emailIntent)
                }
            } catch (exception: ActivityNotFoundException) {
                context?.apply {
                    Toast.makeText(this, getString(R.string.couldnt_open_email_app), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun clear() {
        context = null
    }
}
