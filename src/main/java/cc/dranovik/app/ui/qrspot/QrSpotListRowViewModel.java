/*
 * Wraps one QrSpot and exposes its logo, title, content and scanned state as bindable values for a
 * grid row. Equality and hash code depend only on the wrapped QrSpot, so two row models over equal
 * spots count as the same item.
 */
package cc.dranovik.app.ui.qrspot;

import android.view.View;

import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.backend.models.QrSpot;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.BaseViewModel;

public class QrSpotListRowViewModel extends BaseViewModel implements EndlessRecyclerViewModel.DataManagerIntegration {

    private QrSpot model;

    public QrSpotListRowViewModel(QrSpot model) {
        this.model = model;
    }

    public QrSpot getModel() {
        return model;
    }

    public void setModel(QrSpot model) {
        this.model = model;
    }

    @Bindable
    public String getLogoUrl() {
        return model.getLogo();
    }

    @Bindable
    public int getScannedVisibility() {
        // A spot counts as scanned once it has a scan time; for example, a null scannedAt gives
        // GONE and hides the indicator.
        return model.getScannedAt() != null ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getTitleText() {
        // Falls back to "" wherever Utils.isEmpty rejects the title, so the binding gets a plain
        // empty string instead.
        return Utils.isEmpty(model.getTitle()) ? "" : model.getTitle();
    }

    @Bindable
    public String getContentText() {
        return Utils.isEmpty(model.getContent()) ? "" : model.getContent();
    }

    /**
     * The row reads everything from its QrSpot and needs no DataManager.
     */
    @Override
    public void setDataManager(DataManager dataManager) {
        // no op
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QrSpotListRowViewModel model1 = (QrSpotListRowViewModel) o;

        return model != null ? model.equals(model1.model) : model1.model == null;
    }

    @Override
    public int hashCode() {
        return model != null ? model.hashCode() : 0;
    }
}
