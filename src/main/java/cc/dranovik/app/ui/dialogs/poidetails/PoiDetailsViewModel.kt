/*
 * Loads the details of one point of interest for an event and turns them into observable text,
 * colour and visibility states that the dialog layout binds to. loadData shows progress and
 * subscribes to the data manager. setData then hides the loading view, stores the model and fills
 * each section in turn. Times are read in a fixed-offset zone built from the point's offset in
 * minutes, by the top-level helpers isOpenNow and getTimeZoneFromOffset. The click handlers read
 * the stored model, so they only have data after a load has succeeded.
 */
package cc.dranovik.app.ui.dialogs.poidetails

import android.content.Intent
import android.net.Uri
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsDialog.PoiType
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.model.poi.Period
import cc.dranovik.app.model.poi.PoiDetails
import cc.dranovik.common.architecture.BaseDialogViewModel
import cc.dranovik.common.architecture.states.TextViewState
import cc.dranovik.common.architecture.states.TextViewStateColored
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.views.loadingview.LoadingAction
import cc.dranovik.common.views.loadingview.LoadingViewViewModel
import cc.dranovik.common.views.loadingview.showError
import com.google.android.gms.maps.model.LatLng
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import cc.dranovik.app.altagenda.getCalendarInTimeZone
import cc.dranovik.app.model.poi.OpeningHours
import cc.dranovik.common.utils.isBetween
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class PoiDetailsViewModel @Inject constructor(val dataManager: DataManager) :
    BaseDialogViewModel() {

    /**
     * Null until the first successful load; the click handlers read it through safe calls.
     */
    var model: PoiDetails? = null

    val placeNameState = TextViewState()
    /**
     * Sections that start GONE are only shown when setData finds matching data.
     */
    val openingHoursState = TextViewState(View.GONE)
    val openingHoursStatusState =
        TextViewStateColored(dataManager.getColor(R.color.green), View.GONE)
    val addressState = TextViewState(View.GONE)
    val websiteState = TextViewState(View.GONE)
    val dialButtonState = TextViewState(View.GONE)
    val ratingState = TextViewState()
    val ratingLabelState = TextViewState()
    val recommendedState = TextViewState(View.GONE)
    val categoriesState = TextViewState()
    val distance1State = TextViewState(View.GONE)
    val distance2State = TextViewState(View.GONE)

    /**
     * Stays false until data arrives, so the positive button is hidden while loading or after an
     * error.
     */
    val positiveButtonVisible = ObservableBoolean()

    val loadingViewModel: LoadingAction = LoadingViewViewModel()

    /**
     * On error the loading view gets a retry action that calls loadData again with the same
     * arguments. All the work happens in the doOn callbacks. The empty error consumer in subscribe
     * keeps RxJava from treating the error as unhandled.
     */
    fun loadData(eventId: Long, eventLatLng: LatLng, poiId: String) {
        loadingViewModel.showProgress()

        dataManager.getEventPoiDetails(eventId, poiId)
            .doOnError { loadingViewModel.showError(it) { loadData(eventId, eventLatLng, poiId) } }
            .doOnNext { setData(it, eventLatLng) }
            .subscribe({ }, { })

    }

    private fun setData(
        poiDetailsData: PoiDetails,
        latLng: LatLng
    ) {
        loadingViewModel.hide()
        model = poiDetailsData
        positiveButtonVisible.set(true)

        ///Name of POI
        placeNameState.text.set(poiDetailsData.data?.name)

        ///Address
        if (!TextUtils.isEmpty(poiDetailsData.data?.formattedAddress)) {
            // Puts each comma-separated part on its own line, e.g. "1 Main St, Springfield"
            // becomes "1 Main St,\nSpringfield".
            addressState.text.set(poiDetailsData.data?.formattedAddress?.replace(", ", ",\n"))
            addressState.visibility.set(View.VISIBLE)
        } else {
            addressState.visibility.set(View.GONE)
        }

        ///Website
        websiteState.visibility.set((!(poiDetailsData.data?.website.isNullOrBlank())).mapToVisibility())

        ///Opening hours
        if (poiDetailsData.data?.openingHours != null) {
            val cal = Calendar.getInstance()
            // Uses the data manager's current time rather than reading the clock here, and the
            // calendar's default zone to pick today's weekday.
            cal.time = dataManager.currentTime
            // Calendar numbers Sunday as 1. This maps it to the Period.DayOfWeek ordinal that
            // open.day is compared with.
            val day = getMappedDayOfWeekNo(cal.get(Calendar.DAY_OF_WEEK))

            if (poiDetailsData.data?.openingHours != null) {
                // Only the first period opening on today's day is shown, even if several match.
                val todayHours =
                    poiDetailsData.data?.openingHours?.periods?.firstOrNull { hours -> hours.open.day == day }
                if (todayHours != null) {
                    // Open and close times are parsed in the point's fixed-offset zone. When no
                    // offset is known the offset is 0, which is UTC.
                    openingHoursState.text.set(
                        DateManager.getFormattedStartToEndDate(
                            DateManager.readTime24hFormat(
                                getTimeZoneFromOffset(
                                    getTimeOffset(
                                        poiDetailsData
                                    ) ?: 0
                                ), todayHours.open.time
                            ),
                            DateManager.readTime24hFormat(
                                getTimeZoneFromOffset(
                                    getTimeOffset(
                                        poiDetailsData
                                    ) ?: 0
                                ), todayHours.close.time
                            ),
                            null,
                            false,
                            true
                        )
                    )
                    openingHoursState.visibility.set(View.VISIBLE)

                    // Open/closed is decided by isOpenNow over all periods, not only the one
                    // displayed. A null result counts as closed.
                    val open = poiDetailsData.data?.openingHours?.isOpenNow(
                        dataManager.currentTime,
                        getTimeOffset(poiDetailsData) ?: 0
                    ) ?: false
                    openingHoursStatusState.text.set(
                        if (open) dataManager.getString(R.string.open) else dataManager.getString(
                            R.string.closed
                        )
                    )
                    openingHoursStatusState.textColor.set(
                        dataManager.getColor(
                            if (open) R.color.green else R.color.red
                        )
                    )
                    openingHoursStatusState.visibility.set(View.VISIBLE)
                } else {
                    // No period opens today, so the status is shown as closed in red.
                    openingHoursState.visibility.set(View.VISIBLE)
                    openingHoursStatusState.visibility.set(View.VISIBLE)
                    openingHoursStatusState.text.set(dataManager.getString(R.string.closed))
                    openingHoursStatusState.textColor.set(dataManager.getColor(R.color.red))
                }
            } else {
                openingHoursState.visibility.set(View.GONE)
                openingHoursStatusState.visibility.set(View.GONE)
            }
        }

        ///Dial button
        if (!TextUtils.isEmpty(poiDetailsData.data?.internationalPhoneNumber)) {
            dialButtonState.visibility.set(View.VISIBLE)
        }

        ///Rating
        if ((poiDetailsData.data?.userRatingsTotal ?: 0) > 0 && (poiDetailsData.data?.rating
                ?: 0f) > 0
        ) {
            ratingState.text.set(String.format(Locale.US, "%.1f", poiDetailsData.data?.rating))
            ratingLabelState.text.set(
                dataManager.getString(
                    R.string.based_on_d_reviews,
                    poiDetailsData.data?.userRatingsTotal ?: 0
                )
            )
        } else {
            ratingState.visibility.set(View.GONE)
            ratingLabelState.visibility.set(View.GONE)
        }

        ///Recommended
        if (poiDetailsData.isFeatured) recommendedState.visibility.set(View.VISIBLE) else recommendedState.visibility.set(
            View.GONE
        )

        ///Distance
        val distance = calculateDistance(
            latLng.latitude.toFloat(), latLng.longitude.toFloat(),
            poiDetailsData.latitude, poiDetailsData.longitude
        )
        ///Categories
        if (!poiDetailsData.type.isNullOrEmpty()) {
            // A known type shows its localized label, e.g. "shops" shows the poi_shops string. An
            // unknown type is shown as the raw string.
            val poiType =
                PoiType.values().firstOrNull { t -> t.typeName == poiDetailsData.type }
            categoriesState.text.set(
                if (poiType != null) dataManager.getString(poiType.typeStringRes) else poiDetailsData.type
            )

            categoriesState.visibility.set(View.VISIBLE)
        }

        // A distance of exactly 0, the same coordinates, leaves both distance texts hidden.
        // Otherwise metres become kilometres, e.g. 1530 becomes "1.5 km".
        if (distance > 0) {
            distance1State.text.set(
                String.format(
                    Locale.US,
                    "%.1f km",
                    distance / 1000.0f
                )
            )
            distance2State.text.set(dataManager.getString(R.string.from_the_event))
            distance1State.visibility.set(View.VISIBLE)
            distance2State.visibility.set(View.VISIBLE)

        }

    }

    /**
     * Prefers timeOffsetMinutes and falls back to timeOffset, then to 0 when both are missing.
     */
    private fun getTimeOffset(poiDetailsData: PoiDetails) =
        if (poiDetailsData.data?.timeOffsetMinutes == null) (poiDetailsData.data?.timeOffset
            ?: 0) else poiDetailsData.data?.timeOffsetMinutes

    /**
     * Haversine formula on a sphere of 6371 km. Coordinates arrive as floats, so their precision
     * is limited. Example: (0,0) to (0,1) gives about 111195 m.
     */
    private fun calculateDistance(lat1: Float, lng1: Float, lat2: Float, lng2: Float): Float {
        val earthRadius = 6371000.0 //meters
        val dLat = Math.toRadians((lat2 - lat1).toDouble())
        val dLng = Math.toRadians((lng2 - lng1).toDouble())

        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1.toDouble())) * cos(
            Math.toRadians(
                lat2.toDouble()
            )
        ) *
            sin(dLng / 2) * sin(dLng / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return (earthRadius * c).toFloat()
    }

    /**
     * Calendar numbers days Sunday=1 to Saturday=7. The else branch cannot be reached with values
     * from Calendar.DAY_OF_WEEK.
     */
    private fun getMappedDayOfWeekNo(calendarDay: Int): Int {
        return when (calendarDay) {
            Calendar.MONDAY -> Period.DayOfWeek.MONDAY.ordinal
            Calendar.TUESDAY -> Period.DayOfWeek.TUESDAY.ordinal
            Calendar.WEDNESDAY -> Period.DayOfWeek.WEDNESDAY.ordinal
            Calendar.THURSDAY -> Period.DayOfWeek.THURSDAY.ordinal
            Calendar.FRIDAY -> Period.DayOfWeek.FRIDAY.ordinal
            Calendar.SATURDAY -> Period.DayOfWeek.SATURDAY.ordinal
            Calendar.SUNDAY -> Period.DayOfWeek.SUNDAY.ordinal
            else -> throw IllegalStateException("Wrong parameter day")
        }
    }


    /**
     * Removes dashes and spaces, e.g. "+1 555-0100" becomes "tel:+15550100". ACTION_DIAL only
     * opens the dialer with the number filled in.
     */
    fun onDialButtonClicked(view: View) {
        val phoneNo =
            "tel:" + model?.data?.internationalPhoneNumber?.replace(
                "-".toRegex(),
                ""
            )?.replace(" ".toRegex(), "")
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(phoneNo)
        view.context.startActivity(intent)
    }

    /**
     * The website is passed through Utils.getCorrectUrl before the browser opens it.
     */
    fun onWebsiteButtonClicked(view: View) {
        dataManager.openWebBrowser(
            view.context,
            Utils.getCorrectUrl(model?.data?.website)
        )
    }

    fun onCloseClicked(view: View) {
        // If systemInteractor is null, the tap does nothing.
        systemInteractor?.finish()
    }

    /**
     * If a coordinate is missing, 0.0 is used in its place.
     */
    fun onShowRouteClicked(view: View) {
        view.context.startActivity(
            Routing.getNavigationToLocation(
                view.context,
                model?.latitude?.toDouble() ?: 0.0,
                model?.longitude?.toDouble() ?: 0.0
            )
        )
    }
}

