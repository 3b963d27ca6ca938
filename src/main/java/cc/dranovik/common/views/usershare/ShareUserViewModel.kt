/*
 * The contract for a view-model that lists users page by page, supports search and keeps a chip
 * group of the users chosen for sharing. It combines endless-list paging, search callbacks and a
 * data provider. Loaded pages reach the list through onSuccessListener, while clicks on rows and
 * on chip close icons both go through handleUserClick.
 */
package cc.dranovik.common.views.usershare

import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.lists.EndlessRecycler
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.models.PageList
import cc.dranovik.common.viewmodels.search.OnSearchListener
import io.reactivex.rxjava3.core.Flowable

interface ShareUserViewModel : Observable, ViewModel, EndlessRecycler<RecommendEventRowViewModel>,
        OnSearchListener, ProvideData<PageList<RecommendEventRowViewModel>> {
    val userChipGroupAdapter: UserViewGroupAdapter
    val selectedUserIds: List<Long>

    @get:Bindable
    val hintViewVisible: Boolean
    @get:Bindable
    val sendRecommendationButtonVisibility: Boolean
    @get:Bindable
    val actionButtonVisibility: Int

    val emptyPaginationText: String
    val emptySearchText: String

    val shareIcon: Int

    val externalSearchProgressState: ObservableInt

    val selectionHint: String?
    val actionText: String?

    @get:Bindable
    val buttonNextEnabled: Boolean


    var onItemClicked: ListAdapter.OnItemClickedListener<RecommendEventRowViewModel>
    var onChipItemClicked: View.OnClickListener

    val selectedUsersSectionVisible: ObservableBoolean

    /**
     * The default does nothing; RecommendEventViewModel calls this when a tap would go past its
     * selection limit.
     */
    fun onLimitReached(){}

    /**
     * RecommendEventViewModel's share() calls this with the selected ids only when at least one
     * chip exists.
     */
    fun share(userIdList: List<Long>)
    fun handleUserClick(recommendEventRowViewModel: RecommendEventRowViewModel?)

    fun share()

    fun markUserAsSelected(usersResponse: List<RecommendEventRowViewModel>)

    /**
     * Redeclared without defaults; Kotlin takes the default arguments from ProvideData.
     */
    override fun provideData(page: Int, searchQuery: String?, queries: Map<String, String>?): Flowable<PageList<RecommendEventRowViewModel>>

    var onSuccessListener: OnSuccessListener

}
