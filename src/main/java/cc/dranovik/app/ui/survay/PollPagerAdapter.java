/*
 * A pager adapter for a poll that turns a list of question items into pages, one fragment per
 * item, chosen by the item's type string. setData wraps the server's questions with a welcome page
 * at index 0 and a sent page at the end, and the index helpers below count on that layout.
 * eventId, screenType and provider are public fields the caller fills in. eventId and screenType
 * feed each fragment, while provider supplies view models looked up under getName(eventId,
 * questionId).
 */
package cc.dranovik.app.ui.survay;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cc.dranovik.app.backend.models.surveys.AnswerItem;
import cc.dranovik.app.backend.models.surveys.AnswersList;
import cc.dranovik.app.backend.models.surveys.QuestionItem;
import cc.dranovik.app.backend.models.surveys.QuestionsList;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragment;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentArg;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragment;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragment;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragment;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel;
import cc.dranovik.common.architecture.LocalViewModelProvider;
import cc.dranovik.common.architecture.ViewModel;

import java.util.Locale;

import javax.annotation.Nullable;

public class PollPagerAdapter extends FragmentPagerAdapter {

    public static final String TYPE_MULTI = "multiple";
    public static final String TYPE_RATE = "rate";
    public static final String TYPE_REGULAR = "regular";
    public static final String TYPE_SENT = "sent";
    public static final String TYPE_WELCOME = "welcome";


    /**
     * Null until setData or restoreQuestionsList runs. Until then getCount and getSize report zero
     * and getQuestion returns null.
     */
    private QuestionsList questionsList = null;
    private AnswersList answersList = null;

    public static final int WELCOME_PAGE_INDEX = 0;

    public long eventId;
    public int screenType;
    public LocalViewModelProvider provider;
    /**
     * The welcome and sent pages added by setData, subtracted in getQuestionPageCount.
     */
    public static final int NUMBER_OF_SPECIAL_FRAGMENTS = 2;

    PollPagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return getQuestion(position);
    }

    void restoreQuestionsList(final QuestionsList questionsList) {
        // Stores the list as given, without adding welcome and sent items. The index helpers only
        // fit if the list already holds them, as a list filled by setData does.
        this.questionsList = questionsList;
    }

    void setData(final QuestionsList questionsList,
                 final AnswersList answersList) {
        this.questionsList = questionsList;
        this.answersList = answersList;

        final QuestionItem welcomeItem = new QuestionItem();
        welcomeItem.type = TYPE_WELCOME;
        // Inserts into the caller's own list, so the passed QuestionsList itself gains both extra
        // items. For example, 3 questions become 5 pages: welcome at 0, questions at 1 to 3, sent
        // at 4.
        questionsList.getQuestions().add(WELCOME_PAGE_INDEX, welcomeItem);

        final QuestionItem sentItem = new QuestionItem();
        sentItem.type = TYPE_SENT;
        questionsList.getQuestions().add(sentItem);

        notifyDataSetChanged();
    }

    public int getSize() {
        return questionsList != null ? questionsList.getQuestions().size() : 0;
    }

    @Nullable
    String getQuestion(final int position) {
        if (questionsList != null) {
            final QuestionItem viewModel = getQuestionItem(position);
            return viewModel.question;
        }
        return null;
    }

    private QuestionItem getQuestionItem(final int position) {
        return questionsList.getQuestions().get(position);
    }

    @Override
    public Fragment getItem(final int position) {
        final QuestionItem viewModel = getQuestionItem(position);
        final Fragment fragment;
        // Putting the constant first keeps a null type from causing a NullPointerException. Such a
        // type falls through to the RuntimeException at the end instead.
        if (TYPE_RATE.equals(viewModel.type)) {
            fragment = QuestionRateFragment.newInstance(eventId, viewModel);
        } else if (TYPE_MULTI.equals(viewModel.type)) {
            fragment = QuestionMultipleFragment.newInstance(eventId, viewModel);
        } else if (TYPE_REGULAR.equals(viewModel.type)) {
            fragment = QuestionRegularFragment.newInstance(eventId, viewModel);
        } else if (TYPE_WELCOME.equals(viewModel.type)) {
            // Title and content come from the list's welcome section, or are null when that
            // section is absent. The last argument is true here because the welcome item sits at
            // index 0.
            final PollExtraScreenFragmentArg pollExtraScreenFragmentArg = new PollExtraScreenFragmentArg(
                    -2L,
                    questionsList.welcome == null ? null : questionsList.welcome.title,
                    questionsList.welcome == null ? null : questionsList.welcome.content,
                    screenType,
                    questionsList.anonymous,
                    position == WELCOME_PAGE_INDEX);
            fragment = PollExtraScreenFragment.newInstance(eventId, pollExtraScreenFragmentArg);
        } else if (TYPE_SENT.equals(viewModel.type)) {
            // The goodbye section fills the sent page. Its last argument is false, since setData
            // places the sent item after the welcome item, never at index 0.
            final PollExtraScreenFragmentArg pollExtraScreenFragmentArg = new PollExtraScreenFragmentArg(
                    -3L,
                    questionsList.goodbye == null ? null : questionsList.goodbye.title,
                    questionsList.goodbye == null ? null : questionsList.goodbye.content,
                    screenType,
                    questionsList.anonymous,
                    position == WELCOME_PAGE_INDEX);
            fragment = PollExtraScreenFragment.newInstance(eventId, pollExtraScreenFragmentArg);
        } else {
            throw new RuntimeException(String.format("Unsupported type: %s", viewModel.type));
        }

        return fragment;
    }

    private AnswerItem getAnswerItem(final QuestionItem item) {
        AnswerItem answerItem = null;
        if (answersList != null && answersList.getQuestionMap().containsKey(item.id)) {
            answerItem = answersList.getQuestionMap().get(item.id);
        }
        return answerItem;
    }

    @Override
    public int getCount() {
        return questionsList == null ? 0 : questionsList.getQuestions().size();
    }

    public static String getName(final long eventId, final long questionId) {
        // The key is the callback class's toString() followed by _eventId_questionId, e.g. ending
        // in _12_7 for event 12, question 7. Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%s_%d_%d", SurveyFragment.QuestionCallbacks.class, eventId, questionId);
    }

    @Override
    public long getItemId(final int position) {
        // FragmentPagerAdapter names and reuses its fragments by this id, so each position keeps
        // the fragment first made for it.
        return position;
    }

    SurveyFragmentViewModel.QuestionViewModel getQuestionFragment(final int position) {
        final QuestionItem viewModel = getQuestionItem(position);
        return getQuestionViewModel(viewModel);
    }

    public SurveyFragmentViewModel.QuestionViewModel getQuestionViewModel(final QuestionItem questionItem) {
        final Class viewModelType = getQuestionViewModelType(questionItem);
        // An item whose type is none of the five known strings gets no view model, so the caller
        // receives null.
        if (viewModelType == null) {
            return null;
        }
        // provider must be assigned first. The result is cast to QuestionViewModel, so every
        // mapped view model class has to implement it.
        return (SurveyFragmentViewModel.QuestionViewModel) provider.provide(getName(this.eventId, questionItem.id), viewModelType);
    }

    private <T extends ViewModel> Class<T> getQuestionViewModelType(final QuestionItem questionItem) {
        @SuppressWarnings("unchecked") final Class<T> viewModelClass;
        // Calls equals on the type itself, so unlike getItem, a null type throws a
        // NullPointerException here.
        if (questionItem.type.equals(TYPE_MULTI)) {
            viewModelClass = (Class<T>) (Class) QuestionMultipleFragmentViewModel.class;
        } else if (questionItem.type.equals(TYPE_REGULAR)) {
            viewModelClass = (Class<T>) (Class) QuestionRegularFragmentViewModel.class;
        } else if (questionItem.type.equals(TYPE_RATE)) {
            viewModelClass = (Class<T>) (Class) QuestionRateFragmentViewModel.class;
        } else if (questionItem.type.equals(TYPE_WELCOME) | questionItem.type.equals(TYPE_SENT)) {
            // The welcome and sent pages share one view model class.
            viewModelClass = (Class<T>) (Class) PollExtraScreenFragmentViewModel.class;
        } else {
            viewModelClass = null;
        }
        return viewModelClass;
    }

    int getQuestionPageCount() {
        // Counts the pages that hold real questions, e.g. 5 pages minus 2 special ones gives 3.
        // Before any list is set this returns -2.
        return getCount() - NUMBER_OF_SPECIAL_FRAGMENTS;
    }

    int getSentPageIndex() {
        // setData appends the sent page after the questions, so it is the last index, e.g. 4 of 5
        // pages.
        return getCount() - 1;
    }
}
