/*
 * Hosts a two-tab pager for one event, with exhibitor categories on one tab and notes on the
 * other. When views are ready, init reads the event id and title from the arguments and pushes the
 * id into the screen model, the categories model and the notes model. It then builds the pager
 * adapter and hands it to the screen model, which wires click handling. The adapter reference is
 * kept only while the view exists, so translation and back-press forwarding to the notes model
 * check it for null first.
 */
package cc.dranovik.app.ui.exhibitors;

import android.os.Bundle;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.FragmentExhibitorsAndNotesBinding;
import cc.dranovik.common.architecture.ViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExhibitorsAndNotesFragment extends Hilt_ExhibitorsAndNotesFragment {

    @Inject
    public ExhibitorsAndNotesViewModel vm;

    @Inject
    public ExhibitorsNotesViewModel notesViewModel;

    @Inject
    public DataManager dataManager;

    private ExhibitorsAndNotesFragmentAdapter adapter;

    @Override
    public void beforeViews() {
        super.beforeViews();
        setHasOptionsMenu(true);
        setDataBindingEnabled(true);
        setSaveInstanceStateEnabled(true);
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);

        init();
        // Flushes the bindings set in init right away instead of waiting for the next frame.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();
    }

    public void init() {
        // Without arguments there is no event to show, so the screen closes instead of building
        // tabs.
        if (getArguments() == null) {
            finish();
            return;
        }

        // A missing key yields 0 from Bundle.getLong.
        long eventId = getArguments().getLong("EVENT_ID");

        String eventTitle = getArguments().getString("EVENT_STRING_TITLE");

        ExhibitorsAndNotesViewModel model = getViewModel();
        model.setEventId(eventId);
        // The id must reach the categories model before its navigator is attached, because
        // attaching starts a load that reads it.
        model.getCategoriesViewModel().setEventId(getViewModel().getEventId());
        notesViewModel.setEventId(getViewModel().getEventId());

        adapter = new ExhibitorsAndNotesFragmentAdapter(eventTitle, getChildFragmentManager(), eventId, notesViewModel, model.getCategoriesViewModel());
        model.setFragmentAdapter(adapter);

        getViewDataBinding().viewPager.setAdapter(adapter);
        getViewDataBinding().slidingTabLayout.setDistributeEvenly(true);
        getViewDataBinding().slidingTabLayout.setViewPager(getViewDataBinding().viewPager);
        // Every tab gets the same accent color, whatever its index.
        getViewDataBinding().slidingTabLayout.setCustomTabColorizer(count -> dataManager.getColor(R.color.accent));
        getViewDataBinding().setViewModel(model);
    }

    @Override
    public ViewModel createViewModel() {
        return vm;
    }

    @Override
    public ExhibitorsAndNotesViewModel getViewModel() {
        return (ExhibitorsAndNotesViewModel) super.getViewModel();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_exhibitors_and_notes;
    }

    @Override
    public FragmentExhibitorsAndNotesBinding getViewDataBinding() {
        return (FragmentExhibitorsAndNotesBinding) super.getViewDataBinding();
    }

    @Override
    public void onTranslationYChanged(float translationY) {
        super.onTranslationYChanged(translationY);
        if (adapter != null) adapter.notesViewModel.transitionY.set(translationY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so later translation and back-press callbacks skip the notes model
        // instead of reaching a stale pager.
        adapter = null;
    }

    @Override
    public boolean onBackPressed() {
        // The notes model gets the first chance to consume back. Only if it declines does the
        // default handling run, and false is then returned.
        if (adapter != null && adapter.notesViewModel.handleBackPressed()) return true;
        super.onBackPressed();
        return false;
    }
}
