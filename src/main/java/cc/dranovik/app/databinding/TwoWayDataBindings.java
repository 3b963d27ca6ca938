/*
 * Two-way binding adapters share one pattern: a setter pushes the bound value into the view,
 * returning early when the view already shows it. An inverse getter reads the value back. A
 * listener adapter wraps an optional user listener and also calls the InverseBindingListener when
 * the view changes. The early returns matter because a setter that changes the view fires that
 * same listener. The listener calls onChange, the getter is read, and the setter can run again, so
 * without them the chain could loop.
 */
package cc.dranovik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.ui.views.ExpandableTextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Two-way binding adapters: the checked option of a radio group (by child index, -1 for none),
 * the selected tab of a tab layout, the expanded state of an expandable text, and the spinning
 * refresh icon.
 */
public class TwoWayDataBindings {

    /**
     * Positions are child indices, not view IDs. -1 or any out-of-range index clears the check.
     */
    @BindingAdapter("selection")
    public static void setChecked(RadioGroup radioGroup, int position) {
        // Breaks the feedback loop: check() fires the OnCheckedChangeListener, which notifies the
        // inverse binding.
        if (getCheckd(radioGroup) == position) {
            return;
        }
        // getChildAt returns null for an out-of-range index. Example: position -1 leads to
        // clearCheck.
        View child = radioGroup.getChildAt(position);
        if (child != null) {
            radioGroup.check(child.getId());
        } else {
            radioGroup.clearCheck();
        }
    }

    @InverseBindingAdapter(attribute = "selection")
    public static int getCheckd(RadioGroup radioGroup) {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        // findViewById searches descendants, and indexOfChild gives -1 when the checked button is
        // not a direct child of the group.
        return checkedId == View.NO_ID ? -1 : radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
    }

    @BindingAdapter(value = {"onCheckedChanged", "selectionAttrChanged"}, requireAll = false)
    public static void onSelectedRadioButton(RadioGroup radioGroup, RadioGroup.OnCheckedChangeListener listener,
                                             InverseBindingListener selectionAttrChanged) {
        // setOnCheckedChangeListener replaces any earlier listener. Either argument may be null
        // because requireAll is false.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (listener != null) {
                listener.onCheckedChanged(group, checkedId);
            }
            if (selectionAttrChanged != null) {
                selectionAttrChanged.onChange();
            }
        });
    }

    @BindingAdapter("selectedTab")
    public static void setSelectedTab(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // Out-of-range positions are ignored, and an already-selected tab is not selected again,
        // which avoids a redundant onTabSelected callback.
        if (tab != null && tabLayout.getSelectedTabPosition() != position) {
            tab.select();
        }
    }

    @InverseBindingAdapter(attribute = "selectedTab")
    public static int getSelectedTab(TabLayout tabLayout) {
        // The tab layout reports -1 when no tab is selected.
        return tabLayout.getSelectedTabPosition();
    }

    @BindingAdapter(value = {"onTabSelected", "selectedTabAttrChanged"}, requireAll = false)
    public static void tabSelectListener(TabLayout tabLayout, TabLayout.OnTabSelectedListener listener,
                                         InverseBindingListener selectedTabAttrChanged) {
        // addOnTabSelectedListener adds rather than replaces, so each time this adapter runs,
        // another listener is attached alongside earlier ones.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (listener != null) {
                    listener.onTabSelected(tab);
                }
                // Only a selection changes the bound position; unselect and reselect callbacks go
                // to the user listener alone.
                if (selectedTabAttrChanged != null) {
                    selectedTabAttrChanged.onChange();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (listener != null) {
                    listener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (listener != null) {
                    listener.onTabReselected(tab);
                }
            }
        });
    }

    @InverseBindingAdapter(attribute = "expanded")
    public static boolean isExpanded(ExpandableTextView textView) {
        // The bound "expanded" value reads the view's current state.
        return textView.isExpanded();
    }

    @BindingAdapter(value = {"onExpand", "expandedAttrChanged"}, requireAll = false)
    public static void refreshingListener(ExpandableTextView textView,
                                          at.blogc.android.views.ExpandableTextView.OnExpandListener listener,
                                          InverseBindingListener expandedAttrChanged) {
        // Both expand and collapse flip the state, so both call onChange.
        textView.setOnExpandListener(new at.blogc.android.views.ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(@NonNull at.blogc.android.views.ExpandableTextView view) {
                if (listener != null) {
                    listener.onExpand(view);
                }
                if (expandedAttrChanged != null) {
                    expandedAttrChanged.onChange();
                }
            }

            @Override
            public void onCollapse(@NonNull at.blogc.android.views.ExpandableTextView view) {
                if (listener != null) {
                    listener.onCollapse(view);
                }
                if (expandedAttrChanged != null) {
                    expandedAttrChanged.onChange();
                }
            }
        });
    }

    @BindingAdapter("refreshing")
    public static void setRefreshing(ImageView refreshButton, boolean refreshing) {
        // Each true value starts a fresh infinite rotation; false stops any running animation.
        if (refreshing) {
            refreshButton.startAnimation(ViewUtils.getInfiniteRotationAnimation());
        } else {
            refreshButton.clearAnimation();
        }
    }
}
