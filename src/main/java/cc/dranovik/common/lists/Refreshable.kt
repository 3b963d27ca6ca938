/*
 * Observable flags for views: whether a refresh runs, and whether refreshing is allowed.
 */
package cc.dranovik.common.lists

import androidx.databinding.ObservableBoolean

interface Refreshable {

    val refreshing: ObservableBoolean

    val refreshingEnabled: ObservableBoolean

}
