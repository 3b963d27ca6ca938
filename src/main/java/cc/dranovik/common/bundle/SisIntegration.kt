/*
 * Declares save and restore hooks that take a platform Bundle holding instance state.
 */
package cc.dranovik.common.bundle

import android.os.Bundle

interface SisIntegration {
    fun onSaveInstanceState(outState: Bundle)

    fun onRestoreInstanceState(savedInstanceState: Bundle)
}
