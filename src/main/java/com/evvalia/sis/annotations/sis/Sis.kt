package com.evvalia.sis.annotations.sis

import com.evvalia.sis.annotations.Source
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

// The class whose fields should be saved/restored
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Sis(
    val source: Source = Source.KOTLIN // KOTLIN or JAVA base class
)
