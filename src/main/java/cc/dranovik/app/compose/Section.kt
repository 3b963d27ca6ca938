/*
 * Contract for a screen section: its title and an observable visibility flag.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.State

interface Section {
    var sectionTitle: String
    var sectionVisible: State<Boolean>
}
