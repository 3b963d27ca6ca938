/*
 * Holds a phone input as an observable area code and national number, plus hint and error state,
 * and turns them into a validated international number. Once a system interactor is attached, the
 * device's calling code becomes the area-code hint. It also becomes the area code when none has
 * been typed. Formatting and validation strip non-digits from both parts and pass them to
 * libphonenumber, while setPhoneNumber splits a full number back into the two fields.
 */
package cc.dranovik.common.views.phonefield

import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.common.R
import cc.dranovik.common.architecture.Injection
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.viewmodels.BaseViewModel

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class PhoneFieldViewModel(
        val resources: Resource = Injection.provideResource(),
        number: String = "",
        areaCode: String? = null,
        hint: String = resources.getString(R.string.phone)
) : BaseViewModel() {


    val number = ObservableField(number)
    val hint = ObservableField(hint)
    val areaCode = ObservableField(areaCode)
    val areaCodeHint = ObservableField("")

    val errorText = ObservableField("")
    val errorViewVisibility = ObservableInt(View.GONE)

    init {
        // Any change to either part clears the error, including sets made by the country-code
        // lookup or setPhoneNumber.
        this.number.addOnPropertyChanged { hideError() }
        this.areaCode.addOnPropertyChanged { hideError() }
    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)

        subscribeEvent(
                getDeviceCountryCode()
                        .doOnSuccess {
                            areaCodeHint.set(it)

                            val typedAreaCode = areaCode.get()
                            // Null and blank both give a non-false result, so the device code
                            // fills the field only when no area code is present.
                            if (typedAreaCode?.isBlank() != false) {
                                areaCode.set(it)
                            }
                        }.subscribe()
        )
    }

    fun get() = "${areaCode.get()}${number.get()}"

    private fun hideError() {
        errorText.set("")
        errorViewVisibility.set(View.GONE)
    }

    private fun getDeviceCountryCode(): Single<String> {
        return resources.countryCodeForRegion
                .map { code -> "+$code" }
    }

    /**
     * @return phone number in international format.
     */
    fun getTypedPhoneNumber(): String {
        // The result is empty whenever number is null or blank, even if an area code is set.
        if (isBlank()) {
            return ""
        }

        return try {
            // For example, area code "+44" and number "20 7946 0000" give country code 44 and
            // national number 2079460000. A digit run too long for Int or Long throws
            // NumberFormatException, which yields "".
            val typedPhoneNumber = PhoneNumber()
                    .setCountryCode(getOnlyDigits(areaCode.get()).toInt())
                    .setNationalNumber(getOnlyDigits(number.get()).toLong())

            val phoneNumberUtil = PhoneNumberUtil.getInstance()

            phoneNumberUtil.format(typedPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) ?: ""
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The expression reduces to: number is null or blank, whatever the area code holds.
     */
    private fun isBlank(): Boolean {
        return (areaCode.get()?.isBlank() != false
                && number.get()?.isBlank() != false)
                || number.get()?.isBlank() != false
    }

    /**
     * Null, empty or digit-free input becomes "0", so toInt and toLong always receive digits. For
     * example, "+1 (555)" gives "1555".
     */
    private fun getOnlyDigits(number: String?): String {
        return (number ?: "0").let {
            if (it.isEmpty()) {
                 "0"
            } else {
                it.replace("\\D+".toRegex(), "")
                        .takeIf { it.isNotEmpty() }
                        ?: "0"
            }
        }
    }

    fun setPhoneNumber(phoneNumber: String?, next: () -> Unit) {
        if (!phoneNumber.isNullOrEmpty()) {
            val phoneUtil = PhoneNumberUtil.getInstance()
            getDeviceCountryCode()
                    .doOnSuccess { deviceCountryCode ->
                        try {
                            // The device's calling code picks the default region, which is used
                            // only when phoneNumber has no leading plus. For example, "+49" maps
                            // to DE, so "030 123456" gives area code "+49" and number "30123456".
                            // On a parse error both fields are left unchanged and next still runs.
                            val parsedNumber = phoneUtil.parse(
                                    phoneNumber,
                                    phoneUtil.getRegionCodeForCountryCode(getOnlyDigits(deviceCountryCode).toInt())
                            )
                            areaCode.set("+${parsedNumber.countryCode}")
                            this.number.set("${parsedNumber.nationalNumber}")
                        } catch (e: NumberParseException) {
                            //just ignore
                            Timber.d(e)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        next()
                    }
                    .subscribe()
        } else {
            // Null or empty input skips the lookup and continues at once.
            next()
        }
    }

    /**
     * Doesn't mean user has registered phone in a country and has access to a phone.
     * Just validates the number is legitimate phone number for a calling code (a country).
     */
    fun isValid(): Boolean {
        // An empty field counts as valid, so only a number that was actually typed can fail.
        if (isBlank()) {
            return true
        }
        return try {
            val countryCode = getOnlyDigits(areaCode.get()).toInt()
            val phoneNumber = PhoneNumber()
                    .setCountryCode(countryCode)
                    .setNationalNumber(getOnlyDigits(number.get()).toLong())

            // Checks against every region the library maps the calling code to; an unknown code
            // matches no region, so the result is false.
            PhoneNumberUtil.getInstance().isValidNumber(
                    phoneNumber
            )
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            false
        }
    }


    /**
     * The callback is also registered on areaCode and number, so an observer of this model hears
     * about edits to either part. Removal below mirrors this.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
        areaCode.addOnPropertyChangedCallback(callback)
        number.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
        areaCode.removeOnPropertyChangedCallback(callback)
        number.removeOnPropertyChangedCallback(callback)
    }

}
