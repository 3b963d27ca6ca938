/*
 * Wraps the fragment_ticket_list layout, exposing its single RecyclerView and the
 * TicketListViewModel bound to it. The static factories either inflate that layout or bind an
 * existing view to it, and the component-free overloads supply DataBindingUtil's default
 * component. Subclasses implement setViewModel, while getViewModel returns the protected field as
 * it stands.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.ui.activities.mytickets.TicketListViewModel;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setViewModel; it stays null until that method runs.
     */
    @Bindable
    protected TicketListViewModel mViewModel;

    protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        // The recycler view is stored once and never reassigned, so its adapter and layout manager
        // are configured on this same instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable TicketListViewModel viewModel);
    @Nullable
    public TicketListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the default component and forwards everything else
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; attachToRoot decides whether the root view
        // is added to the given parent.
        return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_ticket_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so adding the returned root view to a container is the
        // caller's job.
        return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_ticket_list, null, false, component);
    }
    @NonNull
    public static FragmentTicketListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a fragment_ticket_list layout.
        return (FragmentTicketListBinding)bind(component, view, cc.dranovik.app.R.layout.fragment_ticket_list);
    }
}
