/*
 * Builds the terms text once, with its term3 line made clickable, and gives it to the view;
 * clicking that line opens the terms and privacy policy address through systemInteractor.
 */
package cc.dranovik.app.ui.activities.launcher.startpage

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.architecture.OpenWebsite
import cc.dranovik.common.viewmodels.BaseViewModel

import javax.inject.Inject

class TermsOfUserViewModel @Inject constructor(private val dataManager: DataManager) :
    BaseViewModel(), TermsOfUserView {

    /**
     * Built once at construction, so getTermsText returns this same instance every time;
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at the span's edges outside it.
     */
    private val termsText = SpannableStringBuilder()
        .append(dataManager.getString(R.string.term1))
        .append("\n")
        .append(
            dataManager.getString(R.string.term3),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onTermsAndPrivacyPolicyClick()
                }
            },
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    override fun getTermsText(): CharSequence {
        return termsText
    }

    override fun onTermsAndPrivacyPolicyClick() {

        systemInteractor.execute(
            OpenWebsite(
                dataManager.getString(R.string.terms_of_use_and_privacy_policy_url)
            )
        )
    }

}
