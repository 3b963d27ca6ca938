/*
 * Activity view model that forwards its LoadingAction calls to a delegate, which is a new
 * LoadingViewViewModel unless another is passed in.
 */
package cc.dranovik.common.loginhelper

import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.views.loadingview.LoadingAction
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

class LinkedinViewModel(loadingAction: LoadingAction = LoadingViewViewModel()) : BaseViewModel(),
    LoadingAction by loadingAction
