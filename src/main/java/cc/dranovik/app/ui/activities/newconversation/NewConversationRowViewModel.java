/*
 * Wraps a User as one row of a list that shows a logo and up to two text lines. The main text is
 * the user's display name, and the sub text is the headline, hidden when empty. The second main
 * line is always empty and GONE.
 */
package cc.dranovik.app.ui.activities.newconversation;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;
import cc.dranovik.common.utils.Utils;

import java.io.Serializable;

public class NewConversationRowViewModel extends BaseObservable implements Serializable, EndlessRecyclerViewModel.DataManagerIntegration, LogoDoubleTextViewModel<User> {
    public User model;
    /**
     * Observable, so a bound layout updates when a caller changes it after binding.
     */
    public ObservableInt dividerVisibility = new ObservableInt(View.VISIBLE);

    public NewConversationRowViewModel(User model) {
        this.model = model;
    }

    @Bindable
    public String getName() {
        return model.getDisplayName();
    }

    @Override
    @Bindable
    public String getPhoto() {
        return model.photo;
    }

    @Override
    public String getMainText() {
        return getName();
    }

    @Override
    public User getModel() {
        return model;
    }

    @Override
    public String getSubText() {
        return model.getHeadline();
    }

    @Override
    public int getSubTextVisibility() {
        // When Utils.isTextEmpty reports the headline empty, the line is removed from layout
        // rather than left as blank space.
        return Utils.isTextEmpty(model.getHeadline()) ? View.GONE : View.VISIBLE;
    }

    @Override
    public String getMain2Text() {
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

    /**
     * Nothing is stored: the row reads everything from its User.
     */
    @Override
    public void setDataManager(DataManager dataManager) {
    }
}
