/*
 * Builds a list of all ISO country codes, each named in the given display locale and sorted with
 * CountryComparator.
 */
package cc.dranovik.app

import cc.dranovik.app.ui.activities.editprofile.Country
import cc.dranovik.app.ui.activities.editprofile.CountryComparator
import java.util.Locale

class LanguagesUtils {

    companion object {

        fun getCountries(locale: Locale): List<Country> =
            Locale.getISOCountries().map { countryIsoCode ->
                Country(
                    countryName = Locale("", countryIsoCode)
                        .getDisplayName(locale),
                    code = countryIsoCode
                )
            }.sortCountries()

        private fun List<Country>.sortCountries() =
            sortedWith(CountryComparator()).toMutableList()
    }
}
