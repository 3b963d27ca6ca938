/*
 * Screen for a multiple-choice survey question, shown as a RecyclerView whose view model is looked
 * up from the shared SurveyFragmentViewModel. newInstance stores the event id and question id in
 * the arguments, and createViewModel reads them back to ask the parent's view model provider for
 * the entry named by PollPagerAdapter.getName. Both afterViews paths run init, which binds the
 * view model and wires up the list's layout manager and scroll listener. After that, the screen
 * reacts to moveForward options: scroll state toggles a "more" arrow, and other options hide the
 * keyboard, scroll to the end or move focus.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.surveys.QuestionItem;
import cc.dranovik.app.databinding.FragmentSurveyQuestionMultipleBinding;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.survay.PollPagerAdapter;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.utils.Utils;

import javax.inject.Inject;

public class QuestionMultipleFragment extends Hilt_QuestionMultipleFragment {
    @Inject
    public SurveyFragmentViewModel mainViewModel;

    private ImageView arrowScrollMore;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;

    public static Fragment newInstance(long eventId, QuestionItem question) {
        QuestionMultipleFragment questionStarFragment = new QuestionMultipleFragment();
        Bundle args = new Bundle();
        EventActivityKt.putEventId(args, eventId);
        // This key must match the one read in createViewModel; the question is passed by id only,
        // not as the whole item.
        args.putLong("cc.dranovik.app.ui.survay.poll.QuestionRateFragment_questionIdKey", question.id);
        questionStarFragment.setArguments(args);
        return questionStarFragment;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setDataBindingEnabled(true);
        setSaveInstanceStateEnabled(true);
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        init();
        // On this path, bindings are applied immediately after init, so the list shows the view
        // model's values before the next frame.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();
    }

    private void init() {
        getViewDataBinding().setViewModel(getViewModel());

        arrowScrollMore = getViewDataBinding().arrowScrollMore;

        recyclerView = getViewDataBinding().endlessRecyclerView.recyclerView;
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Scroll events go to the view model; the arrow and the margin change in moveForward only
        // when an ON_SCROLL option arrives.
        recyclerView.addOnScrollListener(getViewModel().getOnScrollListener());
        // moveForward later edits the bottom margin of these same params.
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_survey_question_multiple;
    }

    @Override
    public FragmentSurveyQuestionMultipleBinding getViewDataBinding() {
        return (FragmentSurveyQuestionMultipleBinding) super.getViewDataBinding();
    }

    @Override
    public QuestionMultipleFragmentViewModel getViewModel() {
        return (QuestionMultipleFragmentViewModel) super.getViewModel();
    }

    @Override
    public QuestionMultipleFragmentViewModel createViewModel() {
        long questionId = requireArguments().getLong("cc.dranovik.app.ui.survay.poll.QuestionRateFragment_questionIdKey");
        long eventId = EventActivityKt.getEventId(requireArguments());
        return mainViewModel.getViewModelProvider().provide(PollPagerAdapter.getName(eventId, questionId), QuestionMultipleFragmentViewModel.class);
    }

    @Override
    public void moveForward(Navigator.Options option, Object... extras) {
        // The base class handles every option first, and this switch then adds the handling
        // specific to this screen.
        super.moveForward(option, extras);
        switch (option) {
            case ON_SCROLL:
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) recyclerView.getLayoutParams();
                // When the last item is fully visible the arrow hides and the margin resets; for
                // example, with 5 items the last visible position is 4, which equals 5 - 1.
                // Otherwise the arrow shows and the list gets a -12dp bottom margin so it overlaps
                // the arrow. An empty list gives -1 on both sides, so the arrow is hidden.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    arrowScrollMore.setVisibility(View.GONE);
                    lp.setMargins(0, 0, 0, 0);
                } else {
                    arrowScrollMore.setVisibility(View.VISIBLE);
                    lp.setMargins(0, 0, 0, Utils.convertDpToPixel(-12.0F));
                }

                // The params are set back so the margin change takes effect, because
                // setLayoutParams requests a new layout.
                recyclerView.setLayoutParams(lp);
                break;

            case HIDE_KEYBOARD:
                Utils.hideKeyboard(getActivity());
                break;

            case SCROLL_TO_POSITION:
                // The null checks cover calls that arrive before init has run.
                if (null != recyclerView && null != linearLayoutManager) {
                    try {
                        // Scrolls to the last item; an empty list gives position -1. Any
                        // IllegalArgumentException from the scroll is printed and ignored.
                        recyclerView.smoothScrollToPosition(linearLayoutManager.getItemCount() - 1);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case REQUEST_FOCUS:
                // Focus moves to the container, taking it off any text field, before the keyboard
                // is hidden.
                getViewDataBinding().container.requestFocus();
                Utils.hideKeyboard(getActivity());
                break;

            default:
                break;
        }
    }
}
