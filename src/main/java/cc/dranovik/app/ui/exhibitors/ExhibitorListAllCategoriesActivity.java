/*
 * Screen listing all exhibitor categories of one event in a RecyclerView with sticky section
 * headers and toolbar search. The event key arrives as a long intent extra, built by
 * getStartBundle. init reads that key, wires up the list, its decorations and a SearchDecorator,
 * then passes the key to the injected view model and binds it. SaveRecyclerViewStateDelegate
 * stores the list state in onSaveInstanceState, reads it back in afterViews, and handles restoring
 * it in moveForward. The search decorator created in init is then used by the menu, back press and
 * destroy.
 */
package cc.dranovik.app.ui.exhibitors;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.databinding.ActivityExhibitorListAllCategoriesBinding;
import cc.dranovik.app.ui.activities.DranovikActivity;
import cc.dranovik.app.ui.recycler.itemdecorators.StickyHeaderDividerItemDecoration;
import cc.dranovik.common.lists.itemdecoration.StickyHeaderItemDecoration;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExhibitorListAllCategoriesActivity extends Hilt_ExhibitorListAllCategoriesActivity implements Navigator {

    public static final String EVENT_KEY = "eventKey";
    public static final String RECYCLE_VIEW_STATE_KEY = "recycleViewStateKey";
    @Inject
    public ExhibitorListAllCategoriesViewModel vm;
    private SearchDecorator searchDecorator;
    private final SaveRecyclerViewStateDelegate saveRecyclerViewStateDelegate = new SaveRecyclerViewStateDelegate();

    /**
     * The bundle has to end up as the intent's extras, because init reads the key with
     * getIntent().getLongExtra.
     */
    public static Bundle getStartBundle(long eventKey) {
        Bundle bundle = new Bundle();
        bundle.putLong(EVENT_KEY, eventKey);
        return bundle;
    }

    @Override
    public ActivityExhibitorListAllCategoriesBinding getViewDataBinding() {
        return (ActivityExhibitorListAllCategoriesBinding) super.getViewDataBinding();
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setDataBindingEnabled(true);
    }

    @Override
    protected void afterViews(@Nullable Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        init();
        getViewDataBinding().executePendingBindings();
        // Saved state is read only after init and executePendingBindings have set up the recycler
        // and bound the view model.
        saveRecyclerViewStateDelegate.readState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveRecyclerViewStateDelegate.saveState(outState, getViewDataBinding().recycler);
    }

    @Override
    public void moveForward(Options options, Object... args) {
        super.moveForward(options, args);
        // After the base navigation runs, the navigation options and the recycler go to the
        // delegate, which decides whether to restore the list state.
        saveRecyclerViewStateDelegate.handleRestoreRecyclerViewState(options, getViewDataBinding().recycler);
    }

    @Override
    public void afterViews() {
        super.afterViews();

        init();
    }

    public void init() {
        // -1 is the fallback when the extra is missing, and it is passed on to setEventId
        // unchanged.
        long eventKey = getIntent().getLongExtra(EVENT_KEY, -1);

        getViewDataBinding().recycler.setLayoutManager(new LinearLayoutManager(this));

        /**********add sticky headers*********************************************************/
        getViewDataBinding().recycler.addItemDecoration(new StickyHeaderItemDecoration(
                getViewDataBinding().recycler,
                getViewModel().getMainAdapter(),
                getResources().getDimension(R.dimen.divider_size),
                false));

        // This is added after the sticky header decoration, and RecyclerView draws decorations in
        // the order they were added.
        getViewDataBinding().recycler.addItemDecoration(new StickyHeaderDividerItemDecoration(
                getViewDataBinding().recycler.getContext(),
                getViewModel().getMainAdapter()));

        setTitle(R.string.all_categories);

        searchDecorator = new SearchDecorator(this, getToolbar(), getViewModel(), getViewDataBinding().recycler);
        searchDecorator.setupSearch();

        getViewModel().setEventId(eventKey);
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    public ViewModel createViewModel() {
        // Returns the field-injected vm, so injection must have filled it before the base class
        // asks for a view model.
        return vm;
    }

    @Override
    public ExhibitorListAllCategoriesViewModel getViewModel() {
        return (ExhibitorListAllCategoriesViewModel) super.getViewModel();
    }

    @Override
    public int contentId() {
        return R.layout.activity_exhibitor_list_all_categories;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_search) {
            searchDecorator.toggleSearch();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // searchDecorator is assigned only in init, hence the null check.
        if (searchDecorator != null)
            searchDecorator.destroy();
    }

    @Override
    public void onBackPressed() {
        // An active search can consume the back press. Only when handleBackPressed returns false
        // does the normal back handling run.
        if (searchDecorator != null
                && searchDecorator.handleBackPressed())
            return;

        super.onBackPressed();
    }
}
