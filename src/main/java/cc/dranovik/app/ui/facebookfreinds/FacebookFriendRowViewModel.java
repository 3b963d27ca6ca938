/*
 * Observable row state that adapts a User to the logo-and-two-text layout: photo, display name and
 * headline, with the second main text always hidden. It also tracks whether the friend has been
 * invited. That flag disables the invite button and switches its label between the invite and
 * invited strings, which are fetched through the DataManager. The DataManager can be replaced
 * after construction.
 */
package cc.dranovik.app.ui.facebookfreinds;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;
import cc.dranovik.common.utils.Utils;

import java.io.Serializable;

public class FacebookFriendRowViewModel extends BaseObservable implements Serializable,
        EndlessRecyclerViewModel.DataManagerIntegration, LogoDoubleTextViewModel<User> {
    private User model;
    private DataManager dataManager;

    /**
     * Defaults to false, so a new row shows an enabled button reading the invite string.
     */
    private boolean invited;

    public FacebookFriendRowViewModel(DataManager dataManager, User model) {
        this.model = model;
        this.dataManager = dataManager;
    }

    @Override
    public User getModel() {
        return model;
    }

    @Override
    @Bindable
    public String getPhoto() {
        return model.photo;
    }

    @Override
    public String getMainText() {
        return model.getDisplayName();
    }

    @Override
    public String getSubText() {
        return model.getHeadline();
    }

    @Override
    public int getSubTextVisibility() {
        // The headline line collapses when the headline is empty; for example, a user with no
        // headline shows only the name.
        return Utils.isTextEmpty(model.getHeadline()) ? View.GONE : View.VISIBLE;
    }

    @Override
    public String getMain2Text() {
        // The second main line is unused here: the text is empty and its visibility below is GONE.
        return "";
    }

    @Override
    public int getMain2Visibility() {
        return View.GONE;
    }

    @Override
    public int getTextStyle() {
        return 0;
    }

    @Bindable
    public boolean isInviteButtonEnabled() {
        // Enabled only while the friend is not yet invited.
        return !invited;
    }

    @Bindable
    public String getInviteButtonText() {
        // Reads the same flag as the enabled state, so the label and the button state always
        // agree.
        return dataManager.getString(invited ? R.string.invited : R.string.invite);
    }

    /**
     * Flipping this one flag changes both isInviteButtonEnabled and getInviteButtonText.
     */
    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    @Override
    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
