/*
 * Drives a paged list screen. loadData fetches a page, beforeLoadData marks it as loading, and
 * handleResponse or onError turn the outcome into rows and STATE_* values for the full-screen
 * loading view and the footer row. The anonymous EndlessAdapter built in the constructor routes
 * item lookup, view types, counts, row creation and binding back to this class, and asks for pages
 * through onStartLoad. The adapter's item list and page number are the shared state: a page-1
 * response always clears the list, and every page is then appended through addPage. Only the page
 * number is written to a saved instance state here.
 */
package cc.dranovik.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.backend.models.errors.UserNotLoggedInError;
import cc.dranovik.app.viewmodels.AppLoadingViewViewModel;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.lists.BaseRecycleAdapter;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.lists.EndlessAdapter;
import cc.dranovik.common.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list screen model: page 1 replaces the rows, later pages append them, and the loading
 * view, footer row and swipe refresh follow the loading state (LoadingView STATE_* values).
 */
public abstract class EndlessRecyclerViewModel<T> extends BaseViewModel {
    /**
     * Row type of the footer. It is negative, so it stays apart from the 0 that getItemViewType
     * returns for ordinary rows.
     */
    public static final int FOOTER_VIEW_TYPE = -2;
    private static final String RECYCLER_STATE_KEY = "recyclerStateKey";
    /**
     * Bundle key for the adapter's page number. saveInstanceState writes it, and
     * restoreInstanceState reads it back with a default of 1.
     */
    private static final String PAGE_KEY = "endlessPageKey";

    public DataManager dataManager;
    public EndlessAdapter<T> adapter;
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final ObservableBoolean refreshingEnabled = new ObservableBoolean(true);
    /**
     * Swipe-to-refresh reloads page 1 without the full-screen progress, while refreshing drives
     * the swipe spinner; handleResponse and onError set refreshing back to false.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        refreshing.set(true);
        loadData(false, 1);
    };
    /**
     * Full-screen state (STATE_HIDDEN, STATE_LOADING, STATE_INFO or STATE_ERROR) for page 1;
     * footerState below takes the same values for the pages after it.
     */
    public final ObservableInt loadingState = new ObservableInt(ProgressActionDecorator.STATE_HIDDEN);
    public final ObservableInt footerState = new ObservableInt(ProgressActionDecorator.STATE_HIDDEN);
    public final ObservableField<String> infoText = new ObservableField<>("");
    public final ObservableField<String> footerTextMessage = new ObservableField<>("");
    public final ObservableField<CharSequence> actionText = new ObservableField<>();
    public final ObservableInt image = new ObservableInt(0);
    /**
     * Inverse of the last response's hasNext; handleResponse sets it together with the adapter's
     * more-items flag.
     */
    public final ObservableBoolean noMoreItems = new ObservableBoolean(false);
    /**
     * True once rows were put back from a saved state (restoreItems); a list then skips the first
     * answer of its data source, which only repeats them.
     */
    public boolean restored;
    public final ObservableField<View.OnClickListener> onErrorClicked = new ObservableField<>();
    /**
     * Holds the footer that createItemView made most recently.
     */
    public FooterView<?> footerView;
    public final AppLoadingViewViewModel loadingView;
    /**
     * When true, the page number is neither written in saveInstanceState nor read back in
     * restoreInstanceState.
     */
    public boolean saveInstanceStateDisabled;

