/*
 * Backs an exhibitor details screen: the caller sets the exhibitor and event id, and attaching a
 * navigator reloads both before data binding reads them through the @Bindable getters. The fields
 * exhibitorModel and event are shared by every getter and click handler, and each handler copies
 * exhibitorModel to a local before checking it. Click handlers check for a loaded exhibitor and an
 * attached navigator, then move to another screen or open a page and record a DranovikStat through
 * dataManager. setExhibitorModel and setEventId must run before attachNavigator, or the screen
 * finishes at once.
 */
package cc.dranovik.app.ui.exhibitors;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.stats.DranovikStat;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import android.widget.Toast;
import cc.dranovik.app.model.remote.ExhibitorBooth;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.app.model.remote.ExhibitorModel;
import cc.dranovik.app.model.remote.ExhibitorNoteModel;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingActivity;
import cc.dranovik.app.viewmodels.TagViewModel;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.utils.DateManagerKt;
import cc.dranovik.common.utils.KotlinUtilsKt;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.BaseViewModel;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExhibitorsDetailsViewModel extends BaseViewModel {

    /**
     * Source of event and exhibitor streams, the stored user, current time, debug flag, toasts and
     * stat recording.
     */
    private final DataManager dataManager;

    /**
     * Used to load the event and in the request-meeting bundle and virtual-booth stat, while the
     * other stats take the exhibitor's own event id.
     */
    long eventId;

    /**
     * Seeded by setExhibitorModel and replaced by each copy loadExhibitor emits; while null,
     * getters return null, false or hidden (the video button excepted) and handlers do nothing.
     */
    ExhibitorModel exhibitorModel;
    /**
     * Stays null until getEvent emits; the location button and handler need it.
     */
    private Event event;

    @Inject
    ExhibitorsDetailsViewModel(DataManager dataManager) {

        this.dataManager = dataManager;
    }

    @Override
    public void attachNavigator(Navigator navigator) {
        super.attachNavigator(navigator);

        // Without a seeded exhibitor there is no id to load, so the screen closes.
        if (exhibitorModel == null) {
            navigator.finish();
            return;
        }

        // concat subscribes to loadExhibitor only after getEvent completes, so the event is set
        // before the exhibitor reload; if the event stream never completes, the exhibitor is never
        // reloaded.
        subscribeEvent(
                Flowable.concat(
                        dataManager.getEvent(eventId).doOnNext(e -> event = e),
                        dataManager.loadExhibitor(exhibitorModel.getId())
                                .doOnError(e -> dataManager.showToast(e.getMessage(), Toast.LENGTH_LONG))
                                .doOnNext(exh -> {
                                    exhibitorModel = exh;
                                    // Assigning event does not notify, so this single notifyChange
                                    // refreshes every binding, including those that depend on the
                                    // event.
                                    notifyChange();
                                })

                )
        );
    }

    /**
     * Click on the location button
     */
    public void onClickLocation(View view) {
        Event event = this.event;
        ExhibitorModel speaker = this.exhibitorModel;

        // Same conditions as isEnabledStateLocationButton, so a click on a button that should be
        // disabled does nothing.
        if (event == null || speaker == null || getNavigator() == null ||
            speaker.getMapX() == null || speaker.getMapY() == null) {
            return;
        }

        getNavigator().moveForward(Navigator.Options.START_EXHIBITORS_LOCATION_ACTIVITY, speaker);
    }

    /**
     * Click on the photo button
     */
    public void onClickPhoto(View view) {

        if (getNavigator() == null) {
            return;
        }

        ExhibitorModel exhibitorModel = this.exhibitorModel;

        if (exhibitorModel == null) {
            return;
        }

        getNavigator().moveForward(Navigator.Options.START_EXHIBITOR_PHOTOS_ACTIVITY, exhibitorModel);
        // The stat is recorded only after navigation was requested; a missing navigator or
        // exhibitor returns earlier and records nothing.
        dataManager.addStat(new DranovikStat(
                "exhibitor_gallery_click",
                exhibitorModel.getEventId(),
                exhibitorModel.getId())
        );
    }

    public void onClickNote(View view) {

        Navigator navigator = getNavigator();

        // Guest users get the login/register dialog instead of a note.
        if (dataManager.getStoredUser().isDefaultUser()) {
            if (navigator != null) {
                navigator.moveForward(Navigator.Options.LOGIN_REGISTER_DIALOG);
            }
            return;
        }

        ExhibitorModel exhibitorModel = this.exhibitorModel;
        if (exhibitorModel == null) {
            return;
        }

        // Reuses the exhibitor's note object when present and fills in its ids, but the bundle
        // passed on carries only the exhibitor id.
        ExhibitorNoteModel e = exhibitorModel.getNote() == null ? new ExhibitorNoteModel() : exhibitorModel.getNote();

        e.exhibitorId = exhibitorModel.getId();
        e.eventId = exhibitorModel.getEventId();
        e.exhibitor = exhibitorModel;

        if (navigator != null) {
            navigator.startActivity(NoteDetailsActivity.class,
                    IntentFactoryDranovikApp.INSTANCE.createBundleNoteDetailsViewModel(e.exhibitorId)
            );
        }
    }

    @Bindable
    public int getVideoButtonVisibility() {
        // Visible when no exhibitor is set or its video url is non-empty; a loaded exhibitor with
        // an empty url hides the button.
        return UtilsKt.toVisibleOrGone(exhibitorModel == null || !Utils.isEmpty(exhibitorModel.getVideoUrl()));
    }

    public void onClickVideo() {
        ExhibitorModel exhibitor = this.exhibitorModel;
        if (exhibitor == null) {
            return;
        }

        String videoUrl = exhibitor.getVideoUrl();

        if (Utils.isEmpty(videoUrl)) {
            return;
        }

        openExhibitorPage(videoUrl, "exhibitor_video_click");
    }

    @Bindable
    public int getRequestMeetingButtonVisibility() {
        ExhibitorModel exhibitor = this.exhibitorModel;
        // Passes true only when an exhibitor is loaded and its meeting form flag is set.
        return KotlinUtilsKt.mapToVisibility(exhibitor != null && exhibitor.getMeetingFormEnabled());
    }

    @Bindable
    public int getViewMaterialsButtonVisibility() {
        ExhibitorModel exhibitor = this.exhibitorModel;
        return KotlinUtilsKt.mapToVisibility(exhibitor != null && !Utils.isEmpty(exhibitor.getMaterialsUrl()));
    }

    public void onRequestMeetingClicked() {

        ExhibitorModel exhibitor = this.exhibitorModel;
        if (exhibitor == null) {
            return;
        }

        Navigator navigator = getNavigator();
        if (navigator != null) {
            navigator.startActivity(RequestMeetingActivity.class,
                    IntentFactoryDranovikApp.INSTANCE.createBundleRequestMeetingViewModel(eventId, exhibitor.getId())
            );

            // Recorded only when a navigator was available to start the activity.
            dataManager.addStat(new DranovikStat("exhibitor_request_meeting_click", exhibitor.getEventId(), exhibitor.getId()));
        }
    }

    public void onViewMaterialsClicked() {

        ExhibitorModel exhibitor = this.exhibitorModel;
        if (exhibitor == null) {
            return;
        }

        openExhibitorPage(exhibitor.getMaterialsUrl(), "exhibitor_materials_click");
    }

    public void onClickPhone(View v) {
        ExhibitorModel exhibitor = this.exhibitorModel;
        if (exhibitor == null) {
            return;
        }

        String phone = exhibitor.getPhone();
        // The phone button is enabled only for a non-empty number, so a null here means the
        // handler ran while it should be disabled.
        if (phone == null) throw new RuntimeException("Phone number is null.");

        // A false result shows a short toast; no stat is recorded for calls.
        boolean opened = Utils.dialPhoneNumber(ApplicationController.getInstance(), phone);
        if (!opened)
            Toast.makeText(ApplicationController.getInstance(), R.string.couldnt_open_phone_application, Toast.LENGTH_SHORT).show();
    }

    public void onClickEmail(View e) {

        if (exhibitorModel == null) {
            return;
        }

        // Recorded before the navigator check, so the stat is kept even when no email app can be
        // started.
        dataManager.addStat(new DranovikStat("exhibitor_email_click", exhibitorModel.getEventId(), exhibitorModel.getId()));

        String contactEmail = exhibitorModel.getEmail();

        if (getNavigator() != null) {
            getNavigator().moveForward(Navigator.Options.START_EMAIL_APP, contactEmail);
        }
    }

    public void onClickWebsite(View e) {
        ExhibitorModel exhibitor = this.exhibitorModel;
        if (exhibitor == null) {
            return;
        }

        openExhibitorPage(exhibitor.getWebsite(), "exhibitor_website_visit");
    }

    public void onClickFacebook(View e) {
        ExhibitorModel exhibitor = this.exhibitorModel;
        if (exhibitor == null) {
            return;
        }

        openExhibitorPage(exhibitor.getFacebookUrl(), "exhibitor_facebook_visit");
    }

    /**
     * Shared by the video, materials, website, Facebook, Twitter and LinkedIn handlers; only a
     * null url is filtered here, and empty urls are kept out by the enabled-state and visibility
     * getters.
     */
    private void openExhibitorPage(String url, String statsId) {

        if (url == null) {
            return;
        }

        Navigator navigator = getNavigator();

        if (navigator != null) {
            NavigatorExtensionsKt.command(navigator, new SpeakerDetailsActivity.OpenWebPage(url));

            // Re-reads the field because callers pass only the url; the stat goes in only after
            // the page command was sent.
            ExhibitorModel exhibitor = this.exhibitorModel;
            if (exhibitor == null) {
                return;
            }

            dataManager.addStat(new DranovikStat(statsId, exhibitor.getEventId(), exhibitor.getId()));
        }
    }

    public void onClickTwitter(View e) {

        ExhibitorModel exhibitor = this.exhibitorModel;
        if (exhibitor == null) {
            return;
        }

        openExhibitorPage(exhibitor.getTwitterUrl(), "exhibitor_twitter_visit");
    }

    public void onClickLinkedin(View v) {

        ExhibitorModel exhibitor = this.exhibitorModel;
        if (exhibitor == null) {
            return;
        }

        openExhibitorPage(exhibitor.getLinkedinUrl(), "exhibitor_linkedin_visit");
    }

    @Bindable
    public boolean isEnabledStateLocationButton() {
        // Unlike the other buttons, this one also waits for the event stream to emit.
        return exhibitorModel != null && event != null && exhibitorModel.getMapX() != null && exhibitorModel.getMapY() != null;
    }

    @Bindable
    public String getPhotoUrl() {
        return exhibitorModel == null ? null : exhibitorModel.getLogo();
    }

    @Bindable
    public String getExhibitorName() {
        return exhibitorModel == null ? null : exhibitorModel.getName();
    }

    @Bindable
    public String getExhibitorPosition() {
        return exhibitorModel == null ? null : exhibitorModel.getPosition();
    }

    @Bindable
    public String getDescription() {
        return exhibitorModel == null ? null : exhibitorModel.getDescription();
    }

    @Bindable
    public boolean isEnabledStatePhotosButton() {
        // A non-null but empty photo list still enables the button.
        return exhibitorModel != null && exhibitorModel.getExhibitorPhotoModels() != null;
    }

    @Bindable
    public boolean isEnabledStateEmailButton() {
        return exhibitorModel != null && !TextUtils.isEmpty(exhibitorModel.getEmail());
    }

    @Bindable
    public boolean isEnabledStatePhoneButton() {
        return exhibitorModel != null && !android.text.TextUtils.isEmpty(exhibitorModel.getPhone());
    }

    @Bindable
    public boolean isEnabledStateWebsiteButton() {
        return exhibitorModel != null && !TextUtils.isEmpty(exhibitorModel.getWebsite());
    }

    @Bindable
    public boolean isEnabledStateFacebookButton() {
        return exhibitorModel != null && !TextUtils.isEmpty(exhibitorModel.getFacebookUrl());
    }

    @Bindable
    public boolean isEnabledStateTwitterButton() {
        return exhibitorModel != null && !TextUtils.isEmpty(exhibitorModel.getTwitterUrl());
    }

    @Bindable
    public boolean isEnabledStateLinkedinButton() {
        return exhibitorModel != null && !TextUtils.isEmpty(exhibitorModel.getLinkedinUrl());
    }

    @Bindable
    public boolean isVirtualBoothButtonVisibility() {

        // Shows the button only when the virtual booth flag is on and the booth has a non-empty
        // url.
        return exhibitorModel != null
               && exhibitorModel.getVirtualBoothEnabled() &&
               exhibitorModel.getBooth() != null
               && !TextUtils.isEmpty(exhibitorModel.getBooth().getUrl());
    }

    @Bindable
    public boolean isVirtualBoothEnabled() {
        // True only while the current time lies inside the booth's time range; any missing booth,
        // range, start or end gives false.
        return exhibitorModel != null
               && exhibitorModel.getBooth() != null
               && exhibitorModel.getBooth().getTimerange() != null
               && exhibitorModel.getBooth().getTimerange().getStart() != null
               && exhibitorModel.getBooth().getTimerange().getEnd() != null
                && DateManagerKt.isBetween(dataManager.getCurrentTime(), exhibitorModel.getBooth().getTimerange().getStart(), exhibitorModel.getBooth().getTimerange().getEnd());

    }

    public void onVirtualBoothClicked() {

        ExhibitorModel exhibitor = this.exhibitorModel;
        if (exhibitor == null) {
            return;
        }

        ExhibitorBooth exhibitorBooth = exhibitor.getBooth();
        if (exhibitorBooth == null) {
            // Callers are expected to reach this only when the booth button is shown, which
            // requires a booth.
            throw new RuntimeException("Booth is null");
        }

        String url = exhibitorBooth.getUrl();

        if (dataManager.isDebug()) {
            // In debug builds, redirect production booth links to the configured backend host
            Uri parse = Uri.parse(url);
            // Only that exact host is rewritten; scheme, path and query are kept and only the
            // authority is replaced.
            if (parse.getAuthority().equals("dranovik.cc")) {
                url = parse.buildUpon()
                        .authority(dataManager.getAuthority())
                        .toString();
            }
        }

        // Uses the screen's eventId, not the exhibitor's, and is recorded before the navigator
        // check.
        dataManager.addStat(new DranovikStat("exhibitor_virtual_booth_enter", eventId, exhibitor.getId()));

        Navigator navigator = getNavigator();
        if (navigator != null) {
            navigator.startWebSiteFromUrl(url);
        }
    }

    @SuppressWarnings("unused")
    public int getDescriptionVisibility() {
        return (exhibitorModel != null && !Utils.isEmpty(exhibitorModel.getDescription()))
                ? View.VISIBLE : View.GONE;
    }

    /**
     * Builds a new list on every call: null with no exhibitor, empty when it has no categories.
     */
    public List<TagViewModel> getTags() {
        return exhibitorModel == null ? null : toTagViewModel(exhibitorModel.getCategories());
    }

    public int getTagsCardVisibility() {
        List<TagViewModel> tags = getTags();
        // Gone when there is no exhibitor or no tags.
        return tags == null ? View.GONE : KotlinUtilsKt.mapToVisibility(!tags.isEmpty());
    }

    /**
     * Converts exhibitor categories to tag view models.
     */
    private List<TagViewModel> toTagViewModel(List<ExhibitorCategoryModel> categories) {

        List<TagViewModel> list = new ArrayList<>();

        if (categories == null) {
            return list;
        }

        for (ExhibitorCategoryModel category : categories) {
            // Color.parseColor raises IllegalArgumentException for an unreadable color string,
            // which would abort the whole tag list.
            list.add(new TagViewModel(category.name, Color.parseColor(category.getColor()), category.sort));
        }

        return list;
    }

    public long getEventId() {
        return eventId;
    }

    /**
     * Must be set before attachNavigator, since the event is loaded by this id there.
     */
    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    /**
     * Sets a {@link ExhibitorModel} that will be displayed.
     *
     * @param exhibitorModel exhibitor to display.
     */
    public void setExhibitorModel(ExhibitorModel exhibitorModel) {
        // Does not notify bindings; the exhibitor is expected to be set before attachNavigator,
        // which then reloads it by id and refreshes bindings.
        this.exhibitorModel = exhibitorModel;
    }

    public ExhibitorModel getExhibitorModel() {
        return exhibitorModel;
    }
}
