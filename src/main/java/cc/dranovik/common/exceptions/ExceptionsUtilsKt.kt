/*
 * Returns a throwable's message, or the localized unexpected-error string when the message is
 * null; the second function does the same under a Java-friendly name.
 */
@file:JvmName("ExceptionsUtilsKt")

package cc.dranovik.common.exceptions

import cc.dranovik.common.R
import cc.dranovik.common.architecture.StringsResource

fun Throwable.getErrorMessage(stringsResource: StringsResource): String {
    return this.message ?: stringsResource.getString(R.string.unexpected_error)
}

@JvmName("getErrorMessageOf")
fun getErrorMessage(throwable: Throwable, stringsResource: StringsResource): String =
    throwable.getErrorMessage(stringsResource)
