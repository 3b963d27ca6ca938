/*
 * Adapts one AttendeeRegistration into the values a bound attendee row reads: display name, photo,
 * headline, tags, a friend label and a second name line. Each getter reads the wrapped
 * registration and its user at call time. Nothing is cached and no change notifications are sent.
 * The visibility getters turn those reads into View constants. A registration may have no user;
 * then the friend label stays invisible and the headline is empty.
 */
package cc.dranovik.app.ui.fragments.attendees;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.BaseObservable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.backend.models.AttendeeRegistration;
import cc.dranovik.app.backend.models.TagModel;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;
import cc.dranovik.common.utils.KotlinUtilsKt;
import cc.dranovik.common.utils.Utils;

import java.util.List;

public class AttendeesRowViewModel extends BaseObservable implements EndlessRecyclerViewModel.DataManagerIntegration, LogoDoubleTextViewModel<AttendeeRegistration> {
    public AttendeeRegistration item;
    /**
     * Defaults to false through the one-argument constructor, which keeps the friend label hidden
     * even for friends.
     */
    private boolean allowShowFriendLabel;

    public AttendeesRowViewModel(AttendeeRegistration attendees) {
        this.item = attendees;
    }

    public AttendeesRowViewModel(AttendeeRegistration attendees, boolean allowShowFriendLabel) {
        this.allowShowFriendLabel = allowShowFriendLabel;
        this.item = attendees;
    }

    public String getName() {
        return item.getDisplayName();
    }

    public int getFriendsLabelVisibility() {
        final User user = item.getUser();
        if (user == null) {
            return View.INVISIBLE;
        }

        // INVISIBLE rather than GONE, so the label keeps its space and the row layout does not
        // shift between friends and others.
        return user.isFriend() && allowShowFriendLabel ? View.VISIBLE : View.INVISIBLE;
    }

    public List<TagModel> getTags() {
        return item.getTags();
    }

    public boolean getTagsVisibility() {
        return !Utils.isEmpty(item.getTags());
    }

    /**
     * Left empty: none of this row's getters use a DataManager.
     */
    @Override
    public void setDataManager(DataManager dataManager) {

    }

    @Override
    public String getPhoto() {
        return item.getPhoto();
    }

    @Override
    public String getMainText() {
        return getName();
    }

    @Override
    public String getSubText() {
        final User user = item.getUser();
        if (user == null) {
            return "";
        }
        return user.getHeadline();
    }

    @Override
    public int getSubTextVisibility() {
        // GONE when the headline is empty, for example for a registration without a user, whose
        // getSubText returns "".
        return Utils.isTextEmpty(getSubText()) ? View.GONE : View.VISIBLE;
    }

    @Override
    public AttendeeRegistration getModel() {
        return item;
    }

    @Override
    public int getTextStyle() {
        return Typeface.NORMAL;
    }

    @Override
    public String getMain2Text() {
        if(item != null && item.getUser() != null && item.getUser().kanji != null) {
            return item.getUser().kanji;
        }
        return "";
    }

    @Override
    public int getMain2Visibility() {
        // Shown only while the app locale is Japanese and the user has a non-empty kanji value; in
        // any other locale the line is GONE whatever the text.
        return Utils.isJaLocaleInApp() ? KotlinUtilsKt.mapToVisibility(!getMain2Text().isEmpty()) : View.GONE;
    }
}
