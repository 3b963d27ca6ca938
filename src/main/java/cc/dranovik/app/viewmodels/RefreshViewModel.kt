/*
 * Contract for view models exposing pull-to-refresh state: whether refreshing runs and whether
 * refreshing is enabled.
 */
package cc.dranovik.app.viewmodels

import androidx.databinding.ObservableBoolean

interface RefreshViewModel {
    val refreshingObservable: ObservableBoolean
    val refreshingEnabledObservable: ObservableBoolean
}
