package com.evvalia.sis.DranovikApp

import com.evvalia.sis.annotations.Type
import kotlin.reflect.KClass

// Field of the app module saved/restored by SisFactoryDranovikApp, as Save does for its module

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class SisFieldDranovikApp(
    val value: Type = Type.DEFAULT,
    val classs: KClass<*> = Any::class,
    val getterName: String = "get",
    val setterName: String = "set"
)
