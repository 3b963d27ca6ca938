/*
 * Material button whose extended flag, true by default, drives a switch between extended and
 * collapsed states. Each constructor registers the same callback on the flag, so setting it to a
 * new value calls setExtendedState or setCollapsedState to match.
 */
package cc.dranovik.common.views.extendedfabbutton

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.google.android.material.button.MaterialButton

class ExtendedFabButton : MaterialButton {
    /**
     * ObservableBoolean notifies only when it is set to a value different from the current one.
     * The default true therefore never triggers setExtendedState by itself, and setting true again
     * does nothing.
     */
    val extended = ObservableBoolean(true)

    constructor(context: Context) : super(context) {
        extended.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (extended.get()) setExtendedState()
                else setCollapsedState()
            }
        })
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        extended.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (extended.get()) setExtendedState()
                else setCollapsedState()
            }
        })
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        extended.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (extended.get()) setExtendedState()
                else setCollapsedState()
            }
        })
    }

    fun setCollapsedState() {

    }

    fun setExtendedState() {

    }
}
