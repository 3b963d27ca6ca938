/*
 * Reads the guest-user flag from AuthPrefs, passing false as the default.
 */
package cc.dranovik.app

import cc.dranovik.common.base.PreferencesKey

fun PreferencesManager.isLoggedAsGuest(): Boolean {
	return getBoolean("AuthPrefs", PreferencesKey.GUEST_USER, false)
}
