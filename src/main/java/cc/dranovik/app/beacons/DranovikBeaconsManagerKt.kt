/*
 * Holds one lazily created DranovikBeaconsManager shared across the process.
 */
@file:JvmName("DranovikBeaconsManagerKt")

package cc.dranovik.app.beacons

val beaconsManager: BeaconsManager by lazy { DranovikBeaconsManager() }

fun provideBeaconsManager(): BeaconsManager = beaconsManager
