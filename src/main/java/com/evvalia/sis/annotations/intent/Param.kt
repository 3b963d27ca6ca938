package com.evvalia.sis.annotations.intent

import com.evvalia.sis.annotations.Type
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

// Class field to be added to Bundle Builder and restored
// in SIS Activity

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class Param(
    val value: Type = Type.DEFAULT,    // Type of the value to be saved, DEFAULT value
                        // is for primitives, String and their array analogues
                        // in other cases you need to identify type of the value
                        // to match the right Bundle get/put methods
    val classs: KClass<*> = Any::class, // Used only when value == Type.PARCELABLE
    val getterName: String = "get",
    val setterName: String = "set",

    val required: Boolean = true // If true generated Builder will force pass value for the field
                                 // either via setter or via constructor
)
