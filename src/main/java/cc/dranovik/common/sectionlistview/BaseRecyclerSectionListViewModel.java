/*
 * View model for a titled list section: it holds a BaseRecycleAdapter, a title and a header
 * visibility that bound layouts can watch, and a title gravity fixed at construction. The title
 * and visibility setters call notifyPropertyChanged so data-bound views refresh.
 */
package cc.dranovik.common.sectionlistview;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.common.BR;
import cc.dranovik.common.lists.BaseRecycleAdapter;
import cc.dranovik.common.viewmodels.BaseViewModel;

public class BaseRecyclerSectionListViewModel<M> extends BaseViewModel implements SectionListViewModel {
    public BaseRecycleAdapter<M> adapter;

    private int headerVisibility = View.VISIBLE;
    private ObservableField<String> title = new ObservableField<>("");
    /**
     * START by default, or whatever the int constructor receives; no setter changes it later.
     */
    int titleGravity;

    public BaseRecyclerSectionListViewModel(){
        titleGravity = GravityCompat.START;
    }

    public BaseRecyclerSectionListViewModel(int gravity){
        titleGravity = gravity;
    }

    @Override
    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // Only BaseRecycleAdapter instances are stored; any other adapter, or null, leaves the
        // current one unchanged.
        if (adapter instanceof BaseRecycleAdapter) {
            this.adapter = (BaseRecycleAdapter<M>) adapter;
        }
    }

    @Override
    public String getTitle() {
        return title.get();
    }

    @Override
    public void setTitle(String title) {
        this.title.set(title);
        // Notifies BR.title so bindings that read the title through this view model update too.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    @Override
    public int getHeaderVisibility() {
        return headerVisibility;
    }

    public void setHeaderVisibility(int headerVisibility) {
        this.headerVisibility = headerVisibility;
        notifyPropertyChanged(BR.headerVisibility);
    }

    @Override
    public int getTitleGravity() {
        return titleGravity;
    }
}
