/*
 * Joins the view-model, share-row, logo-with-two-texts and list-item roles, so one row object
 * serves every list.
 */
package cc.dranovik.common.views.usershare

import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.views.materialrow.LogoDoubleTextViewModel

interface RecommendEventRowViewModel : ViewModel, UserShareRow, LogoDoubleTextViewModel<UserShareRow>, ItemViewModel
