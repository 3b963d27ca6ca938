/*
 * Pull-to-refresh flags for data binding: refreshing starts false, while refreshing is enabled by
 * default.
 */
package cc.dranovik.common.lists

import androidx.databinding.ObservableBoolean
import cc.dranovik.common.viewmodels.BaseViewModel

class RefreshViewModel : BaseViewModel(), Refreshable {

    override val refreshing = ObservableBoolean()

    override val refreshingEnabled = ObservableBoolean(true)

}
