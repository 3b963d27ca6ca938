/*
 * Builds a survey page for a regular question, with question text and a tooltip that handle links,
 * and hides the keyboard when asked to. newInstance stores the event id, the question id and the
 * whole serialized QuestionItem. createViewModel looks up the QuestionRegularFragmentViewModel in
 * the parent survey view model's provider by event id and question id. onCreateView feeds it the
 * stored item only on a fresh start. Data binding and saved state are enabled before the views are
 * built.
 */
package cc.dranovik.app.ui.survay.poll;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.surveys.QuestionItem;
import cc.dranovik.app.databinding.FragmentSurveyQuestionRegularBinding;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.survay.PollPagerAdapter;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class QuestionRegularFragment extends Hilt_QuestionRegularFragment {

    public static final String ARG_QUESTION = "QUESTION";

    @Inject
    public SurveyFragmentViewModel mainViewModel;

    public QuestionRegularFragment() {
    }

    public static QuestionRegularFragment newInstance(final long eventId, final QuestionItem q) {
        var fragment = new QuestionRegularFragment();
        var args = new Bundle();
        EventActivityKt.putEventId(args, eventId);
        // Uses the rate fragment's key for the id, so both fragment kinds read their ids the same
        // way.
        args.putLong(QuestionRateFragment.QUESTION_ID_KEY, q.id);
        // The full item goes in as well, because getDataFromBundle hands it to the view model in
        // onCreateView.
        args.putSerializable(ARG_QUESTION, q);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setDataBindingEnabled(true);
        setSaveInstanceStateEnabled(true);
    }

    private QuestionItem getDataFromBundle() {
        // requireArguments throws IllegalStateException when the fragment has no arguments; the
        // cast expects the item stored by newInstance.
        return (QuestionItem) requireArguments().getSerializable(ARG_QUESTION);
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        getViewDataBinding().setViewModel(getViewModel());
        // Forces pending binding expressions to run now rather than at the next frame.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public void afterViews() {
        super.afterViews();

        // Link handlers are set only in this hook; the Bundle variant binds the view model without
        // them.
        getViewDataBinding().pollQText.setMovementMethod(ApplicationController.getInstance().linkHandler);
        getViewDataBinding().pollQTooltip.setMovementMethod(ApplicationController.getInstance().linkHandler);

        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var result = super.onCreateView(inflater, container, savedInstanceState);

        // On recreation the Bundle is not null, so the stored item is not set again over the view
        // model's current data.
        if (savedInstanceState == null) {
            getViewModel().setData(getDataFromBundle());
        }

        return result;
    }

    @Override
    public QuestionRegularFragmentViewModel createViewModel() {

        // Unlike QuestionRateFragment, a missing argument Bundle throws here instead of falling
        // back to a standalone view model.
        var args = requireArguments();

        var questionId = args.getLong(QuestionRateFragment.QUESTION_ID_KEY);
        var eventId = EventActivityKt.getEventId(requireArguments());

        return mainViewModel
                .getViewModelProvider()
                .provide(PollPagerAdapter.getName(eventId, questionId), QuestionRegularFragmentViewModel.class);
    }

    @Override
    public FragmentSurveyQuestionRegularBinding getViewDataBinding() {
        return (FragmentSurveyQuestionRegularBinding) super.getViewDataBinding();
    }

    @Override
    public QuestionRegularFragmentViewModel getViewModel() {
        return (QuestionRegularFragmentViewModel) super.getViewModel();
    }

    @Override
    public void moveForward(Navigator.Options screenType, Object... args) {
        super.moveForward(screenType, args);

        // After the base handling, only HIDE_KEYBOARD adds work here, hiding the keyboard for the
        // current activity; every other option does nothing more.
        switch (screenType) {
            case HIDE_KEYBOARD:
                Utils.hideKeyboard(getActivity());
        }
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_survey_question_regular;
    }
}
