/*
 * Supplies one GridPageFragment per schedule day to a pager. Setting days rebuilds the pager items
 * from event and the new list, and getItem builds each page from event, that item's id and
 * dataManager, so the lateinit event must be set before days or any page.
 */
package cc.dranovik.app.ultimateagenda

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cc.dranovik.app.DataManager
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.di.FragmentManagerQualifier
import cc.dranovik.common.views.viewpager.adapter.BasePagerAdapter
import cc.dranovik.common.views.viewpager.adapter.PagerItem
import javax.inject.Inject

class SchedulePagerAdapter
@Inject constructor(@FragmentManagerQualifier fm: FragmentManager, val dataManager: DataManager) :
    BasePagerAdapter<PagerItem>(dataManager, fm) {

    lateinit var event: Event
    var days: List<GridPageViewModel> = ArrayList()
        set(value) {
            field = value
            // The mapping reads event, so assigning days before event throws.
            items = AltAgendaContainerViewModel.mapDaysToPagerItems(event, value)
        }

    override fun getItem(position: Int): Fragment = GridPageFragment.newInstance(
        event,
        items[position].getId(),
        dataManager
    ) as Fragment
}
