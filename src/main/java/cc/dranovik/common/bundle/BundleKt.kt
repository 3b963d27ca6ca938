/*
 * Wraps an existing Bundle in a CustomBundle that reads and writes that same Bundle.
 */
@file:JvmName("BundleKt")

package cc.dranovik.common.bundle

import android.os.Bundle

fun Bundle.toCustomBundle(): CustomBundle = CustomBundle(this)
