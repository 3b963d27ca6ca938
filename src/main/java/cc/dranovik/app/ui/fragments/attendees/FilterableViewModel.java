/*
 * Contract for view models that offer their items as filters and let callers read and clear the
 * current selection.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.altagenda.FilterableItem;

import java.util.List;

public interface FilterableViewModel {
    List<FilterableItem> getFilterableItems();
    void clearSelection();
    List<FilterableItem> getSelectedFilterableItems();

}
