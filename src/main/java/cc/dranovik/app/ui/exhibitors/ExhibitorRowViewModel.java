/*
 * Adapts an ExhibitorModel to a list row and to LogoDoubleTextViewModel. Logo, name and position
 * come straight from the model, and visibility flags hide the position and map name when they are
 * empty. The second main text is always blank and hidden. The constructor sorts the model's
 * categories once, so getCategories returns them in that order.
 */
package cc.dranovik.app.ui.exhibitors;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.app.model.remote.ExhibitorModel;
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;
import cc.dranovik.common.utils.Utils;

import java.util.Collections;
import java.util.List;

public class ExhibitorRowViewModel extends BaseObservable implements EndlessRecyclerViewModel.DataManagerIntegration, LogoDoubleTextViewModel {

    public ExhibitorModel model;

    public ExhibitorRowViewModel(ExhibitorModel model) {
        super();
        this.model = model;

        if (this.model != null && this.model.getCategories() != null) {
            // Sorts the model's own list in place by each category's sort value, using
            // Utils.compare, so every holder of this model sees the new order.
            Collections.sort(this.model.getCategories(), (o1, o2) -> Utils.compare(o1.sort, o2.sort));
        }
    }

    @Bindable
    public List<ExhibitorCategoryModel> getCategories() {
        return model.getCategories();
    }

    @Override
    public String getSubText() {
        return model.getPosition();
    }

    @Override
    public int getSubTextVisibility() {
        // An empty position yields GONE, so the row takes no space for it instead of leaving a
        // blank line.
        return Utils.isEmpty(model.getPosition()) ? View.GONE : View.VISIBLE;
    }

    @Override
    public String getPhoto() {
        return model.getLogo();
    }

    @Override
    public String getMainText() {
        return model.getName();
    }

    @Override
    public Object getModel() {
        return model;
    }

    @Bindable
    public String getMapName() {
        return model.getMapName();
    }

    @Bindable
    public int getMapNameVisibility() {
        return Utils.isEmpty(model.getMapName()) ? View.GONE : View.VISIBLE;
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

    @Override
    public void setDataManager(DataManager dataManager) {
    }
}
