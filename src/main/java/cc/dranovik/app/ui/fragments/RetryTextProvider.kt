package cc.dranovik.app.ui.fragments

import cc.dranovik.app.R
import java.util.Locale

/**
 * Supplies the retry label. Locale.ROOT keeps upper-casing the same whatever the device language.
 */
internal class RetryTextProvider(private val viewModel: EventHomeFragmentViewModel) :
    Function1<String?, String> {

    // Falls back to the upper-cased "retry" label when no text is given
    override fun invoke(text: String?): String {
        return text ?: viewModel.dataManager.getString(R.string.retry).uppercase(Locale.ROOT)
    }
}
