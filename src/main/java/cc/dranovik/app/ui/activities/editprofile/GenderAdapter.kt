/*
 * Spinner adapter whose items are built once by createGenderList from the injected DataManager.
 */
package cc.dranovik.app.ui.activities.editprofile

import cc.dranovik.app.DataManager
import cc.dranovik.common.utils.BaseSpinnerAdapter

import javax.inject.Inject

class GenderAdapter
@Inject constructor(dataManager: DataManager)
    : BaseSpinnerAdapter<Gender>(createGenderList(dataManager))
