/*
 * Shows an Rx error as a short toast of the throwable's message, with the ApplicationController
 * instance as context.
 */
package cc.dranovik.app.ui.fragments

import cc.dranovik.app.ApplicationController
import android.widget.Toast

import io.reactivex.rxjava3.functions.Consumer

internal object ChatButtonClickedConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Toast.makeText(ApplicationController.getInstance(), throwable.message, Toast.LENGTH_SHORT).show()
    }
}
