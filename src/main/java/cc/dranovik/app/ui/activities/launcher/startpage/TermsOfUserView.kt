/*
 * Contract for the terms text and the click on its terms and privacy policy link.
 */
package cc.dranovik.app.ui.activities.launcher.startpage

import cc.dranovik.common.architecture.Attachable

interface TermsOfUserView : Attachable {

    fun getTermsText(): CharSequence

    fun onTermsAndPrivacyPolicyClick()

}
