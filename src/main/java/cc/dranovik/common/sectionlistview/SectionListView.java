/*
 * A vertical LinearLayout that inflates section_header_list through data binding and shows a
 * section header above its items in a RecyclerView that does not scroll by itself. afterViews
 * installs a non-scrolling, auto-measuring layout manager so the list grows to fit its items
 * inside an outer scroll container. setViewModel binds a SectionListViewModel, and release
 * detaches the adapter.
 */
package cc.dranovik.common.sectionlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.common.R;
import cc.dranovik.common.databinding.SectionHeaderListBinding;
import cc.dranovik.common.utils.ViewUtilsKt;
import cc.dranovik.common.views.linear.BaseLinearView;

public class SectionListView extends BaseLinearView {
    public SectionListView(Context context) {
        super(context);
    }

    public SectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int contentId() {
        return R.layout.section_header_list;
    }

    @Override
    public SectionHeaderListBinding getViewDataBinding() {
        return (SectionHeaderListBinding) super.getViewDataBinding();
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Set in beforeViews, ahead of afterViews, which reads getViewDataBinding() and casts it
        // to SectionHeaderListBinding.
        dataBidingEnabled = true;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void afterViews() {
        super.afterViews();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                // Refusing vertical scrolling lets scroll gestures pass to the enclosing
                // container.
                return false;
            }
        };
        // Auto-measure lets a wrap_content RecyclerView take the full height of its items.
        layoutManager.setAutoMeasureEnabled(true);

        getViewDataBinding().recyclerView.setNestedScrollingEnabled(false);
        getViewDataBinding().recyclerView.setLayoutManager(layoutManager);
    }

    public void enableDividers() {
        getViewDataBinding().recyclerView.addItemDecoration(ViewUtilsKt.getItemDecorator(getContext()));
    }

    public void enableDividers(RecyclerView.ItemDecoration decorator) {
        getViewDataBinding().recyclerView.addItemDecoration(decorator);
    }

    public void setViewModel(SectionListViewModel viewModel) {
        getViewDataBinding().setViewModel(viewModel);
        // Applies the bindings now rather than on the next frame, so header and adapter are set
        // before the caller continues.
        getViewDataBinding().executePendingBindings();
    }

    public void release() {
        if (getViewDataBinding() != null) {
            // Clearing the adapter detaches its item views from the RecyclerView.
            getViewDataBinding().recyclerView.setAdapter(null);
        }
    }
}
