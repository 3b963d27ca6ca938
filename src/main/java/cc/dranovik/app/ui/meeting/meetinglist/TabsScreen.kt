/*
 * Contract for a paged tab screen: the pager adapter, the observable current page, a loading view
 * model and pager visibility.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import androidx.databinding.ObservableInt
import androidx.viewpager.widget.PagerAdapter
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

interface TabsScreen {

    var meetingListAdapter: PagerAdapter

    var currentPage: ObservableInt

    val progressActionDecorator: LoadingViewViewModel

    val viewPagerVisibility: ObservableInt
}
