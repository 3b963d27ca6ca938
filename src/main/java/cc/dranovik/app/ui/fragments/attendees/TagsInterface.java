package cc.dranovik.app.ui.fragments.attendees;

import androidx.databinding.ObservableBoolean;

/**
 * A screen filtered by tags: the tag list in a side drawer, a floating button that opens it, and
 * the strip of chosen tags.
 */
public interface TagsInterface extends androidx.databinding.Observable {
    TagsViewModel getTagsViewModel();

    void onFilterButtonClicked();

    void onShowAllButtonClicked();

    void onFilterIndicatorClearClicked();

    void onFloatingButtonClicked();

    int getColorPressed();

    int getColorNormal();

    ObservableBoolean getDrawerOpen();

    boolean getFilterEnabled();
}
