package com.evvalia.sis.annotations.sis

import com.evvalia.sis.annotations.Type
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

// Class field to be saved/restored by SIS

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class Save(
    val value: Type = Type.DEFAULT,    // Type of the value to be saved, DEFAULT value
                        // is for primitives, String and their array analogues
                        // in other cases you need to identify type of the value
                        // to match the right Bundle get/put methods
    val classs: KClass<*> = Any::class, // Used only when value == Type.PARCELABLE
    val getterName: String = "get",
    val setterName: String = "set"
)
