/*
 * Names the two wizard inputs being edited: company, then position.
 */
package cc.dranovik.app.ui.profilewizard

enum class EditStep {
    COMPANY,
    POSITION
}
