/*
 * Turns one social stream post into bindable values for a card row: user line, date, text, image,
 * their visibility, and which `ConstraintSet` to apply. Each getter reads the wrapped model on
 * every call and caches nothing. The `DataManager` can be swapped through `setDataManager`, which
 * the endless list uses.
 */
package cc.dranovik.app.viewmodels;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.SocialStreamItem;
import cc.dranovik.app.backend.models.SocialStreamType;
import cc.dranovik.app.backend.models.SocialStreamUser;
import cc.dranovik.common.lists.ItemViewModel;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.BaseItemViewModel;

public class SocialStreamItemViewModel extends BaseItemViewModel<SocialStreamItem> implements EndlessRecyclerViewModel.DataManagerIntegration, ItemViewModel {

    /**
     * May be null. `getUserName` then returns an empty string, while `onLinkClicked` needs it set.
     */
    DataManager dataManager;

    /**
     * Used only for posts without a user; `getConstraintSet` picks the one with or without a
     * photo.
     */
    private final ConstraintSet constraintSet;
    private final ConstraintSet constraintSetNoUserNoPhoto;

    public SocialStreamItemViewModel(DataManager dataManager, ConstraintSet constraintSet,
                                     ConstraintSet constraintSetNoUserNoPhoto) {
        this.dataManager = dataManager;
        this.constraintSet = constraintSet;
        this.constraintSetNoUserNoPhoto = constraintSetNoUserNoPhoto;


    }

    //region Fields
    public String getUserLogo() {
        SocialStreamUser user = getModel().getUser();
        if (user == null) return null;
        return user.getProfileImage();
    }

    public String getUserName() {
        // Returns null when the post has no user. It returns "" when the user object or
        // `dataManager` is missing. Otherwise it returns the platform label, then ": @", then the
        // user name; any type other than Twitter gets the Instagram label.
        if (!getModel().hasUser()) return null;
        if (dataManager == null) return "";
        SocialStreamUser user = getModel().getUser();
        if (user == null) return "";
        return dataManager.getString(getModel().isType(SocialStreamType.TYPE_TWITTER) ? R.string.Twitter : R.string.Instagram) + ": @" + user.getName();
    }

    public String getUserFullName() {
        SocialStreamUser user = getModel().getUser();
        if (user == null) return "";
        return user.getFullName();
    }

    public String getDate() {
        // Returns an empty string when there is no creation time. Otherwise the time is given a
        // medium date-time format through `DateManager`.
        return getModel().getCreatedAt() == null ? "" : DateManager.INSTANCE.getDateTimeMedium(getModel().getCreatedAt(), null, false);
    }

    public String getTypeLogo() {
        return getModel().getType();
    }

    public SocialStreamType getType() {
        // Maps the raw type string to its `SocialStreamType`.
        return SocialStreamType.get(getModel().getType());
    }

    public String getContent() {
        return getModel().getText();
    }

    public int getUserVisibility() {
        if (getModel().hasUser()) return View.VISIBLE;
        return View.GONE;
    }

    public int getImageVisibility() {
        return Utils.isEmpty(getModel().getImage()) ? View.GONE : View.VISIBLE;
    }

    public String getImageUrl() {
        return getModel().getImage();
    }

    public int userNameVisibility() {
        SocialStreamUser user = getModel().getUser();
        if (user == null) return View.GONE;
        // Returns `GONE` when the user object is missing, `hasUser` is false, or the name is
        // empty.
        return (getModel().hasUser() && !Utils.isEmpty(user.getName())) ? View.VISIBLE : View.GONE;
    }

    @Override
    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public ConstraintSet getConstraintSet() {
        // Returns null when the post has a user. Without a user, an empty image URL selects
        // `constraintSetNoUserNoPhoto` and any other value selects `constraintSet`.
        return getModel().hasUser() ? null : Utils.isEmpty(getImageUrl()) ? constraintSetNoUserNoPhoto : constraintSet;
    }

    //endregion Fields

    public void onLinkClicked(String it) {
        // The link opens with the application instance as context.
        dataManager.openWebBrowser(ApplicationController.getInstance(), it);
    }

    @Override
    public int getItemType() {
        // The row layout id also serves as the item view type.
        return R.layout.row_social_stream_item_card;
    }
}
