/*
 * Drives a paged list of either surveys or votings for one event. screenType picks which
 * DataManager stream feeds the list. loadData turns each emitted SurveysList into row view models,
 * and addPage regroups those rows into sections with headers before passing them to the base
 * class. attachNavigator listens for event updates and pushes each new event into the existing
 * rows. Tapping an unposted row opens SurveyActivity for a result, and onActivityResult marks the
 * sent survey as posted and hands the rows back through handleResponse. screenType should be set
 * before loading; it is saved to and restored from the instance-state bundle.
 */
package cc.dranovik.app.ui.surveys

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableList
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.surveys.SurveyModel
import cc.dranovik.app.backend.models.surveys.SurveysList
import cc.dranovik.app.di.FragmentEventQualifier
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate
import cc.dranovik.app.ui.survay.SurveyActivity
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.comparators.RangeIncomingCurrentComparator
import cc.dranovik.common.comparators.RangePastComparator
import cc.dranovik.common.lists.BaseItemView
import io.reactivex.rxjava3.core.Flowable
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * The view model for the surveys list fragment, responsible for loading the data and providing
 * items to the adapter.
 */
class SurveysListFragmentViewModel @Inject constructor(dataManager: DataManager,
                                                       @FragmentEventQualifier var event: Event
) : EndlessRecyclerViewModel<SurveyViewModel>(dataManager) {
    /**
     * The default -1 matches neither screen constant, so isSurveysScreen is false and the list
     * loads votings and shows the votings empty text.
     */
    var screenType: Int = -1

    /**
     * This is a getter, so it is evaluated on every access and always follows the current
     * screenType.
     */
    private val emptyText: String
        get() = if (isSurveysScreen) {
            dataManager.getString(R.string.There_is_no_survey_available)
        } else {
            dataManager.getString(R.string.there_is_no_votings_available)
        }

    private val isSurveysScreen: Boolean
        get() {
            return this.screenType == SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE
        }

    /**
     * Each access builds a new stream. Only SURVEY_SCREEN_TYPE selects the poll list; any other
     * value, including VOTING_SCREEN_TYPE and -1, selects votings.
     */
    private val sourceData: Flowable<SurveysList>
        get() {
            if (isSurveysScreen) {
                return dataManager.getPollList(this.event.id)
            } else {
                return dataManager.getVotings(this.event.id)
            }
        }

    var onItemClick: View.OnClickListener

    init {
        // The row's model is read from its R.attr.itemModel tag, and a missing or foreign tag
        // gives null, so nothing happens. Posted surveys are not reopened. The request code links
        // the result to onActivityResult.
        onItemClick = View.OnClickListener{ view ->
            val itemModel: SurveyViewModel? =  view.getTag(R.attr.itemModel) as? SurveyViewModel
            checkNavigatorAttached()
            itemModel?.let {if(!it.item.posted) navigator?.startActivityForResult(SurveyActivity::class.java,
                                                                                  SurveyActivity.getStartBundle(screenType,event.id,itemModel.item.id, false, event.isAttendee),
                                                                                  UPDATE_SURVEY_AFTER_CHANGE)
            }

        }
    }

    public override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        // Every emitted event replaces the field and is pushed into the rows already in the
        // adapter. Errors are only logged.
        subscribeEvent(dataManager.getEvent(this.event.id)
                               .doOnError { ex ->
                                   Timber.e(ex, "Error loading event")
                               }
                               .doOnNext { newEvent: Event ->
                                   this.event = newEvent
                                   invalidateItems(newEvent, adapter.items)
                               })
    }

    /**
     * setEvent alone does not redraw the row; notifying BR.labelText makes the bound label refresh
     * with the new event.
     */
    private fun invalidateItems(newEvent: Event, items: List<SurveyViewModel>) {
        items.forEach { it.setEvent(newEvent)
            it.notifyPropertyChanged(BR.labelText)
        }
    }

    /**
     * The base call and beforeLoadData run before subscribing. Each emission is treated as the
     * given page. Errors go both to the base onError and to the Timber log in subscribe.
     * restoreState runs after the items are delivered, so the saved list state is applied to a
     * filled list.
     */
    public override fun loadData(showProgress: Boolean, page: Int) {
        super.loadData(showProgress, page)
        EndlessRecyclerViewModel.beforeLoadData(this, page, showProgress)
        sourceData.doOnError { throwable -> EndlessRecyclerViewModel.onError(this, throwable.message, 1) }
                .doOnNext { surveysList ->
                    EndlessRecyclerViewModel.handleResponse(this@SurveysListFragmentViewModel,
                                                            createViewModels(surveysList),
                                                            page,
                                                            false,
                                                            emptyText)
                    SaveRecyclerViewStateDelegate.restoreState(navigator)
                }.subscribe({ }, { throwable -> Timber.e(throwable, "Error loading surveys") })
    }

    /**
     * Every survey becomes a NORMAL_TYPE row; section headers are added later in addPage.
     */
    private fun createViewModels(surveysList: SurveysList): List<SurveyViewModel> {
        val viewModels = ArrayList<SurveyViewModel>()
        surveysList.items.forEach { surveyModel ->
            viewModels.add(SurveyViewModel(dataManager, screenType, SurveysListFragmentViewModel.NORMAL_TYPE, surveyModel))
        }
        return viewModels
    }


    /**
     * The order of the checks decides the section. posted comes first, so a posted survey goes to
     * the filled-out section whatever its dates. An unposted survey that is past, future or active
     * lands in expired, scheduled or active, checked in that order. A survey that matches none is
     * dropped. The sections are emitted in this order: active, scheduled, expired, filled out.
     */
    public override fun addPage(page: List<*>) {
        val finalModels = ArrayList<SurveyViewModel>()
        val incomeSurveys = ArrayList<SurveyViewModel>()
        val currentSurveys = ArrayList<SurveyViewModel>()
        val futureSurveys = ArrayList<SurveyViewModel>()
        val pastSurveys = ArrayList<SurveyViewModel>()
        for (item in page) {
            // The cast throws if the page holds anything but SurveyViewModel instances.
            item as SurveyViewModel
            val surveyViewModel = item

            if (surveyViewModel.item.posted)
                currentSurveys.add(surveyViewModel)
            else if (surveyViewModel.item.isPast(dataManager.serverTime))
                pastSurveys.add(surveyViewModel)
            else if (surveyViewModel.item.isFuture(dataManager.serverTime))
                futureSurveys.add(surveyViewModel)
            else if (surveyViewModel.item.isActive(dataManager.serverTime))
                incomeSurveys.add(surveyViewModel)
        }
        if (incomeSurveys.isNotEmpty()) {
            // A header is a placeholder SurveyModel whose only meaningful field is the section
            // title string; the HEADER_TYPE row type is what marks it as a header.
            val header = SurveyModel(false, Date(), this.dataManager.getString(R.string.active), 0, null, null, null,
                                     Date(), false, 0, null, 0, false, false, null, false, false, false)
            finalModels.add(SurveyViewModel(dataManager, screenType, SurveysListFragmentViewModel.HEADER_TYPE, header))
            incomeSurveys.sortWith(RangeIncomingCurrentComparator())
            finalModels.addAll(incomeSurveys)
        }
        if (futureSurveys.isNotEmpty()) {
            val header = SurveyModel(false, Date(), this.dataManager.getString(R.string.scheduled), 0, null, null, null,
                                     Date(), false, 0, null, 0, false, false, null, false, false, false)
            finalModels.add(SurveyViewModel(dataManager, screenType, SurveysListFragmentViewModel.HEADER_TYPE, header))
            futureSurveys.sortWith(RangeIncomingCurrentComparator())
            finalModels.addAll(futureSurveys)
        }
        if (pastSurveys.isNotEmpty()) {
            val header = SurveyModel(false, Date(), this.dataManager.getString(R.string.survey_section_header__expired), 0, null, null, null,
                                     Date(), false, 0, null, 0, false, false, null, false, false, false)
            finalModels.add(SurveyViewModel(dataManager, screenType, SurveysListFragmentViewModel.HEADER_TYPE, header))
            // Expired rows and filled-out rows use RangePastComparator(true), while active and
            // scheduled rows use RangeIncomingCurrentComparator.
            pastSurveys.sortWith(RangePastComparator(true))
            finalModels.addAll(pastSurveys)
        }

        if (currentSurveys.isNotEmpty()) {
            val header = SurveyModel(false, Date(), this.dataManager.getString(R.string.survey_section_header_filled_out), 0, null, null, null,
                                     Date(), false, 0, null, 0, false, false, null, false, false, false)
            finalModels.add(SurveyViewModel(dataManager, screenType, SurveysListFragmentViewModel.HEADER_TYPE, header))
            currentSurveys.sortWith(RangePastComparator(true))
            finalModels.addAll(currentSurveys)
        }

        super.addPage(finalModels)
    }

    /**
     * Positions inside itemCount return the model's own type (NORMAL_TYPE 0 or HEADER_TYPE 1), and
     * a null item counts as the footer. Later positions defer to the base class.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < this.itemCount) {
            val model = this.getItem(position) ?: return EndlessRecyclerViewModel.FOOTER_VIEW_TYPE
            model.type
        } else super.getItemViewType(position)
    }


    /**
     * Footers come from the base class. Header rows get no tag and no click listener. Survey rows
     * are tagged with the event current at creation and wired to onItemClick.
     */
    public override fun createItemView(context: Context, viewType: Int): BaseItemView<SurveyViewModel> {
        if(viewType == EndlessRecyclerViewModel.FOOTER_VIEW_TYPE)
        return super.createItemView(context, viewType)
        else if(viewType == HEADER_TYPE)
        return SurveyHeaderRow(context) as BaseItemView<SurveyViewModel>

        val view = SurveyRow(context) as BaseItemView<SurveyViewModel>
        view.tag = event
        view.setOnClickListener(onItemClick)
        return view
    }


    override fun onActivityResult(navigator: Navigator,
                                  requestCode: Int,
                                  resultCode: Int,
                                  data: Bundle?) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        // The row is updated only when the request code matches, the result is RESULT_OK, and the
        // returned bundle has "sent" set to true.
        if(requestCode == UPDATE_SURVEY_AFTER_CHANGE && resultCode == Activity.RESULT_OK && data!= null && data.getBoolean("sent")) {
            val surveyId = data.getLong("cc.dranovik.app.ui.survay.SurveyActivity.pollId")
            adapter.items.forEach { if (it.item.id == surveyId) { it.item.posted = true
                                                                  it.notifyChange()
                                                                } }
            // Header rows are filtered out so that only survey rows go back through
            // handleResponse, as in loadData, with page 1.
            EndlessRecyclerViewModel.handleResponse(this, adapter.items.filter { it.type != HEADER_TYPE }, 1, false, emptyText)
        }
    }

    public override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        // The literal matches SCREEN_TYPE_KEY.
        bundle.putInt("screenTypeKey", this.screenType)
    }

    public override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        // Bundle.getInt returns 0 for a missing key, and 0 equals SURVEY_SCREEN_TYPE.
        this.screenType = bundle.getInt("screenTypeKey")
    }

    companion object {
        const val SCREEN_TYPE_KEY = "screenTypeKey"
        const val SURVEY_SCREEN_TYPE = 0
        const val VOTING_SCREEN_TYPE = 1

        const val NORMAL_TYPE = 0
        const val HEADER_TYPE = 1
        /**
         * Sent with each SurveyActivity launch and checked in onActivityResult.
         */
        const val UPDATE_SURVEY_AFTER_CHANGE = 200
    }
}
