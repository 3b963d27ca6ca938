/*
 * Binds a TabsScreen to a screen made of an included loading view, a SlidingTabLayout and a
 * ViewPager. Two ObservableInts from the model are observed in slots 0 and 1. currentPage is kept
 * in sync both ways with the pager's selected page, and viewPagerVisibility becomes the pager's
 * visibility. executeBindings reads and applies only the groups whose dirty bits are set. It
 * passes the progress decorator to the included loading binding and then runs that binding at
 * once, while the page-change listener writes the user's page turns back into currentPage.
 */
package cc.dranovik.app.databinding;
import cc.dranovik.app.R;
import cc.dranovik.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ScreenWithTabBindingImpl extends ScreenWithTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, loading include 1, tab layout 2 and pager 3; the include sits inside
        // the view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_common"},
            new int[] {1},
            new int[] {R.layout.view_loading_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScreenWithTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenWithTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is currentPage and slot 1 is viewPagerVisibility, both
        // registered in executeBindings rather than in setViewModel.
        super(bindingComponent, root, 2
            , (cc.dranovik.common.databinding.ViewLoadingCommonBinding) bindings[1]
            , (cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in every group mask (0xc, 0xd, 0xe) and is the only bit that adds the
                // page-change listener.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included loading view as well, so it refreshes too.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading view also counts as pending here.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading view gets the same owner as this screen.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only the viewModel id is accepted; any other id returns false.
            setViewModel((cc.dranovik.app.ui.meeting.meetinglist.TabsScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinglist.TabsScreen ViewModel) {
        // 0x4 sets off all three model groups, which re-read the adapter and decorator and
        // re-register the new model's two ObservableInts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots match the updateRegistration calls: 0 for currentPage and 1 for
            // viewPagerVisibility.
            case 0 :
                return onChangeViewModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelViewPagerVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.databinding.ObservableInt ViewModelCurrentPage, int fieldId) {
        // A change in the ObservableInt's value arrives as BR._all and marks only 0x1, which mask
        // 0xd tests, so only the current page is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPagerVisibility(androidx.databinding.ObservableInt ViewModelViewPagerVisibility, int fieldId) {
        // Marks only 0x2, which mask 0xe tests, so only the pager's visibility is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.dranovik.app.ui.meeting.meetinglist.TabsScreen viewModel = mViewModel;
        androidx.viewpager.widget.PagerAdapter viewModelMeetingListAdapter = null;
        androidx.databinding.ObservableInt viewModelCurrentPage = null;
        int viewModelCurrentPageGet = 0;
        androidx.databinding.ObservableInt viewModelViewPagerVisibility = null;
        int viewModelViewPagerVisibilityGet = 0;
        cc.dranovik.common.views.loadingview.LoadingViewViewModel viewModelProgressActionDecorator = null;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // The adapter and decorator are re-read only for a new model (0x4) or a full
            // invalidate (0x8), because neither is observed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingListAdapter
                        viewModelMeetingListAdapter = viewModel.getMeetingListAdapter();
                        // read viewModel.progressActionDecorator
                        viewModelProgressActionDecorator = viewModel.getProgressActionDecorator();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPage
                        viewModelCurrentPage = viewModel.getCurrentPage();
                    }
                    // Runs even when the model or its currentPage is null, which drops the
                    // listener on the previous ObservableInt.
                    updateRegistration(0, viewModelCurrentPage);


                    // A null model or field leaves the page at 0.
                    if (viewModelCurrentPage != null) {
                        // read viewModel.currentPage.get()
                        viewModelCurrentPageGet = viewModelCurrentPage.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewPagerVisibility
                        viewModelViewPagerVisibility = viewModel.getViewPagerVisibility();
                    }
                    // Moves slot 1's listener to the current visibility field; a null field just
                    // unregisters it.
                    updateRegistration(1, viewModelViewPagerVisibility);


                    // A null model or field leaves 0, which is View.VISIBLE.
                    if (viewModelViewPagerVisibility != null) {
                        // read viewModel.viewPagerVisibility.get()
                        viewModelViewPagerVisibilityGet = viewModelViewPagerVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Setting the adapter replaces the pager's pages whenever the model changes.
            this.viewPager.setAdapter(viewModelMeetingListAdapter);
            // The decorator is passed to the included loading view's own binding.
            if (this.loadingView != null) {
                this.loadingView.setViewModel(viewModelProgressActionDecorator);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Skips setCurrentItem when the pager already shows that page, as after a user swipe
            // that the listener wrote back.
            if (this.viewPager.getCurrentItem() != viewModelCurrentPageGet) {
                this.viewPager.setCurrentItem(viewModelCurrentPageGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
            this.viewPager.setVisibility(viewModelViewPagerVisibilityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Added only when 0x8 is set, which the constructor's invalidateAll does, so the
            // listener exists before any page turn.
            this.viewPager.addOnPageChangeListener(viewPagercurrentPageAttrChanged);
        }
        if (this.loadingView != null) {
            // Runs the loading view's pending bindings within this pass.
            executeBindingsOn(this.loadingView);
        }
    }
    // Inverse of viewModel.currentPage.get(): a page the user turns to is written back to viewModel.currentPage
    private androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener viewPagercurrentPageAttrChanged = new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int callbackArg_0) {
            // Reads mViewModel at callback time, so the page is written into the current model; a
            // null model or field leaves the turn unrecorded.
            cc.dranovik.app.ui.meeting.meetinglist.TabsScreen viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableInt viewModelCurrentPage = viewModel.getCurrentPage();
                if (viewModelCurrentPage != null) {
                    // Setting currentPage notifies slot 0 and marks 0x1. The next pass finds the
                    // pager already on that page and does not move it.
                    viewModelCurrentPage.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPage
        flag 1 (0x2L): viewModel.viewPagerVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
