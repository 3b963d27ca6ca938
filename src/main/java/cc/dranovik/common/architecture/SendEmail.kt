/*
 * A command that carries the recipient address and the subject that SendEmailExecutor puts into a
 * mailto intent.
 */
package cc.dranovik.common.architecture

data class SendEmail(val email: String, val subject: String) : Command
