/*
 * Loads the exhibitor categories of one event and exposes them as an endless-list model whose
 * first row is an extra all-categories entry. attachNavigator starts a load for the current event
 * id, so setEventId must be called before that. Each load replaces the previous subscription.
 * Results are sorted, turned into row models with duplicates removed, then diffed against the
 * current adapter items on the main thread before the adapter is updated. All row views share one
 * click listener, set through setOnItemClickListener.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.model.ListMapper;
import cc.dranovik.app.ui.exhibitors.categories.AllCategoriesRow;
import cc.dranovik.app.ui.exhibitors.categories.CategoryRowViewModel;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ExhibitorsCategoriesViewModel
        extends EndlessRecyclerViewModel<CategoryRowViewModel> {

    private long eventId;
    private Disposable disposable;
    private View.OnClickListener onItemClickListener;

    /**
     * View type of the all-categories row at position 0.
     */
    private static final int ALL_CATEGORIES_VIEW_TYPE = 10;

    @Inject
    public ExhibitorsCategoriesViewModel(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public BaseItemView<CategoryRowViewModel> createItemView(final Context context, int ViewType) {
        // The listener is read when the view is created, so it must be set before rows are built.
        if (ViewType != ALL_CATEGORIES_VIEW_TYPE) {
            ExhibitorCategoryRow view = new ExhibitorCategoryRow(context);
            view.setOnClickListener(onItemClickListener);
            return view;
        } else {
            AllCategoriesRow view = new AllCategoriesRow(context);
            view.setOnClickListener(onItemClickListener);
            return view;
        }
    }

    @Override
    public int getItemCount() {
        // The extra first row is shown only when there is at least one category: 3 categories give
        // 4 rows, and none gives 0.
        return super.getItemCount() == 0 ? 0 : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the all-categories row, and stored items are offset by one after
        // it.
        if (position == 0) return ALL_CATEGORIES_VIEW_TYPE;
        // footer view type
        if (position == getItemCount())
            return -2;
        else return super.getItemViewType(position);
    }

    @Override
    public CategoryRowViewModel getItem(int position) {
        // Returns null for the all-categories row, an empty adapter or the footer slot. Otherwise
        // the position is shifted down one, so position 2 returns the second stored item.
        return position == 0 || adapter.isEmpty() || (adapter.isShowFooterView() && position - 1 == adapter.getItems().size()) ? null : adapter.getItems().get(position - 1);
    }

    @Override
    public void attachNavigator(Navigator navigator) {
        super.attachNavigator(navigator);
        // No state is saved or restored; attaching always reloads from page 1.
        loadData(true, 1);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {}

    @Override
    public void saveInstanceState(Bundle outState) {}

    @Override
    public void loadData(boolean showProgress, int page) {
        super.loadData(showProgress, page);
        // Drops any previous load so that only one subscription updates the adapter.
        Utils.dispose(disposable);
        disposable = dataManager.getExhibitorsCategoriesFlowable(eventId)

        .doOnError(e -> EndlessRecyclerViewModel.onError(this, e.getMessage(), 1))

        .map(list -> {
            // Sorted in place by each category's sort value.
            Collections.sort(list, (m1, m2) -> Utils.compare(m1.sort, m2.sort));
            return list;
        })

        .distinct()

        .map(list -> {
            List<CategoryRowViewModel> categoryRows = ListMapper.map(list, CategoryRowViewModel::new);
            // LinkedHashSet drops row models that are equal while keeping the sorted order.
            Set<CategoryRowViewModel> set = new LinkedHashSet<>(categoryRows);
            set.addAll(categoryRows);
            return new ArrayList<>(set);
        })

        .observeOn(AndroidSchedulers.mainThread())

        .doOnNext(exhibitorsResponseModel -> {

            // All categories arrive in one emission, so paging is switched off.
            noMoreItems.set(true);
            adapter.setMoreItems(false);
            loadingState.set(ProgressActionDecorator.STATE_HIDDEN);

            DiffUtil.DiffResult result =
                    DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return adapter.getItemCount();
                        }

                        @Override
                        public int getNewListSize() {
                            return exhibitorsResponseModel.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            CategoryRowViewModel oldItem = adapter.getItem(oldItemPosition);

                            // Rows with no old item or no model are reported as matching the new
                            // row at that position.
                            if(oldItem == null || oldItem.getModel() == null){
                                return true;
                            }
                            return oldItem.getModel().id == exhibitorsResponseModel.get(newItemPosition).getModel().id;
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            CategoryRowViewModel oldItem = adapter.getItem(oldItemPosition);

                            if(oldItem == null){
                                return true;
                            }

                            if(oldItem.getModel() == null){
                                return true;
                            }
                            return oldItem.getModel().equals(exhibitorsResponseModel.get(newItemPosition).getModel());
                        }
                    });


                    // An empty result shows the no-exhibitors message through handleResponse
                    // instead of applying the diff.
                    if (Utils.isEmpty(exhibitorsResponseModel)) {
                        handleResponse(this, exhibitorsResponseModel
                                , 1, false, dataManager.getString(R.string.no_exhibitors_for_this_category));
                    } else {
                        loadingState.set(ProgressActionDecorator.STATE_HIDDEN);
                        setShowFooterView(false);
                        adapter.setItems(exhibitorsResponseModel, result);
                    }

                    refreshing.set(false);
                    refreshing.notifyChange();

                    // Restore is requested only after the items have been set on the adapter.
                    SaveRecyclerViewStateDelegate.Companion.restoreState(getNavigator());
                })
                .subscribe(list -> {}, e -> {});
    }

    @Override
    public void onDestroy() {
        // Stops a running load before the base teardown.
        Utils.dispose(disposable);
        super.onDestroy();
    }

    public void setData(List<CategoryRowViewModel> categoriesViewModels) {
        // Hands a ready list to the shared handler as page 1, with the no-categories message for
        // the empty case.
        handleResponse(this, categoriesViewModels
                , 1, false, dataManager.getString(R.string.no_categories_for_this_event));
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }
}
