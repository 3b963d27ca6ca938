/*
 * Contract for a pager page: a stable id and a title built from resources, parcelable so item
 * lists can be saved.
 */
package cc.dranovik.common.views.viewpager.adapter

import android.os.Parcelable
import cc.dranovik.common.managers.Resource

interface PagerItem : Parcelable {
    fun getId(): Long
    fun getTitle(resource: Resource): String
}
