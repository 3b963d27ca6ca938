/*
 * Pairs each gender_array label with the gender_type entry at the same index. gender_type needs at
 * least as many entries, or indexing throws.
 */
package cc.dranovik.app.ui.activities.editprofile

import cc.dranovik.app.DataManager
import cc.dranovik.app.R

internal fun createGenderList(dataManager: DataManager): List<Gender> {

    val types = dataManager.getStringArray(R.array.gender_type)
    val genders = dataManager.getStringArray(R.array.gender_array)

    return genders.mapIndexed { index, s -> Gender(s, type = types[index]) }
}
