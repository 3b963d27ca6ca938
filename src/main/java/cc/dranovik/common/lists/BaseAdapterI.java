/*
 * Lets an adapter create a row view for a view type.
 */
package cc.dranovik.common.lists;

import android.content.Context;

public interface BaseAdapterI<T> {
    BaseItemView<T> createViewItem(Context context, int viewType);
}
