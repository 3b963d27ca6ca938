/*
 * Adapts one User to the logo-with-two-text-lines row of the recommended-by list: the photo,
 * display name and headline come from the user, while the second main text is always empty and
 * hidden and the text style is always normal.
 */
package cc.dranovik.app.ui.recommendations;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.BaseObservable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;
import cc.dranovik.common.utils.Utils;

public class RecommendedByRowViewModel extends BaseObservable implements EndlessRecyclerViewModel.DataManagerIntegration, LogoDoubleTextViewModel<User> {

    private final User item;

    public RecommendedByRowViewModel(User item) {
        this.item = item;
    }


    @Override
    public void setDataManager(DataManager dataManager) {

    }

    @Override
    public String getSubText() {
        return item.getHeadline();
    }

    @Override
    public int getSubTextVisibility() {
        // Hides the headline line when the headline is empty, so such rows do not show a blank
        // line.
        return Utils.isTextEmpty(item.getHeadline()) ? View.GONE : View.VISIBLE;
    }

    @Override
    public String getPhoto() {
        return item.getImageUrl();
    }

    @Override
    public String getMainText() {
        return item.getDisplayName();
    }

    @Override
    public User getModel() {
        return item;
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
        return Typeface.NORMAL;
    }

}
