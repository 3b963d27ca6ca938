/*
 * Gives the header layout a category's name and its colour parsed from the model's colour string;
 * setDataManager does nothing.
 */
package cc.dranovik.app.ui.exhibitors;

import android.graphics.Color;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.common.viewmodels.BaseItemViewModel;

public class CategoryHeaderViewModel extends BaseItemViewModel<ExhibitorCategoryModel> implements EndlessRecyclerViewModel.DataManagerIntegration {

    public String getHeader() {
        return getModel().name;
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the model's colour string cannot be
     * parsed.
     */
    public int getColor() {return Color.parseColor(getModel().getColor());}

    @Override
    public void setDataManager(DataManager dataManager) {

    }
}
