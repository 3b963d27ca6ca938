package cc.dranovik.common.lists;

import cc.dranovik.common.architecture.BaseView;

/**
 * A row view of an adapter: the adapter hands it the item at each bind.
 */
public interface BaseItemView<T> extends BaseView {
    void setData(int position, T item);
}
