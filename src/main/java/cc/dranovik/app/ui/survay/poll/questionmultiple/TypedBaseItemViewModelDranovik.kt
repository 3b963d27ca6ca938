/*
 * Deprecated alias that only adds EndlessRecyclerViewModel.DataManagerIntegration on top of the
 * common TypedBaseItemViewModel.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple

import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.common.viewmodels.TypedBaseItemViewModel

@Deprecated(message = "This class was moved to common packaged.", replaceWith = ReplaceWith("TypedBaseItemViewModel", "cc.dranovik.common.viewmodels.TypedBaseItemViewModel"))
abstract class TypedBaseItemViewModelDranovik : TypedBaseItemViewModel(), EndlessRecyclerViewModel.DataManagerIntegration
