package cc.dranovik.app.viewmodels

import androidx.databinding.ObservableBoolean
import javax.inject.Inject

class SwipeRefreshViewModel @Inject constructor() : RefreshViewModel {
    var refreshingObservable1 = ObservableBoolean(false)
    var refreshingEnabledObservable1 = ObservableBoolean(false)
    override val refreshingEnabledObservable: ObservableBoolean
        get() = refreshingEnabledObservable1

    override val refreshingObservable: ObservableBoolean
        get() = refreshingObservable1

}
