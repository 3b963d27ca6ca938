/*
 * Gives access to strings, colors, drawables, locale and time-format settings, plus an async phone
 * country code lookup.
 */
package cc.dranovik.common.managers

import android.graphics.drawable.Drawable
import cc.dranovik.common.architecture.ColorResource
import cc.dranovik.common.architecture.StringsResource
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

interface Resource: StringsResource, ColorResource {
  fun getDrawable(res: Int): Drawable?
  fun getDrawable(res: Int, color: Int): Drawable?
  fun getLocale(): Locale

  val deviceLocale: Locale
  val serverLanguage:String
  /**
   * Each read builds a new Single. The lookup runs on the io scheduler when it is subscribed, and
   * the result is delivered on the main thread. For example, a device country of "US" yields 1,
   * and libphonenumber yields 0 for an unknown region.
   */
  val countryCodeForRegion: Single<Int>
    get() = Single.create<Int> {
      it.onSuccess(PhoneNumberUtil.getInstance().getCountryCodeForRegion(deviceLocale.country))
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  val is24HourFormat: Boolean
}