/**
 * Compares period days with the zone calendar's DAY_OF_WEEK minus 1, which puts Sunday at 0. Times
 * are parsed against the date of now. The elvis returns leave the whole function, so a time that
 * fails to parse in any matching period gives false without checking the rest.
 */
fun OpeningHours.isOpenNow(now: Date, minutesOffset: Long): Boolean {
    val userTz = getTimeZoneFromOffset(minutesOffset)
    val calendarNow = now.getCalendarInTimeZone(userTz)

    return this.periods.any {
        val dayMatch = it.open.day == calendarNow[Calendar.DAY_OF_WEEK] - 1
        if (!dayMatch) return@any false
        val openAt = DateManager.readTime24hFormat(userTz, it.open.time, now) ?: return false
        val closeAt = DateManager.readTime24hFormat(userTz, it.close.time, now) ?: return false

        now.isBetween(start = openAt, end = closeAt)
    }
}

/**
 * Builds a zone with a fixed offset and no daylight saving, e.g. 120 minutes gives a rawOffset of
 * 7,200,000 ms.
 */
fun getTimeZoneFromOffset(offset: Long): TimeZone =
    TimeZone.getTimeZone("UTC").apply {
        rawOffset = TimeUnit.MINUTES.toMillis(offset).toInt()
    }
