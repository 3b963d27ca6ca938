package com.evvalia.sis.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

// Tells SIS where source files should be generated to
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Config(
    val packageSuffix: String = "" // Appended to [BuildConfig.APPLICATION_ID] to get source files location.
    // For example "common" puts sources to [BuildConfig.APPLICATION_ID].common package
)
