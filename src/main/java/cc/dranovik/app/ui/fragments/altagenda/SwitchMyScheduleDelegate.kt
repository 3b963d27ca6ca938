/*
 * Puts a two-tab switch into the support action bar of an AppCompat activity and passes tab
 * choices to a view model. init inflates the tab view once, picks the starting tab and colors from
 * isMyScheduleFlag, saves the action bar's title and installs the view as the bar's custom view.
 * clearToolbar puts that title back and lets init run again, while release drops the view and the
 * view model. Tab 0 maps to SCHEDULE and tab 1 to USER_SCHEDULE, and when the view model's
 * onChangedTab refuses a change the switch returns to tab 0. viewModel, eventId and
 * isMyScheduleFlag should be set before init, because the inflation and the listener read them.
 */
package cc.dranovik.app.ui.fragments.altagenda

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.base.command
import cc.dranovik.app.toVisibleOrGone
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.QrCodeViewModel
import cc.dranovik.common.architecture.BaseFragment
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.utils.capitalizeOnlyFirstLetter
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import timber.log.Timber

class SwitchMyScheduleDelegate @Inject constructor(private val dataManager: DataManager) : SwitchMySchedule {

    /**
     * Passed with the selected day to setTargetDayId on each tab change; it stays -1 until a
     * caller sets it.
     */
    override var eventId: Long = -1L
    override var isAttendee: Boolean = false

    /**
     * Tab view made by init; it is kept across clearToolbar so later init calls reattach the same
     * view, and only release clears it.
     */
    private var itemSwitchMySchedule: View? = null
    override var viewModel: SwitchMyScheduleViewModel? = null
    override var isMyScheduleFlag: Boolean = false

    override fun invalidateVisibility() {
        // Gone when there is no view model, otherwise shown or hidden by
        // switchMyScheduleMenuItemVisible.
        itemSwitchMySchedule?.visibility = viewModel?.let { it.switchMyScheduleMenuItemVisible.toVisibleOrGone() }
                ?: View.GONE
        // The view was inflated from the activity given to init, so the activity is reached
        // through the view; with no view nothing is retitled.
        val activity = itemSwitchMySchedule?.context as? Activity
        // The activity title is hidden while the schedule switch is shown in the toolbar
        activity?.setTitle(if (viewModel?.let { it.switchMyScheduleMenuItemVisible.toVisibleOrGone() } == View.VISIBLE) "" else title)
    }

    /**
     * Turns repeated init calls into no-ops until clearToolbar or a missing action bar resets it,
     * unless forced is true.
     */
    private var initialized = false

