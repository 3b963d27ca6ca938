/*
 * Hosts a survey or voting screen. It reads the event id, poll id and flags from the launching
 * intent, places a SurveyFragment in the container, and titles the window by screen type. The
 * static builders write the same keys into an Intent or Bundle that the afterViews methods read
 * back, so the keys must stay in step. afterViews() builds a new fragment from the extras, while
 * afterViews(Bundle) restores the fragment saved by onSaveInstanceState. Opening the screen also
 * marks the announcement that led to it as read and clears the poll's survey notification.
 */
package cc.dranovik.app.ui.survay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel;
import cc.dranovik.common.utils.NetworkUtils;
import cc.dranovik.common.utils.ViewUtilsKt;
import cc.dranovik.common.views.ViewsKt;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

import timber.log.Timber;

public class SurveyActivity extends Hilt_SurveyActivity {
    private static final String ANNOUNCEMENT_ID = "cc.dranovik.app.ui.survay.SurveyActivity.announcementId";
    private static final String IS_ATTENDEE = "cc.dranovik.app.ui.survay.SurveyActivity.isAttendee";
    /**
     * The key for the fragment reference kept across recreation. It only has to match between save
     * and restore.
     */
    private static final String SURVEY_FRAGMENT = "cc.dranovik.app.ui.survey.surveyFragment";

    public static final String IS_SENT = "cc.dranovik.app.ui.survay.SurveyActivity.isSent";

    public static final String POLL_ID = "cc.dranovik.app.ui.survay.SurveyActivity.pollId";
    public static final String SCREEN_TYPE_KEY = "cc.dranovik.app.ui.survay.SurveyActivity_screenTypeKey";

    public SurveyFragment surveyFragment;
    private int screenType;

    @Override
    protected void afterViews(final Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);

        // Brings back the fragment stored under SURVEY_FRAGMENT, if there is one, and re-attaches
        // it to the container.
        surveyFragment = (SurveyFragment) getSupportFragmentManager().getFragment(savedInstanceState, SURVEY_FRAGMENT);

