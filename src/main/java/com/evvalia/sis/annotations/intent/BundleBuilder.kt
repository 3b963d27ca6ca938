package com.evvalia.sis.annotations.intent

import com.evvalia.sis.annotations.Source
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

// The class where Bundle Builder source code generated to
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class BundleBuilder(
    val bundleClass: String = "android.os.Bundle",
    val source: Source = Source.KOTLIN // KOTLIN or JAVA base class
)
