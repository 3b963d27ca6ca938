/*
 * Guesses whether the app runs in an emulator. It returns true when the build product contains
 * "sdk", the hardware name contains goldfish or ranchu, or no ANDROID_ID can be read.
 */
@file:JvmName("SecurityManagerKt")

package cc.dranovik.common.security

import android.content.Context
import android.os.Build
import android.provider.Settings

internal fun Context.isEmulator(): Boolean{
    val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
    return (Build.PRODUCT.contains("sdk")
                    || Build.HARDWARE.contains("goldfish")
                    || Build.HARDWARE.contains("ranchu")
                    || androidId == null)
}
