/*
 * Shows a horizontally scrolling row of tab titles that mirrors either a ViewPager or, when none
 * is set, a TabPagerAdapter; both lookups prefer the pager, getAdapter for page count and titles
 * and getCurrentPage for the selected index. populateTabStrip fills the inner SlidingTabStrip with
 * one view per page. Tab clicks pass through setPageActive and setCurrentPage, while
 * InternalViewPagerListener turns pager scrolling into indicator movement and horizontal scrolling
 * and forwards the events to myPagerPageChangeListener. autoRefreshCallback rebuilds every tab
 * when the observed adapter reports a change, and release unhooks it together with the pager
 * listener.
 */
package cc.dranovik.app.ui.views.slidingtab;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;

import timber.log.Timber;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Converted to pixels in the constructor as mTitleOffset; scrollToTab keeps this much of the
     * previous tab in view, for example 48 px at density 2.0.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 14;
    private static final int TAB_VIEW_HORIZONTAL_PADDING_DIPS = 8;
    private static final int TAB_VIEW_VERTICAL_PADDING_DIPS = 16;

    private int mTitleOffset;

    private int mTabViewLayoutId;
    private int mTabViewTextViewId;

    private boolean mDistributeEvenly;

    /**
     * When set, the pager overrides adapter as the source of page count, titles and current page.
     */
    private ViewPager mViewPager;
    /**
     * Receives all three pager callbacks forwarded by InternalViewPagerListener.
     */
    private ViewPager.OnPageChangeListener myPagerPageChangeListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * One final instance, so the same object can be removed from an old pager and added to a new
     * one without duplicates.
     */
    private final InternalViewPagerListener mInternalPagerListener = new InternalViewPagerListener();

    private final SlidingTabStrip mTabStrip;

    private TabPagerAdapter adapter;

    /**
     * A color resource id, not a color value: it goes through ContextCompat.getColor for the
     * selected tab's title, while other titles use R.color.black87.
     */
    private int tabTitleTextColor = R.color.accent;

    private SparseArray<String> mContentDescriptions = new SparseArray<String>();

    private DataSetObserver autoRefreshCallback = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            notifyTabsChanged();
        }
    };

    /**
     * Unregisters the refresh observer from whichever adapter getAdapter currently returns;
     * DataSetObservable throws IllegalStateException when the observer was never registered there,
     * which is caught and only logged. Afterwards the pager reference and the observer field are
     * both null.
     */
    public void release() {
        PagerAdapter adapter = getAdapter();

        if (adapter == null) {
            Timber.e("Adapter not initialized.");
        } else {
            try {
                adapter.unregisterDataSetObserver(autoRefreshCallback);
            } catch (IllegalStateException e) {
                Timber.d("Refresh callback was not registered.");
            }
        }

        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mInternalPagerListener);
        }
        mViewPager = null;
        autoRefreshCallback = null;
    }

    /**
     * Only forgets the pager; the internal listener stays registered on it, and getAdapter falls
     * back to the stored adapter.
     */
    public void releaseViewPager() {
        mViewPager = null;
    }

    private PagerAdapter getAdapter() {
        return mViewPager == null ? adapter : mViewPager.getAdapter();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener mOnPageChangeListener) {
        this.pageChangeListener = mOnPageChangeListener;
    }

    /**
     * Returns null for a position with no child, since getChildAt then gives null, and for custom
     * tab layouts whose root is not a TextView.
     */
    public TextView getTabAt(int tabPosition) {
        View tabView = mTabStrip.getChildAt(tabPosition);

        if (tabView instanceof TextView) {
            return (TextView) tabView;
        }

        return null;
    }

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);

        mTitleOffset =
                (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, -1, -2);
        setBackgroundResource(R.color.white);
    }

    /**
     * Full rebuild: drops every tab view and creates them again from the current adapter, which
     * must be non-null by then.
     */
    public void notifyTabsChanged() {
        clearViews();
        populateTabStrip();
    }

    /**
     * Measure listeners of SlidingTabTextView children are detached before removal.
     */
    public void clearViews() {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View view = mTabStrip.getChildAt(i);
            if (view instanceof SlidingTabTextView) {
                ((SlidingTabTextView) view).setOnMeasureListener(null);
            }
        }

        mTabStrip.removeAllViews();
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Sets the colors to be used for indicating the selected tab.
     *
     * @param colors to be used for the tab indicator on the selected tab.
     */
    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Set the listener to be informed of page change events of the view pager.
     */
    public void setMyPagerPageChangeListener(ViewPager.OnPageChangeListener listener) {
        myPagerPageChangeListener = listener;
    }

    /**
     * Set the custom layout to be inflated for the tab views.
     *
     * @param layoutResId      Layout id to be inflated
     * @param textViewFieldId  id of the TextView in the inflated view
     */
    public void setCustomTabView(int layoutResId, int textViewFieldId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewFieldId;
    }

    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, false);
    }

    /**
     * Old tab views are cleared first, so passing null leaves an empty strip. The listener is
     * removed from the new pager before being added, so passing the same pager twice registers it
     * once. The refresh observer goes onto the pager's adapter only when autoRefreshTabs is true
     * and that adapter already exists.
     */
    public void setViewPager(ViewPager viewPager, boolean autoRefreshTabs) {
        clearViews();

        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mInternalPagerListener);
        }
        this.mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(mInternalPagerListener);
            viewPager.addOnPageChangeListener(mInternalPagerListener);

            populateTabStrip();

            if (autoRefreshTabs && viewPager.getAdapter() != null) {
                viewPager.getAdapter().registerDataSetObserver(autoRefreshCallback);
            }
        }
    }

    /**
     * Unregisters from the previously stored adapter, then rebuilds the strip; while a pager is
     * attached the tabs still come from the pager's adapter, because getAdapter prefers it, though
     * the observer is registered on this one.
     */
    public void setAdapter(TabPagerAdapter adapter) {
        if (this.adapter != null && autoRefreshCallback != null) {
            this.adapter.unregisterDataSetObserver(autoRefreshCallback);
        }
        this.adapter = adapter;

        clearViews();

        if (adapter != null) {
            populateTabStrip();
            adapter.registerDataSetObserver(autoRefreshCallback);
        }
    }

    /**
     * Create a default view to be used for tabs. This is called if a custom tab view is not set via
     * {@link #setCustomTabView(int, int)}.
     */
    protected SlidingTabTextView createDefaultTabView(Context context) {
        SlidingTabTextView textView = new SlidingTabTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black87));
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        textView.setSingleLine(true);
        textView.setLines(1);
        textView.setMaxLines(1);

        TypedValue outValue = new TypedValue();

        // Resolves the theme's selectableItemBackground attribute to a drawable resource id, so
        // tabs use the theme's touch feedback background.
        getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);
        textView.setAllCaps(true);

        int padding = (int) (TAB_VIEW_HORIZONTAL_PADDING_DIPS * getResources().getDisplayMetrics().density);
        int verticalPadding = (int) (TAB_VIEW_VERTICAL_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, verticalPadding, padding, verticalPadding);
        // Applied after the size, color and typeface above, so the style overrides whichever of
        // them it defines.
        textView.setTextAppearance(getContext(), R.style.TextMedium_Normal_Black87);

        return textView;
    }

    public void setTabTextColor(int tabTextColor) {
        tabTitleTextColor = tabTextColor;
    }

    /**
     * Runs in two passes: the first decides whether all titles fit for even distribution, the
     * second builds one tab per page and styles the current one. Assumes getAdapter() is non-null.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = getAdapter();
        boolean oneLine = true;
        final OnClickListener tabClickListener = new TabClickListener();

        SlidingTabTextView emptyTextView = createDefaultTabView(getContext());

        // Tabs are only distributed evenly when every title fits into an equal share of the screen
        synchronized (this) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence charSequence = adapter.getPageTitle(i);

                emptyTextView.setText(charSequence);
                // measure(0, 0) is an UNSPECIFIED spec in both directions, so the width is the
                // title's natural single-line width.
                emptyTextView.measure(0, 0);

                // Each tab's equal share: with a getScreenSize() of 1080 and 3 tabs, a title
                // measuring 400 fails against 360 and ends the check.
                int screenSize = ApplicationController.getInstance().getScreenSize() / adapter.getCount();

                if (screenSize < emptyTextView.getMeasuredWidth()) {
                    oneLine = false;
                    break;
                }
            }
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView titleView = null;

            // Inflated with the strip as parent but not attached, so the view gets layout params
            // of the strip's type; addView attaches it below.
            if (mTabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                titleView = (TextView) tabView.findViewById(mTabViewTextViewId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            if (titleView == null && tabView instanceof TextView) {
                titleView = (TextView) tabView;
            }

            // Zero width with weight 1 splits the strip evenly; otherwise a title view gets a
            // minimum width of a third of getScreenSize(), such as 360 for 1080, so three tabs
            // fill that width and more of them scroll.
            if (mDistributeEvenly && oneLine) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            } else if (titleView != null) {
                if (ApplicationController.getInstance() != null) {
                    int screenSize = ApplicationController.getInstance().getScreenSize();
                    titleView.setMinWidth(screenSize / 3);
                }
            }

            if (titleView != null) {
                titleView.setText(adapter.getPageTitle(i));
            }

            tabView.setOnClickListener(tabClickListener);
            String desc = mContentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }

            mTabStrip.addView(tabView);

            // The tab matching getCurrentPage starts selected and takes tabTitleTextColor; the
            // rest keep the default styling until setPageActive or onPageSelected recolors them.
            if (i == getCurrentPage()) {
                tabView.setSelected(true);

                if (titleView != null) {
                    titleView.setTextColor(ContextCompat.getColor(getContext(), tabTitleTextColor));
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        scrollToTab();
    }

    private void scrollToTab() {
        if (mViewPager == null && adapter == null) {
            return;
        }

        scrollToTab(getCurrentPage(), 0);
    }

    public int getCurrentPage() {
        // The pager's current item wins; with only an adapter its current page is used, and with
        // neither the result is -1, which scrollToTab ignores.
        int curItem = mViewPager == null ? (adapter == null ? -1 : adapter.getCurrentPage()) : mViewPager.getCurrentItem();

        return curItem;
    }

    /**
     * Scrolls so the tab's left edge plus positionOffset lands mTitleOffset from the left, leaving
     * part of the previous tab visible; only tab 0 with zero offset skips that subtraction.
     * Example: tab left at 500, offset 0, mTitleOffset 48 gives scrollTo(452, 0).
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();

        if (tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= mTitleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Marks the tab at the given position as active: notifies the page change listener, moves the
     * indicator, scrolls to the tab and updates the title colors and selection state of all tabs.
     *
     * @param page    (int) Position of the tab to activate.
     * @param setPage (bool) Whether the view pager or adapter should also be switched to this page.
     */
    public void setPageActive(final int page, boolean setPage) {
        // With setPage true, this goes through setCurrentPage, which calls back here with false
        // to notify the listener and apply the styling once.
        if (setPage) {
            setCurrentPage(page);
            return;
        }

        // The only place pageChangeListener is called, so it fires for tab clicks and
        // setCurrentPage but not for pager swipes.
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(page);
        }
        mTabStrip.onViewPagerPageChanged(page, 0f);

        this.scrollToTab(page, 0);

        // Only tab children that are TextViews get the title color.
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View childAt = mTabStrip.getChildAt(i);

            if (childAt instanceof TextView) {
                ((TextView) childAt).setTextColor(ContextCompat
                        .getColor(getContext(), i == page ? tabTitleTextColor : R.color.black87)
                );
            }

            childAt.setSelected(page == i);

        }
    }

    /**
     * Moves the pager if one is attached, otherwise the adapter's current page, then restyles
     * through setPageActive with setPage false, which does not call back here. With neither source
     * set, only the restyling runs.
     */
    public void setCurrentPage(int page) {
        if (mViewPager == null) {
            if (adapter != null) {
                adapter.setCurrentPage(page);
            }
        } else {
            mViewPager.setCurrentItem(page);
        }

        setPageActive(page, false);
    }

    public interface TabColorizer {

        /**
         * @return return the color of the indicator used when {@code position} is selected.
         */
        int getIndicatorColor(int position);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            // Positions with no tab view, such as before the strip is populated, are ignored and
            // not forwarded.
            if ((position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            mTabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = mTabStrip.getChildAt(position);
            // The scroll follows the swipe: at positionOffset 0.5 on a 300 px wide tab, 150 px is
            // added to the scroll target.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;

            scrollToTab(position, extraOffset);

            if (myPagerPageChangeListener != null) {
                myPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;

            if (myPagerPageChangeListener != null) {
                myPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            // While dragging or settling, onPageScrolled already moves the indicator and scroll
            // position, so they are set here only when the pager is idle; title colors and
            // selection are updated in every state.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }


            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View childAt = mTabStrip.getChildAt(i);

                if (childAt instanceof TextView) {
                    ((TextView) childAt).setTextColor(ContextCompat
                            .getColor(getContext(), i == position ? tabTitleTextColor : R.color.black87)
                    );
                }

                childAt.setSelected(position == i);

            }

            if (myPagerPageChangeListener != null) {
                myPagerPageChangeListener.onPageSelected(position);
            }
        }

    }

    private class TabClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Finds the clicked view's index by identity among the strip's children and activates
            // it with setPage true, so the pager or adapter moves too.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    setPageActive(i, true);
                    break;
                }
            }
        }
    }

}