    public EndlessRecyclerViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
        loadingView = new AppLoadingViewViewModel(dataManager);
        // The adapter holds the item list and page counter, but every query it gets is passed to
        // this model's overridable methods, so subclasses change rows by overriding those methods.
        adapter = new EndlessAdapter<T>(3) {
            @Override
            public void onStartLoad(int page) {
                // The adapter asks for a page here, and it loads without the full-screen progress.
                EndlessRecyclerViewModel.this.loadData(false, page);
            }

            @Override
            public void onStopLoad() {
            }

            @Override
            public void onBindViewHolder(BaseRecycleAdapter.ViewHolder holder, int position) {
                // onSetData gets the first chance to bind a row: the footer is bound there, and
                // any other row falls through to the adapter's default binding.
                if (!EndlessRecyclerViewModel.this.onSetData(position, getItem(position), holder.itemView)) {
                    super.onBindViewHolder(holder, position);
                }
            }

            @Override
            public T getItem(int position) {
                return EndlessRecyclerViewModel.this.getItem(position);
            }

            @Override
            public int getItemViewType(int position) {
                return EndlessRecyclerViewModel.this.getItemViewType(position);
            }

            @Override
            public int getItemCount() {
                return EndlessRecyclerViewModel.this.getItemCount();
            }

            @Override
            public BaseItemView<T> createViewItem(Context context, int viewType) {
                return EndlessRecyclerViewModel.this.createItemView(context, viewType);
            }
        };
    }

    @Override
    public void attachNavigator(Navigator navigator) {
        super.attachNavigator(navigator);
        // The nested loading view shares this model's navigator for the same lifetime.
        loadingView.attachNavigator(navigator);
    }

    @Override
    public void detachNavigator() {
        // This is the reverse of attachNavigator: the loading view is released before this model.
        loadingView.detachNavigator();
        super.detachNavigator();
    }

    public EndlessAdapter<T> getAdapter() {
        return adapter;
    }

    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

    public ObservableBoolean getRefreshingEnabled() {
        return refreshingEnabled;
    }

    public ObservableInt getLoadingState() {
        return loadingState;
    }

    public ObservableInt getFooterState() {
        return footerState;
    }

    public ObservableField<String> getInfoText() {
        return infoText;
    }

    public ObservableField<String> getFooterTextMessage() {
        return footerTextMessage;
    }

    /**
     * The footer row (type FOOTER_VIEW_TYPE) is built here; subclasses build their own rows and
     * hand the footer type back to this method.
     */
    public BaseItemView<T> createItemView(Context context, int viewType) {
        // A new footer is built each time the adapter asks for this view type. It takes the
        // current message and state right away, because on bind onSetData only refreshes the
        // state.
        FooterView<T> view = new FooterView<>(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Retry on the footer reloads the adapter's current page with progress, and beforeLoadData
        // then shows loading in the footer for any page after 1.
        view.setOnErrorClick(v -> loadData(true, adapter.getPage()));
        view.setInfoText(footerTextMessage.get());
        LoadingViewListBinder.footerState(view, footerState.get());
        footerView = view;
        return view;
    }

    public T getItem(int position) {
        List<T> items = adapter.getItems();
        // Positions out of range, such as the footer position equal to the item count, give null
        // instead of throwing.
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    public int getItemViewType(int position) {
        // The footer sits right after the last item. With 20 items and the footer shown, position
        // 20 is FOOTER_VIEW_TYPE and positions 0 to 19 are type 0.
        return adapter.isShowFooterView() && position == adapter.getItems().size() ? FOOTER_VIEW_TYPE : 0;
    }

    public int getItemCount() {
        // One extra row is counted while the footer is shown, so 20 items give a count of 21.
        return adapter.getItems().size() + (adapter.isShowFooterView() ? 1 : 0);
    }

    /**
     * Returns true when the row was bound here; false lets the adapter bind it.
     */
    public boolean onSetData(int position, T item, View root) {
        if (getItemViewType(position) == FOOTER_VIEW_TYPE) {
            LoadingViewListBinder.footerState((FooterView<?>) root, footerState.get());
            return true;
        }
        return false;
    }

    public void loadData(boolean showProgress, int page) {
        // Here loadData only records the requested page on the adapter; handleResponse and onError
        // take the result of a page.
        adapter.setPage(page);
    }

    public void startLoadingData() {
        loadData(true, 1);
    }

    public void beforeLoadData(int page, boolean showProgress) {
        beforeLoadData(this, page, showProgress);
    }

    /**
     * Page 1 shows the full-screen spinner only when progress is asked for and the list is still
     * empty, so a refresh over existing rows keeps them visible. Any other page shows the spinner
     * in the footer instead.
     */
    public static void beforeLoadData(EndlessRecyclerViewModel<?> viewModel, int page, boolean showProgress) {
        if (page == 1) {
            if (showProgress && viewModel.adapter.getItems().isEmpty()) {
                viewModel.loadingState.set(ProgressActionDecorator.STATE_LOADING);
            }
        } else {
            viewModel.footerState.set(ProgressActionDecorator.STATE_LOADING);
        }
    }

    public void handleResponse(List<T> items, int page, boolean hasNext, String noDataText) {
        handleResponse(this, items, page, hasNext, noDataText);
    }

    /**
     * Page 1 clears the list before addPage appends, and the empty check runs on the whole list
     * after appending. Example: page 2 with 0 items and hasNext false on a 20-row list keeps the
     * 20 rows, hides the footer and sets STATE_HIDDEN. Page 1 with 0 items sets STATE_INFO with
     * noDataText.
     */
    public static <M> void handleResponse(EndlessRecyclerViewModel<M> viewModel, List<M> items, int page, boolean hasNext, String noDataText) {
        // Rows that implement DataManagerIntegration receive this model's DataManager before they
        // are shown.
        for (M item : items) {
            if (item instanceof DataManagerIntegration) {
                ((DataManagerIntegration) item).setDataManager(viewModel.dataManager);
            }
        }
        EndlessAdapter<M> adapter = viewModel.adapter;
        adapter.setPage(page);
        adapter.setMoreItems(hasNext);
        viewModel.noMoreItems.set(!hasNext);
        // The footer row stays only while another page exists, and then shows loading rather than
        // hidden.
        adapter.setShowFooterView(hasNext);
        if (page == 1) {
            adapter.setItems(new ArrayList<>());
            // A fresh first page drops any retry action left on the loading view by an earlier
            // page-1 error.
            viewModel.loadingView.setAction(null);
        }
        viewModel.addPage(items);
        if (adapter.getItems().isEmpty()) {
            viewModel.infoText.set(noDataText);
            viewModel.loadingState.set(ProgressActionDecorator.STATE_INFO);
        } else {
            viewModel.loadingState.set(ProgressActionDecorator.STATE_HIDDEN);
        }
        viewModel.footerState.set(hasNext ? ProgressActionDecorator.STATE_LOADING : ProgressActionDecorator.STATE_HIDDEN);
        viewModel.refreshing.set(false);
        viewModel.setSearchProgressVisible(false);
    }

    /**
     * Appends a loaded page to the list; subclasses may regroup the page first.
     */
    @SuppressWarnings("unchecked")
    public void addPage(List<?> page) {
        // Builds a new list of the current rows followed by the page, then hands that list to the
        // adapter.
        List<T> all = new ArrayList<>(adapter.getItems());
        all.addAll((List<T>) page);
        adapter.setItems(all);
    }

    public void onError(String message, int page) {
        onError(this, message, page);
    }

    /**
     * A null or empty message falls back to the generic string. Page 1 or lower fills the
     * full-screen error with a Retry action that reloads page 1 with progress. Later pages show
     * the error in the footer, whose own retry reloads the adapter's page.
     */
    public static void onError(EndlessRecyclerViewModel<?> viewModel, String message, int page) {
        String text = message == null || message.isEmpty()
                ? viewModel.dataManager.getString(R.string.Something_went_wrong) : message;
        viewModel.refreshing.set(false);
        viewModel.setSearchProgressVisible(false);
        if (page <= 1) {
            viewModel.infoText.set(text);
            viewModel.actionText.set(viewModel.dataManager.getString(R.string.RETRY));
            viewModel.loadingState.set(ProgressActionDecorator.STATE_ERROR);
            viewModel.loadingView.setAction(v -> viewModel.loadData(true, 1));
        } else {
            viewModel.footerTextMessage.set(text);
            viewModel.footerState.set(ProgressActionDecorator.STATE_ERROR);
        }
    }

    /**
     * Not being signed in shows an image, a text and an action (log in) instead of a retry.
     */
    public void onError(int page, UserNotLoggedInError error, int image, String text, CharSequence actionText) {
        // Unlike the other onError, this one hides the footer and uses the full-screen error
        // whatever the page is.
        refreshing.set(false);
        setSearchProgressVisible(false);
        adapter.setShowFooterView(false);
        this.image.set(image);
        this.infoText.set(text);
        this.actionText.set(actionText);
        loadingState.set(ProgressActionDecorator.STATE_ERROR);
    }

    /**
     * GONE by default. handleResponse and both onError methods set it back to GONE.
     */
    public final ObservableInt searchProgressVisibility = new ObservableInt(View.GONE);

    public ObservableInt getSearchProgressVisibility() {
        return searchProgressVisibility;
    }

    public void setSearchProgressVisible(boolean visible) {
        searchProgressVisibility.set(visible ? View.VISIBLE : View.GONE);
    }

    public void onRefresh() {
        // Does the same as the swipe listener: it marks refreshing and reloads page 1 without
        // full-screen progress.
        refreshing.set(true);
        loadData(false, 1);
    }

    public void onShowSearch() {
    }

    public void onCloseSearch() {
    }

    public void onSearch(String query, boolean showLoader) {
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        // Only the page number is saved; rows are left to subclasses through restoreItems.
        if (!saveInstanceStateDisabled) {
            outState.putInt(PAGE_KEY, adapter.getPage());
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        if (!saveInstanceStateDisabled && savedInstanceState != null) {
            // A bundle without the key puts the adapter back on page 1.
            adapter.setPage(savedInstanceState.getInt(PAGE_KEY, 1));
            restoreItems(savedInstanceState);
        }
    }

    /**
     * Rows are not kept in the saved state (they hold the DataManager), so nothing is put back
     * here and the list loads again; subclasses that keep their rows restore them and set restored.
     */
    public void restoreItems(Bundle bundle) {
    }

    public void setShowFooterView(boolean show) {
        adapter.setShowFooterView(show);
    }

    /**
     * Stores the layout manager's scroll state under RECYCLER_STATE_KEY. A missing view or layout
     * manager leaves the bundle unchanged.
     */
    public static void saveRecyclerInstanceState(Bundle outState, RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            Parcelable state = recyclerView.getLayoutManager().onSaveInstanceState();
            outState.putParcelable(RECYCLER_STATE_KEY, state);
        }
    }

    /**
     * Row models that need the DataManager get it when their page arrives.
     */
    public interface DataManagerIntegration {
        void setDataManager(DataManager dataManager);
    }
}