    override fun init(activity: Activity, forced: Boolean) {
        if (activity is AppCompatActivity) {

            if (forced || !initialized) {

                Timber.d("Initialize switch my schedule menu.")

                initialized = true

                // Inflation happens once per view, so the starting tab and colors follow
                // isMyScheduleFlag at that moment and later init calls do not update them.
                if (itemSwitchMySchedule == null) {
                    val view = LayoutInflater.from(activity).inflate(R.layout.menu_item_my_schedule_type, null, false)
                    view?.findViewById<TabLayout>(R.id.tabLayout)?.apply {

                        // Selected before the listener is attached, so the starting tab does not
                        // trigger onChangedTab.
                        getTabAt(if (isMyScheduleFlag) 1 else 0)?.select()

                        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabReselected(p0: TabLayout.Tab?) {
                            }

                            override fun onTabUnselected(p0: TabLayout.Tab?) {
                            }

                            override fun onTabSelected(p0: TabLayout.Tab?) {
                                // Any position other than 0 counts as the user's own schedule.
                                val type = if (view.findViewById<TabLayout>(R.id.tabLayout)?.selectedTabPosition == 0)
                                    NavigationItem.Type.SCHEDULE else NavigationItem.Type.USER_SCHEDULE

                                (type.data ?: Bundle().also { type.data = it }).let { bundle ->
                                    bundle.setTargetDayId(eventId, viewModel?.selectedPageDayId ?: -1L)
                                }

                                // The day is stored in the type's data bundle, created on first
                                // use, before onChangedTab runs, so anything sent for the type
                                // already carries it; with no view model the day id is -1 and the
                                // choice is not reported.
                                viewModel?.let {
                                    if (!it.onChangedTab(type)) {
                                        // Tab change was refused: go back to the first tab without notifying this listener
                                        removeOnTabSelectedListener(this)
                                        // Tab 0 is the SCHEDULE tab, so a refused USER_SCHEDULE
                                        // choice lands back on the general schedule.
                                        getTabAt(0)?.select()
                                        addOnTabSelectedListener(this)
                                    }
                                }
                            }
                        })

                        // The indicator and the selected text use raspberry for the user's
                        // schedule and accent otherwise; unselected text is black87.
                        setSelectedTabIndicatorColor(dataManager.getColor(if (isMyScheduleFlag) R.color.raspberry else R.color.accent))
                        setTabTextColors(dataManager.getColor(R.color.black87), dataManager.getColor(if (!isMyScheduleFlag) R.color.accent else R.color.raspberry))
                    }

                    itemSwitchMySchedule = view
                }

                val lp = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
                lp.gravity = Gravity.START

                val actionBar = activity.getSupportActionBar()
                // The flag is reset so that the next init call retries instead of being skipped.
                if (actionBar == null) {
                    Timber.e("Activity is not initialized yet.")
                    initialized = false
                    return
                }

                // Saved so that clearToolbar can restore it and invalidateVisibility can show it
                // whenever the switch is hidden.
                title = actionBar.title?.toString()
                actionBar.setDisplayShowCustomEnabled(true)
                actionBar.setCustomView(itemSwitchMySchedule, lp);
            }
        } else {
            Timber.e("Activity is not initialized yet.")
        }
    }

    private var title: String? = null

    /**
     * Only drops the references held here, so the next init inflates a new tab view.
     */
    override fun release() {
        itemSwitchMySchedule = null
        viewModel = null
    }

    /**
     * Restores the saved title and clears initialized, so the next init reinstalls the kept view
     * even when forced is false.
     */
    override fun clearToolbar(activity: Activity?) {
        Timber.d("Clear switch my schedule menu.")

        title?.let { (activity as? AppCompatActivity)?.supportActionBar?.setTitle(it) }
        initialized = false

        BaseFragment.clearCustomViewActionBar(activity)
    }

    interface SwitchMyScheduleViewModel {

        val switchMyScheduleMenuItemVisible: Boolean
        val selectedPageDayId: Long
        val systemNavigator: Navigator?
        val resource: Resource
        val isAttendee: Boolean

        /**
         * Attendees get a ChangeEventTabCommand and true. Everyone else gets an info dialog whose
         * join button sends them to the HOME tab and whose later button just closes it; false is
         * returned at once, before any button is pressed, so the caller goes back to tab 0.
         */
        fun onChangedTab(type: NavigationItem.Type): Boolean {
            return if (isAttendee) {
                systemNavigator?.command(QrCodeViewModel.ChangeEventTabCommand(type))
                true
            } else {
                systemNavigator?.showInfo(
                        "",
                        resource.getString(R.string.myschedule_access_denined_alert_message),
                        resource.getString(R.string.join_event).capitalizeOnlyFirstLetter(resource.getLocale()) ?: "",
                        DialogInterface.OnClickListener { dialogInterface, i ->
                            systemNavigator?.command(QrCodeViewModel.ChangeEventTabCommand(NavigationItem.Type.HOME))
                            safeDismissDialog(dialogInterface)
                        },
                        resource.getString(R.string.later),
                        DialogInterface.OnClickListener { dialogInterface, i ->
                            safeDismissDialog(dialogInterface)
                        })
                false
            }
        }

    }
}
