/*
 * Holds an email and a password as one immutable value.
 */
package cc.dranovik.common.viewmodels

data class QuickLoginData(val email: String, val password: String)
