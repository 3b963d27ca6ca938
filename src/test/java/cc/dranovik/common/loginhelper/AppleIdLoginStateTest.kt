/*
 * Checks that the login helper's state value survives activity recreation. One helper builds the
 * auth form URL and saves its state into a Bundle; a second helper restores that Bundle and then
 * receives two redirect intents. The callback records each outcome as a string so that the
 * sequence can be compared: the redirect carrying the saved state succeeds with the token and the
 * names from the user JSON, and the one carrying a different state is reported as an error.
 */
package cc.dranovik.common.loginhelper

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppleIdLoginStateTest {

    private val results = mutableListOf<String>()

    private val callback = object : OnAppleIdLoginCallback {
        override fun onSuccess(token: String, firstName: String, lastName: String) {
            results.add("ok $token $firstName $lastName")
        }

        override fun onCanceled() {
            results.add("canceled")
        }

        override fun onError(throwable: Throwable) {
            results.add("error")
        }
    }

    private fun redirect(state: String?) = Intent().setData(
        Uri.parse("dranovik://apple-authorize?id_token=tok&state=$state&user=" +
                Uri.encode("{\"name\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\"}}"))
    )

    @Test
    fun stateSurvivesRecreationThroughSavedInstanceState() {
        val before = AppleIdLoginHelper("dranovik")
        val formUrl = Uri.parse(before.getAuthFormUrl("client", "https://dranovik.cc/apple"))
        val outState = Bundle()
        before.onSaveInstanceState(outState)

        val after = AppleIdLoginHelper("dranovik").apply { loginResultCallback = callback }
        after.onRestoreInstanceState(outState)

        // The state is read back from the form URL built before recreation, so a match shows that
        // it came through the Bundle.
        after.onNewIntent(redirect(formUrl.getQueryParameter("state")))
        after.onNewIntent(redirect("forged"))

        assertEquals(listOf("ok tok Ann Lee", "error"), results)
    }
}
