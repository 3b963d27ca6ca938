package cc.dranovik.common.lists;

import android.view.View;

import cc.dranovik.common.architecture.BaseView;

/**
 * A row view of an adapter: the adapter hands it the item at each bind. The View members below
 * let callers tag a row and listen to its clicks without knowing its view class.
 */
public interface BaseItemView<T> extends BaseView {
    void setData(int position, T item);

    void setOnClickListener(View.OnClickListener listener);

    Object getTag();

    void setTag(Object tag);
}
