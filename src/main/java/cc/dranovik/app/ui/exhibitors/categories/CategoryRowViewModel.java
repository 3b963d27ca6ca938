/*
 * Bindable wrapper around an ExhibitorCategoryModel for category rows. getName and getTagColor
 * read straight from the held model. setData replaces the model and calls notifyChange so every
 * bound property refreshes. setDataManager does nothing, so no DataManager is kept.
 */
package cc.dranovik.app.ui.exhibitors.categories;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.common.lists.SetData;

import java.util.Locale;

public class CategoryRowViewModel extends BaseObservable implements SetData<ExhibitorCategoryModel>, EndlessRecyclerViewModel.DataManagerIntegration {
    private ExhibitorCategoryModel model;

    public CategoryRowViewModel(ExhibitorCategoryModel item) {
        this.model = item;
    }


    public ExhibitorCategoryModel getModel() {
        return model;
    }


    /**
     * Unlike setData, this swaps the model without notifying, so bound views keep the old values
     * until something else triggers a refresh.
     */
    public void setModel(ExhibitorCategoryModel model) {
        this.model = model;
    }


    @Override
    public void setData(int position, ExhibitorCategoryModel model) {
        this.model = model;
        notifyChange();
    }


    @Bindable
    public String getName() {
        return model.name;
    }


    /**
     * Normalizes the color for binding. A null color yields "#ffffff". A value without a leading
     * hash gets one prepended, so "ff0000" becomes "#ff0000", while "#00ff00" is returned
     * unchanged. Locale.US keeps the formatting independent of the device locale.
     */
    @Bindable
    public String getTagColor() {
        if (model.color == null) return "#ffffff";

        if (!model.color.startsWith("#")) {
            return String.format(Locale.US,"#%s",model.color);
        }
        return model.color;
    }


    @Override
    public void setDataManager(DataManager dataManager) {

    }
}
