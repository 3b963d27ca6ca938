/*
 * Backs an input field with observable hint, text and error text for data binding. When
 * clearErrorOnChanged is true, listeners added to this model are not attached to text themselves:
 * one lazily built shared callback is attached instead, and it blanks the error text before
 * passing the change to each entry in refCallback. Otherwise listeners go straight onto text. Each
 * listener added should later be removed, so that the shared callback comes off text once
 * refCallback empties.
 */
package cc.dranovik.common.viewmodels.inputfield

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class BaseInputFieldViewModel(text: String = "", hint: String = "", override val inputType: Int = 1, private val clearErrorOnChanged: Boolean = true) : InputFieldViewModel,
    Observable {

    override val hint: ObservableField<String> = ObservableField(hint)
    override val text: ObservableField<String> = ObservableField(text)
    /**
     * Starts with no value. When clearErrorOnChanged is true, the shared callback resets it to an
     * empty string on each text change.
     */
    override val textErrorText: ObservableField<String> = ObservableField()

    // Clears the error text on every text change and forwards the change to registered callbacks
    val callback: Observable.OnPropertyChangedCallback by lazy {
        val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                textErrorText.set("")
                refCallback.forEach { it.onPropertyChanged(sender, propertyId) }
            }
        }
        callback
    }

    /**
     * Holds the listeners that receive text changes through the shared callback. It is only used
     * when clearErrorOnChanged is true.
     */
    var refCallback: MutableList<Observable.OnPropertyChangedCallback> = mutableListOf()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {

        if (clearErrorOnChanged) {
            // The shared callback is attached on every add, while the caller's listener is reached
            // only through refCallback.
            text.addOnPropertyChangedCallback(this.callback)
            refCallback.add(callback)
        } else {
            text.addOnPropertyChangedCallback(callback)
        }
    }

    /**
     * Mirrors add: drops the caller from refCallback and detaches the shared callback from text
     * once no callers remain.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {

        if (clearErrorOnChanged) {
            refCallback.remove(callback)
            if (refCallback.isEmpty()) {
                text.removeOnPropertyChangedCallback(this.callback)
            }
        } else {
            text.removeOnPropertyChangedCallback(callback)
        }
    }


    /**
     * Returns the current text, which may be null if text was set to null.
     */
    fun get(): String? = this.text.get()
}
