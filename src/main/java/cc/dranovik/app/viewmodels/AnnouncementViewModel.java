/*
 * A data-binding view model for one announcement card that turns the Announcement's fields into
 * texts, visibilities and colours. Announcements for which isNew returns true switch to a
 * highlighted palette: white text on a blue background. Expansion is held in expandedCard, and it
 * governs the survey, tags and arrow icon. Whether the text overflows is reported by
 * ExpandableTextView through expandableListener, which refreshes the bound button properties. Some
 * colours are read once in the constructor, while others are fetched from DataManager on each
 * call.
 */
package cc.dranovik.app.viewmodels;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import cc.dranovik.app.BR;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.Announcement;
import cc.dranovik.app.backend.models.TagModel;
import cc.dranovik.app.ui.views.ExpandableTextView;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class AnnouncementViewModel extends BaseObservable implements EndlessRecyclerViewModel.DataManagerIntegration {
    /**
     * Expansion state read by the survey visibility, tag visibility and arrow icon getters.
     */
    public ObservableBoolean expandedCard = new ObservableBoolean();

    public ObservableBoolean textExpanded = new ObservableBoolean();

    /**
     * Called by the text view with whether its text overflows; it stores the flag and notifies the
     * three properties that depend on it.
     */
    public ExpandableTextView.IsExpandableListener expandableListener = isTextExpandable -> {
        this.isTextExpandable = isTextExpandable;
        notifyPropertyChanged(BR.showAllButtonVisibility);
        notifyPropertyChanged(BR.clickable);
        notifyPropertyChanged(BR.showAllButtonIcon);
    };

    private final int colorWhite;
    private final int colorWhiteTransparent70;
    private final int colorAccent;
    private final int colorBlack87;

    private boolean isTextExpandable;

    private DataManager dataManager;
    private final TimeZone timeZone;
    private Announcement announcement;

    public AnnouncementViewModel(DataManager dataManager, Announcement announcement, TimeZone timeZone) {
        this.dataManager = dataManager;
        this.announcement = announcement;
        this.timeZone = timeZone;
        // Colours used in more than one getter are resolved once here; the constructor needs a
        // non-null dataManager.
        colorWhite = dataManager.getColor(R.color.white);
        colorWhiteTransparent70 = dataManager.getColor(R.color.white_transparent_70);
        colorAccent = dataManager.getColor(R.color.accent);
        colorBlack87 = dataManager.getColor(R.color.black87);
    }

    @Bindable
    public int getContentVisibility () {
        // The content is hidden when either the full or the short content is empty.
        if (Utils.isEmpty(announcement.content) || Utils.isEmpty(announcement.short_content)) return View.GONE;
        return View.VISIBLE;
    }

    @Bindable
    public String getContentText() {
        return announcement.content;
    }

    @Bindable
    public String getTitle () {
        return announcement.title;
    }

    @Bindable
    public int getTitleVisibility () {
        return announcement.title == null ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getDateText () {
        // Uses the publish time, falling back to the creation time when it is null.
        return DateManager.INSTANCE.getDateTimeMedium(announcement.published_at == null ? announcement.created_at : announcement.published_at, timeZone, true);
    }

    @Bindable
    public int getSurveyVisibility () {
        return hasPoll() && expandedCard.get() ? View.VISIBLE : View.GONE;
    }

    private boolean hasPoll() {
        // A positive poll_id means the announcement has a poll attached.
        return announcement.poll_id > 0;
    }

    @Bindable
    public int getContentTetColor() {
        return announcement.isNew() ? colorWhite : dataManager.getColor(R.color.black54);
    }

    @Bindable
    public int getTitleTetColor() {
        return announcement.isNew() ? colorWhite : colorBlack87;
    }

    @Bindable
    public int getBackgroundColor() {
        return announcement.isNew() ? dataManager.getColor(R.color.blue80) : colorWhite;
    }

    @Bindable
    public int getDateTextColor() {
        return announcement.isNew() ? colorWhiteTransparent70 : dataManager.getColor(R.color.black54);
    }

    @Bindable
    public int getContentTextLink () {
        return announcement.isNew() ? colorWhite : colorAccent;
    }

    @Bindable
    public int getSurveyTextColor() {
        return announcement.isNew() ? colorWhite : colorAccent;
    }

    @Bindable
    public String getButtonTextId() {
        // Returns null when setDataManager has cleared the manager.
        if (dataManager == null) return null;

        // A null pollType or "polls" shows the survey label, and any other value shows the voting
        // label.
        int stringId = announcement.pollType != null && !announcement.pollType.equals("polls")
                ? R.string.view_voting
                : R.string.view_survey;
        return dataManager.getString(stringId);
    }

    public Announcement getAnnouncement () {
        return announcement;
    }

    public void setAnnouncement(Announcement announcement) {
        this.announcement = announcement;
    }

    public List<TagViewModel> getTags () {
        // A new list of tag view models is built on every call.
        List<TagViewModel> tagViewModels = new ArrayList<>();
        for (TagModel tagModel : announcement.getTagModels()) {
            tagViewModels.add(new TagViewModel(tagModel.getText(), tagModel.getColor(), tagModel.sort));
        }
        return tagViewModels;
    }

    public int getTagsVisibility() {
        // Shown only when the card is expanded and at least one tag exists.
        return expandedCard.get() && !announcement.getTagModels().isEmpty() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getShowAllButtonVisibility() {

        return isTextExpandable() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public Drawable getShowAllButtonIcon() {
        int icon = expandedCard.get() ? R.drawable.baseline_keyboard_arrow_up_24 : R.drawable.baseline_keyboard_arrow_down_24;
        // The icon is tinted white on new cards and accent-coloured otherwise.
        return dataManager.getDrawable(icon, announcement.isNew() ? R.color.white : R.color.accent);
    }

    @Override
    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Bindable
    public boolean isClickable () {
        // New announcements are clickable even when they have nothing to expand.
        return announcement.isNew() || isTextExpandable();
    }

    public boolean isTextExpandable() {
        // The card can expand when it has a poll, has tags, or its text was reported as
        // overflowing.
        return hasPoll() || !announcement.getTagModels().isEmpty() || isTextExpandable;
    }

    public boolean isExpanded () {
        return expandedCard.get();
    }

    public boolean isShowFullMessage() {
        return expandedCard.get();
    }

    /**
     * Keeps the card and text expansion states in step.
     */
    public void setShowFullMessage(boolean isShowFullMessage) {
        expandedCard.set(isShowFullMessage);
        textExpanded.set(isShowFullMessage);
    }
}