        if (surveyFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, surveyFragment).commit();
        }

        // Defaults to 0 when the extra is missing. isSurvey() then picks the title from this
        // value.
        screenType = getIntent().getIntExtra(SCREEN_TYPE_KEY, 0);

        init();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        // Missing extras default to -1 for ids and false for flags. A -1 id later turns off
        // read-marking.
        final long eventId = getIntent().getLongExtra("EVENT_ID", -1l);
        final long pollId = getIntent().getLongExtra(POLL_ID, -1l);
        final boolean isSent = getIntent().getBooleanExtra(IS_SENT, false);
        final boolean isAttendee = getIntent().getBooleanExtra(IS_ATTENDEE, false);
        screenType = getIntent().getIntExtra(SCREEN_TYPE_KEY, 0);

        final long announcementId = getIntent().getLongExtra(ANNOUNCEMENT_ID, -1l);
        markNotificationAsRead(eventId, announcementId);

        dataManager.clearSurveyNewsNotification(pollId);

        // A new fragment replaces whatever the container held. surveyFragment keeps the reference
        // that onSaveInstanceState stores.
        surveyFragment = SurveyFragment.Companion.newInstance(screenType, eventId, pollId, isSent, isAttendee);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, surveyFragment).commit();

        init();
    }

    @Override
    public int contentId() {
        return R.layout.activity_with_fragment;
    }

    private void init() {
        // Shared by both afterViews paths, so a restored screen gets the same window insets and
        // title as a fresh one.
        ViewUtilsKt.setWindowEdgeToEdgeLight(findViewById(R.id.activityContainer), false, false, false);
        ViewsKt.updateSystemInsetDatabinding(getToolbar(), false, true, false, false);
        ViewsKt.updateSystemInsetDatabinding(findViewById(R.id.container), false, false, false, true);
        setTitle(isSurvey() ? R.string.event_survey_title : R.string.event_voting_title);
    }

    private boolean isSurvey() {
        // Any other screen type, including the default 0, is shown as voting.
        return screenType == SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE;
    }

    private void markNotificationAsRead(final long eventId, final long announcementId) {
        // -1 is the missing-extra default, so the announcement is marked read only when both ids
        // were passed.
        if (eventId != -1 && announcementId != -1) {
            // The call is fire-and-forget: onErrorComplete turns the final error into a
            // completion, so a failure never reaches the screen.
            dataManager.setReadNews(eventId, announcementId).retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                @Override
                public Publisher<?> apply(final Flowable<Throwable> flowable) {
                    return flowable.flatMap(new Function<Throwable, Publisher<?>>() {
                        @Override
                        public Publisher<?> apply(final Throwable throwable) {
                            // An HTTP 400 is logged and ends the retries. No-internet and timeout
                            // errors retry after 2 seconds with no cap on attempts. Any other
                            // error ends the retries without logging.
                            if (NetworkUtils.isHttpStatusCode(throwable, 400)) {
                                Timber.e(throwable, "addNewsIds error.");
                                return Flowable.error(throwable);
                            } else if (NetworkUtils.isNoInternetExceptionOrTimeout(throwable)) {
                                Timber.d("Tried again setReadNews.");
                                return Flowable.timer(2, TimeUnit.SECONDS);
                            } else {
                                return Flowable.error(throwable);
                            }
                        }
                    });
                }
            }).onErrorComplete().subscribe();
        }
    }

    public static Intent getStartIntent(final int screenType,
                                        final Context c,
                                        final long eventId,
                                        final long lastPollId,
                                        final boolean isSent,
                                        final boolean isAttendie,
                                        final long announcementId) {
        // These keys must match the reads in afterViews(). announcementId lets the opened screen
        // mark its announcement as read.
        final Intent intent = new Intent(c, SurveyActivity.class);
        intent.putExtra(SCREEN_TYPE_KEY, screenType);
        intent.putExtra("EVENT_ID", eventId);
        intent.putExtra(POLL_ID, lastPollId);
        intent.putExtra(IS_SENT, isSent);
        intent.putExtra(IS_ATTENDEE, isAttendie);
        intent.putExtra(ANNOUNCEMENT_ID, announcementId);
        return intent;
    }

    public static Bundle getStartBundle(final int screenType,
                                        final long eventId,
                                        final long lastPollId,
                                        final boolean isSent,
                                        final boolean isAttendie) {
        // Uses the same keys as getStartIntent but leaves out ANNOUNCEMENT_ID. When these values
        // arrive as intent extras, the id defaults to -1 and no announcement is marked read.
        final Bundle intent = new Bundle();
        intent.putInt(SCREEN_TYPE_KEY, screenType);
        intent.putLong("EVENT_ID", eventId);
        intent.putLong(POLL_ID, lastPollId);
        intent.putBoolean(IS_SENT, isSent);
        intent.putBoolean(IS_ATTENDEE, isAttendie);
        return intent;
    }

    public static Bundle getStartBundle(final int screenType,
                                        final long eventId,
                                        final long lastPollId,
                                        final boolean isSent,
                                        final boolean isAttendie,
                                        final long announcementId) {
        // Carries the full key set, matching getStartIntent.
        final Bundle intent = new Bundle();
        intent.putInt(SCREEN_TYPE_KEY, screenType);
        intent.putLong("EVENT_ID", eventId);
        intent.putLong(POLL_ID, lastPollId);
        intent.putBoolean(IS_SENT, isSent);
        intent.putBoolean(IS_ATTENDEE, isAttendie);
        intent.putLong(ANNOUNCEMENT_ID, announcementId);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        if (surveyFragment != null) {
            // Saves a reference to the fragment the manager holds, which afterViews(Bundle) turns
            // back into the instance on recreation.
            getSupportFragmentManager().putFragment(outState, SURVEY_FRAGMENT, surveyFragment);
        }
        super.onSaveInstanceState(outState);
    }
}
