/*
 * Injectable RefreshViewModel whose refreshing and enabled flags both start false; as var
 * properties, both can be replaced.
 */
package cc.dranovik.app.viewmodels

import androidx.databinding.ObservableBoolean
import javax.inject.Inject

class SwipeRefreshViewModel @Inject constructor() : RefreshViewModel {
    override var refreshingObservable = ObservableBoolean(false)
    override var refreshingEnabledObservable = ObservableBoolean(false)

}
