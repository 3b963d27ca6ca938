/*
 * Wraps one FilterableItem for a tag row. Text, colour, id and selection pass straight through to
 * the item, and the white background colour comes from the DataManager. The visibility is fixed at
 * construction and is VISIBLE by default. The nested comparator orders rows by text with a Polish
 * collator, except that an item whose id is -1 is placed first.
 */
package cc.dranovik.app.ui.fragments.attendees;

import android.view.View;

import androidx.databinding.BaseObservable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.altagenda.FilterableItem;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class TagsRowViewModel extends BaseObservable implements EndlessRecyclerViewModel.DataManagerIntegration {
    private DataManager dataManager;
    private FilterableItem item;
    /**
     * Never changed after construction; no setter exists.
     */
    private int tagsVisibility = View.VISIBLE;

    public TagsRowViewModel(FilterableItem item, DataManager dataManager) {
        this.item = item;
        this.dataManager = dataManager;
    }

    public TagsRowViewModel(FilterableItem item, DataManager dataManager, int tagsVisibility) {
        this.item = item;
        this.dataManager = dataManager;
        this.tagsVisibility = tagsVisibility;
    }

    public FilterableItem getItem() {
        return item;
    }

    public int getColor() {
        return item.getColor();
    }

    public boolean isSelected() {
        return item.isSelected();
    }

    public String getText() {
        return item.getText();
    }

    public long getId() {
        return item.getId();
    }

    public int getBgColor() {
        // Resolved through the DataManager on each call, so one replaced with setDataManager takes
        // effect on the next read.
        return dataManager.getColor(R.color.white);
    }

    public int getTagsVisibility() {
        return tagsVisibility;
    }

    @Override
    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    static class AlphabeticComparator implements Comparator<TagsRowViewModel> {

        private final Collator collator;

        AlphabeticComparator() {
            // Polish collation rules apply regardless of the device locale.
            this.collator = Collator.getInstance(new Locale("pl", "PL"));
            // SECONDARY strength ignores case but still tells accented letters from plain ones, so
            // "abc" and "ABC" compare equal while "a" and "ą" do not.
            this.collator.setStrength(Collator.SECONDARY);
        }

        @Override
        public int compare(TagsRowViewModel k1, TagsRowViewModel k2) {
            // The item with id -1 always goes first
            if (k1.item.getId() == -1) {
                return -1;
            } else if (k2.item.getId() == -1) {
                return 1;
            }

            // Reached only when neither id is -1; for example "zebra" against "Apple" gives a
            // positive result, because case is ignored at this strength.
            return collator.compare(k1.getItem().getText(), k2.getItem().getText());
        }
    }
}
