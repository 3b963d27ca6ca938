/*
 * Shows one page of the attendees pager as a data-bound list filled from the injected view model.
 * newInstance stores the page number in the arguments. createViewModel turns the arguments into an
 * event on vm, and afterViews gives the list vm's adapter, an optional scroll listener and the
 * binding's model. onDestroyView takes the adapter and the listeners off again.
 */
package cc.dranovik.app.ui.fragments.attendees;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.common.architecture.ViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * One page of the attendees screen: the user's friends attending the event.
 */
@AndroidEntryPoint
public class AttendeesFriendsListFragment extends Hilt_AttendeesFriendsListFragment {
    /**
     * Key of the page number written by newInstance.
     */
    private static final String PAGE_KEY = "cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragment.page";

    /**
     * Filled by injection; createViewModel and afterViews both use it, so it must be set before
     * they run.
     */
    @Inject
    public AttendeesFriendsListFragmentViewModel vm;

    /**
     * Attached only in afterViews, so it must be set before the views are built.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public static AttendeesFriendsListFragment newInstance(int page) {
        AttendeesFriendsListFragment fragment = new AttendeesFriendsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_KEY, page);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public int getContentId() {
        return R.layout.endless_recycler_view;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Turns data binding on before the views are built, because afterViews reaches the list
        // through the binding.
        setDataBindingEnabled(true);
    }

    @Override
    public ViewModel createViewModel() {
        Bundle arguments = getArguments();
        // When the event cannot be loaded, a bare Event carries only its id; with no arguments at
        // all, the id is -1.
        Event event = arguments == null ? null : EventActivityKt.getEvent(arguments, false, dataManager);
        if (event == null) {
            event = new Event();
            event.setId(arguments == null ? -1L : EventActivityKt.getEventId(arguments));
        }
        vm.event = event;
        return vm;
    }

    @Override
    public AttendeesFriendsListFragmentViewModel getViewModel() {
        // The cast fails at run time if another kind of view model was set.
        return (AttendeesFriendsListFragmentViewModel) super.getViewModel();
    }

    @Override
    public EndlessRecyclerViewBinding getViewDataBinding() {
        return (EndlessRecyclerViewBinding) super.getViewDataBinding();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        EndlessRecyclerViewBinding binding = getViewDataBinding();
        if (binding == null) return;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(vm.adapter);
        if (scrollListener != null) {
            binding.recyclerView.addOnScrollListener(scrollListener);
        }
        binding.setEndlessRecyclerViewModel(vm);
    }

    @Override
    public void onDestroyView() {
        EndlessRecyclerViewBinding binding = getViewDataBinding();
        if (binding != null) {
            // Removes every scroll listener, including the outside one, and detaches the adapter
            // from the destroyed list.
            binding.recyclerView.clearOnScrollListeners();
            binding.recyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }
}
