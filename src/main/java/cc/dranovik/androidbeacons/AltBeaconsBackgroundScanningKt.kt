/*
 * Converts a region to a DranovikBeacon only when all three identifiers exist; a null region, or
 * any missing identifier, yields null.
 */
package cc.dranovik.androidbeacons

import org.altbeacon.beacon.Region

internal fun Region?.toBeacon(): DranovikBeacon? = this?.let {
    when {
        it.id1 == null || it.id2 == null || it.id3 == null -> null
        else -> {
            val uuid = it.id1.toUuid().toString()
            val major = it.id2.toInt()
            val minor = it.id3.toInt()
            DranovikBeacon(uuid, major, minor)
        }
    }
}
