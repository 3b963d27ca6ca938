/*
 * Returns the throwable's message, or a generic localized error string when it is null.
 */
package cc.dranovik.common.extensions

import cc.dranovik.common.R
import cc.dranovik.common.managers.Resource

fun Throwable.message(resource: Resource): String {
    return this.message ?: resource.getString(R.string.Something_went_wrong)
}
