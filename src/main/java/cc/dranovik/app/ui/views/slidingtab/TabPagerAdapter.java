package cc.dranovik.app.ui.views.slidingtab;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter that also keeps the selected page, for a SlidingTabLayout used without a
 * ViewPager.
 */
public abstract class TabPagerAdapter extends PagerAdapter {
    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
