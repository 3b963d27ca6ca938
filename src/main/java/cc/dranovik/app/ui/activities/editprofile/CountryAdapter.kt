/*
 * Spinner adapter listing the countries LanguagesUtils gives for the DataManager's locale, read
 * once at construction.
 */
package cc.dranovik.app.ui.activities.editprofile

import cc.dranovik.app.DataManager
import cc.dranovik.app.LanguagesUtils
import cc.dranovik.common.utils.BaseSpinnerAdapter

import javax.inject.Inject

class CountryAdapter @Inject constructor(val dataManager: DataManager) : BaseSpinnerAdapter<Country>(
    LanguagesUtils.getCountries(dataManager.locale)
)
