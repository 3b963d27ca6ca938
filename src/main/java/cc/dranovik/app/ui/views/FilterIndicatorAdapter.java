/*
 * A recycler adapter over FilterableItem entries whose rows are CustomTagView chips.
 * createViewItem ignores viewType and gives each chip a width that fits its content and the full
 * height of the parent. Binding each item to its chip is left to the base adapter and the tag
 * view.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

import cc.dranovik.app.altagenda.FilterableItem;
import cc.dranovik.app.ui.views.slidingtab.CustomTagView;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.lists.BaseRecycleAdapter;

public class FilterIndicatorAdapter extends BaseRecycleAdapter<FilterableItem> {




    @Override
    public BaseItemView<FilterableItem> createViewItem(Context context, int viewType) {
        CustomTagView filterIndicator = new CustomTagView(context);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        filterIndicator.setLayoutParams(layoutParams);

        return filterIndicator;
    }

}
