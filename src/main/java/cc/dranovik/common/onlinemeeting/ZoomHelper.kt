/*
 * Builds an ACTION_VIEW intent for joining a Zoom meeting. The meeting id, user name and optional
 * password go into a zoomus join URI. That URI is then embedded in a market details URI for the
 * Zoom package, so the intent opens the market link rather than the join link.
 */
package cc.dranovik.common.onlinemeeting

import android.content.Intent
import android.net.Uri

class ZoomHelper {
    companion object {
        fun joinToMeetingWithZoomApp(meetingId: String, userName : String, password: String?  = null): Intent {
            return  Intent(Intent.ACTION_VIEW,
                buildMarketUri(
                    buildZoomUri(meetingId, userName, password)))
        }

        private fun buildZoomUri(meetingId: String, userName : String, password: String? = null): Uri {
            val uriBuilder = Uri.Builder()
            uriBuilder.scheme("zoomus")
            uriBuilder.authority("zoom.us")
            uriBuilder.path("join")
            uriBuilder.appendQueryParameter("confno", meetingId)
            uriBuilder.appendQueryParameter("zc", "0")
            uriBuilder.appendQueryParameter("browser", "chrome")
            uriBuilder.appendQueryParameter("uname",  userName)
            // A null password leaves the parameter out entirely rather than sending it empty.
            if (password != null) {
                uriBuilder.appendQueryParameter("password", password)
            }
            return uriBuilder.build()
        }

        private fun buildMarketUri(marketReferrer: Uri): Uri {
            // The join URI string is passed twice, as both the url and the referrer query
            // parameter.
            return Uri.Builder().scheme("market").
            authority("details").
            appendQueryParameter("id",  "us.zoom.videomeetings").
            appendQueryParameter("url", marketReferrer.toString()).
            appendQueryParameter("referrer", marketReferrer.toString()).build()
        }
    }
}
