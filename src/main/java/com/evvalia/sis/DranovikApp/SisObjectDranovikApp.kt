package com.evvalia.sis.DranovikApp

import com.evvalia.sis.annotations.Source

// Class of the app module whose fields SisFactoryDranovikApp saves/restores, as Sis does

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class SisObjectDranovikApp(
    val source: Source = Source.KOTLIN
)
