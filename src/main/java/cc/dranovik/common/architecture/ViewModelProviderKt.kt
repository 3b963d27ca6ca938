/*
 * Exposes the key prefix that ViewModelProvider.getKey hardcodes as a top-level constant.
 */
@file:JvmName("ViewModelProviderKt")

package cc.dranovik.common.architecture

const val DEFAULT_KEY = "cc.dranovik.common.architecture.ViewModelProvider.DefaultKey"
