/*
 * Forwards each clicked link string to the social stream item view model it was built with.
 */
package cc.dranovik.app.ui.fragments

import cc.dranovik.app.viewmodels.SocialStreamItemViewModel

internal class SocialLinkClick(private val vm: SocialStreamItemViewModel) : Function1<String, Unit> {

    override fun invoke(link: String) {
        vm.onLinkClicked(link)
    }
}
