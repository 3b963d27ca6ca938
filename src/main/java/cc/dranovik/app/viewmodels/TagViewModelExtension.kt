/*
 * Builds a one-line headline from a company and a position: both present gives "position,
 * company", otherwise it uses whichever one is non-blank, else an empty string.
 */
package cc.dranovik.app.viewmodels

import cc.dranovik.common.utils.Utils

fun getHeadlineText(currentCompany: String?, currentPosition: String?): String? {
    return if (!Utils.isEmpty(currentCompany) && !Utils.isEmpty(currentPosition)) {
        "$currentPosition, $currentCompany"
    } else if (!currentCompany.isNullOrBlank()) {
        currentCompany
    } else if (!currentPosition.isNullOrBlank()) {
        currentPosition
    } else {
        ""
    }
}
