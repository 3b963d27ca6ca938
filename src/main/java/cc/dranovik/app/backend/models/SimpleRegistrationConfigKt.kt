/*
 * Null-safe readers for SimpleRegistrationConfig: a missing config or flag means unlimited, with
 * free spots.
 */
@file:JvmName("SimpleRegistrationConfigKt")

package cc.dranovik.app.backend.models

fun SimpleRegistrationConfig?.isLimited(): Boolean = this?.isLimited ?: false

fun SimpleRegistrationConfig?.hasFreeSport(): Boolean = this?.hasFreeSpots ?: true
