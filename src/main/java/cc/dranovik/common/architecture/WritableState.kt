/*
 * Defines how to save state into a Bundle and restore it from one.
 */
package cc.dranovik.common.architecture

import android.os.Bundle

interface WritableState {

    fun saveInstanceState(bundle: Bundle)
    fun restoreInstanceState(bundle: Bundle)
}
