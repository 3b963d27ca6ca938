/*
 * Common contract for report choices: resource id, key text, unknown flag, free-text flag.
 */
package cc.dranovik.app.backend.models

interface ReportOption {
    fun getId(): Int
    fun getKey(): String
    fun isUnknown(): Boolean
    fun hasTextField(): Boolean
}
