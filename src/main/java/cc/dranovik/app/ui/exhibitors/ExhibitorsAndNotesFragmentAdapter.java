/*
 * Supplies the two pages of the exhibitors-and-notes pager: index 0 is the categories list, index
 * 1 the notes list, and any other index throws. getItem creates each page fragment.
 * instantiateItem attaches the shared view model for the position every time a page is returned,
 * so a fragment reused from the fragment manager still gets the models held here. Page titles come
 * from app string resources, except that the categories tab uses the caller's title when one is
 * given.
 */
package cc.dranovik.app.ui.exhibitors;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.DranovikFragment;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.utils.Utils;

import java.util.Locale;

public class ExhibitorsAndNotesFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Public so the host fragment and the screen model reach the same models the pages use.
     */
    public final ExhibitorsNotesViewModel notesViewModel;
    public final ExhibitorsCategoriesViewModel exhibitorsCategoriesViewModel;
    private static final int EXHIBITORS_CATEGORIES_FRAGMENT_INDEX = 0;
    private final int EXHIBITORS_NOTES_FRAGMENT_INDEX = 1;
    private final String customTitle;
    private final long eventId;

    public ExhibitorsAndNotesFragmentAdapter(String customTitle,
                                             FragmentManager fm,
                                             long eventId,
                                             ExhibitorsNotesViewModel notesViewModel,
                                             ExhibitorsCategoriesViewModel exhibitorsCategoriesViewModel) {
        super(fm);
        this.customTitle = customTitle;
        this.eventId = eventId;
        this.notesViewModel = notesViewModel;
        this.exhibitorsCategoriesViewModel = exhibitorsCategoriesViewModel;
    }

    @Override
    public int getCount() {
        // Fixed at two, which keeps every position the pager asks for at 0 or 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == EXHIBITORS_CATEGORIES_FRAGMENT_INDEX) {
            // An empty or null custom title falls back to the generic exhibitors label.
            return Utils.isEmpty(customTitle)
                    ? ApplicationController.getInstance().getString(R.string.exhibitors)
                    : customTitle;
        } else if (position == EXHIBITORS_NOTES_FRAGMENT_INDEX) {
            return ApplicationController.getInstance().getString(R.string.notes);
        } else {
            throw new RuntimeException(String.format(Locale.US,
                    "There is no fragment with position: %d", position));
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (position == EXHIBITORS_CATEGORIES_FRAGMENT_INDEX) {
            Bundle bundle = new Bundle();
            // The categories page receives the event id under this key; the notes page gets no
            // arguments.
            bundle.putLong("Navigator.DEFAULT_ARG_KEY", eventId);
            return ExhibitorsCategoriesFragment.instantiate(ApplicationController.getInstance(),
                    ExhibitorsCategoriesFragment.class.getName(), bundle);
        } else if (position == EXHIBITORS_NOTES_FRAGMENT_INDEX) {
            return ExhibitorsNotesFragment.instantiate(ApplicationController.getInstance(),
                    ExhibitorsNotesFragment.class.getName());
        } else {
            throw new RuntimeException(String.format(Locale.US,
                    "There is no fragment with position: %d", position));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Both pages must be DranovikFragment subclasses or this cast fails.
        DranovikFragment fragment = (DranovikFragment) super.instantiateItem(container, position);

        // Set on each call, not only in getItem, because FragmentPagerAdapter returns an existing
        // fragment from the manager when it finds one instead of calling getItem.
        fragment.setViewModel(getViewModel(position));
        fragment.getViewModel().notifyChange();
        // A binding exists only once the page's view has been created; it is then bound and
        // flushed now so it shows the newly set model.
        if (fragment.getViewDataBinding() != null) {
            fragment.bind();
            fragment.getViewDataBinding().executePendingBindings();
        }
        return fragment;
    }

    private ViewModel getViewModel(int position) {
        ViewModel viewModel;
        if (position == EXHIBITORS_CATEGORIES_FRAGMENT_INDEX) {
            viewModel = exhibitorsCategoriesViewModel;
        } else if (position == EXHIBITORS_NOTES_FRAGMENT_INDEX) {
            viewModel = notesViewModel;
        } else {
            throw new RuntimeException(String.format(Locale.US,
                    "Unsupported position view model: %d", position));
        }
        return viewModel;
    }
}
