/*
 * Callback contract with a single method, clearUserData, for implementers to supply.
 */
package cc.dranovik.app

interface ClierUserDataCallback {
	fun clearUserData()
}
