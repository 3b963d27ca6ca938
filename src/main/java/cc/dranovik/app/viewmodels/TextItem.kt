/*
 * Contract for items whose text is held in a data-binding observable field that views can bind to.
 */
package cc.dranovik.app.viewmodels

import androidx.databinding.ObservableField

interface TextItem {
    val text: ObservableField<String>
}
