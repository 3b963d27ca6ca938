/*
 * Keeps the filter items shown in the indicator strip and hands each new list to the adapter, so
 * the observable field and the adapter hold the same list. Only setItems updates both; setting the
 * field through getItems leaves the adapter unchanged.
 */
package cc.dranovik.app.ui.views;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import cc.dranovik.app.altagenda.FilterableItem;
import cc.dranovik.common.viewmodels.BaseViewModel;

/**
 * The strip of active filters (selected tags or tracks) shown above a filtered list.
 */
public class FilterIndicatorViewModel extends BaseViewModel {
    private final FilterIndicatorAdapter adapter = new FilterIndicatorAdapter();
    private final ObservableField<List<FilterableItem>> items = new ObservableField<>(new ArrayList<>());

    public FilterIndicatorAdapter getAdapter() {
        return adapter;
    }

    public ObservableField<List<FilterableItem>> getItems() {
        return items;
    }

    public void setItems(List<FilterableItem> items) {
        // A null list becomes an empty one, so neither the field nor the adapter ever receives
        // null.
        this.items.set(items == null ? new ArrayList<>() : items);
        adapter.setItems(this.items.get());
    }
}
