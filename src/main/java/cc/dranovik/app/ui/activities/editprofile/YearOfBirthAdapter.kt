/*
 * Supplies the year-of-birth spinner with years as strings, newest first, from currentYear minus
 * 13 down to 1910 inclusive. For a current year Y this gives Y−1922 items. If Y−13 falls below
 * 1910, the list is empty.
 */
package cc.dranovik.app.ui.activities.editprofile

import cc.dranovik.app.DataManager
import cc.dranovik.common.utils.BaseSpinnerAdapter
import cc.dranovik.common.utils.DefaultSpinnerItem
import cc.dranovik.common.utils.SpinnerItem
import javax.inject.Inject

class YearOfBirthAdapter @Inject constructor(val dataManager: DataManager) : BaseSpinnerAdapter<SpinnerItem>(getYearsToChoose(dataManager)) {

    companion object {

        private const val ALLOWED_YEARS_ACCORDING_TO_TERMS_OF_USE = 13
        private const val START_YEAR = 1910

        fun getYearsToChoose(dataManager: DataManager): List<SpinnerItem> {
            val defaultListData = mutableListOf<SpinnerItem>()

            val currentYear = dataManager.currentYear
            // The downTo range includes both ends, so 1910 is always the last entry.
            for (i in currentYear - ALLOWED_YEARS_ACCORDING_TO_TERMS_OF_USE downTo START_YEAR) {
                val year = i.toString()
                defaultListData.add(DefaultSpinnerItem(year))
            }
            return defaultListData
        }
    }

}
