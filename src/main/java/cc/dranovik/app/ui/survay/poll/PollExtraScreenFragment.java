/*
 * Builds a survey info page that shows header and body text with tappable links and an anonymity
 * label, all taken from a parcelable argument. newInstance packs the event id and the argument
 * into the fragment's Bundle. createViewModel reads both back and asks the injected
 * SurveyFragmentViewModel's provider for a PollExtraScreenFragmentViewModel, under a name built
 * from the event id and the argument's question id. It then hands the argument to that view model.
 * The view hooks attach the application's link handler to the two text views, and one of them also
 * binds the view model to the layout.
 */
package cc.dranovik.app.ui.survay.poll;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.FragmentSurveyExtraScreenBinding;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.survay.PollPagerAdapter;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.common.architecture.ViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PollExtraScreenFragment extends Hilt_PollExtraScreenFragment {


    /**
     * Used unformatted as the Bundle key for the PollExtraScreenFragmentArg, both in the fragment
     * arguments and in the view model's saved state.
     */
    public static final String ARG_KEY = "argKey_%d_position";

    /**
     * Parent survey view model set by Hilt; its view-model provider is where this page's view
     * model is looked up by name.
     */
    @Inject
    public SurveyFragmentViewModel mainViewModel;

    public PollExtraScreenFragment() {
        super();
    }

    public static Fragment newInstance(final long eventId,
                                       final PollExtraScreenFragmentArg argModel) {
        var fragment = new PollExtraScreenFragment();
        var args = new Bundle();
        EventActivityKt.putEventId(args, eventId);
        args.putParcelable(ARG_KEY, argModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setDataBindingEnabled(true);
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        init();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();

        // Only this hook sets the binding's view model; the Bundle variant only attaches the link
        // handlers.
        getViewDataBinding().setViewModel(getViewModel());
    }

    public void init() {
        getViewDataBinding().header.setMovementMethod(ApplicationController.getInstance().linkHandler);
        getViewDataBinding().contentView.setMovementMethod(ApplicationController.getInstance().linkHandler);
    }

    @Override
    public FragmentSurveyExtraScreenBinding getViewDataBinding() {
        return (FragmentSurveyExtraScreenBinding) super.getViewDataBinding();
    }

    @Override
    public ViewModel createViewModel() {

        var args = getArguments();
        // Without arguments no view model is built and null is returned.
        if (args == null) {
            return null;
        }

        // The parcelable must be present here, because its question id is needed to name the view
        // model.
        var argModel = (PollExtraScreenFragmentArg) args.getParcelable(ARG_KEY);
        var eventId = EventActivityKt.getEventId(args);


        PollExtraScreenFragmentViewModel viewModel = mainViewModel
                .getViewModelProvider()
                .provide(PollPagerAdapter.getName(eventId, argModel.getQuestionId()), PollExtraScreenFragmentViewModel.class);

        // The argument is passed on each time a view model is created or fetched, so the header,
        // content and label getters can read it.
        viewModel.setData(argModel);

        return viewModel;
    }

    @Override
    public PollExtraScreenFragmentViewModel getViewModel() {
        return (PollExtraScreenFragmentViewModel) super.getViewModel();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_survey_extra_screen;
    }
}
