/*
 * Builds the rows of an event's QR spots for an endless list and keeps them current. setData must
 * supply the event before loadData, or loading stops right after the base class call. Loaded spots
 * become row view models, are sorted and go to handleResponse. A row tap reads the row view model
 * from the view's tag and asks the navigator for the spot dialog. The scan button starts the
 * scanner through the parent activity, and updateQrSpotStatus patches one row in place.
 */
package cc.dranovik.app.ui.qrspot;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.QrSpot;
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.lists.BaseItemView;

/**
 * The event's QR spots in a grid; the ones the user has scanned are marked. A tap shows the
 * spot's dialog.
 */
public class QrSpotListFragmentViewModel extends EndlessRecyclerViewModel<QrSpotListRowViewModel> {
    private Event event;

    /**
     * Relies on each row view carrying its row view model as tag; a view without one, or a screen
     * with no navigator, does nothing.
     */
    private final View.OnClickListener onItemClicked = view -> {
        QrSpotListRowViewModel row = (QrSpotListRowViewModel) view.getTag();
        Navigator navigator = getNavigator();
        if (row != null && navigator != null) {
            navigator.moveForward(Navigator.Options.SHOW_QR_SPOT_DIALOG, row.getModel());
        }
    };

    public QrSpotListFragmentViewModel(DataManager dataManager) {
        super(dataManager);
        saveInstanceStateDisabled = true;
    }

    public void setData(Event event) {
        this.event = event;
    }

    @Override
    public String getScreenTitle() {
        return dataManager.getString(R.string.qrSpotList);
    }

    @Override
    public void loadData(boolean showProgress, int page) {
        super.loadData(showProgress, page);
        // Without an event there is no id to query, so no request is made, though the base class
        // call above has already run.
        if (event == null) return;
        beforeLoadData(this, page, showProgress);
        dataManager.getQrSpotList(event.getId())
                .doOnError(throwable -> onError(this, throwable.getMessage(), 1))
                .doOnNext(qrSpotList -> {
                    List<QrSpotListRowViewModel> rows = new ArrayList<>();
                    // A response with null items gives an empty row list, which still goes to
                    // handleResponse with the no_items text.
                    if (qrSpotList.getItems() != null) {
                        for (QrSpot qrSpot : qrSpotList.getItems()) {
                            rows.add(new QrSpotListRowViewModel(qrSpot));
                        }
                    }
                    // Rows are ordered by QrSpotRowViewModelComparator before the adapter sees
                    // them, so the shown order does not depend on the order the server returns.
                    Collections.sort(rows, new QrSpotRowViewModelComparator());
                    handleResponse(this, rows, 1, false, dataManager.getString(R.string.no_items));
                }).subscribe();
    }

    /**
     * The scanner's answer comes back to the event screen (QR_CODE_REQUEST), which reports the spot.
     */
    public void onScanClicked(View view) {
        Navigator navigator = getNavigator();
        if (navigator != null) {
            navigator.startFromParentActivityForResult(QrScannerActivity.class, null, QrScannerActivity.QR_CODE_REQUEST);
        }
    }

    /**
     * A spot just scanned is shown as scanned without reloading the list.
     */
    public void updateQrSpotStatus(QrSpot qrSpot) {
        // Matches on spot id against the adapter's current rows. Only the first match gets the new
        // model and is redrawn through notifyItemChanged. A spot that is not in the list is
        // ignored.
        List<QrSpotListRowViewModel> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getModel().getId() == qrSpot.getId()) {
                items.get(i).setModel(qrSpot);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public BaseItemView<QrSpotListRowViewModel> createItemView(Context context, int viewType) {
        // The footer type keeps the base class's view; every other type becomes a QrSpotListRow
        // that shares the one click listener.
        if (viewType == FOOTER_VIEW_TYPE) {
            return super.createItemView(context, viewType);
        }
        QrSpotListRow row = new QrSpotListRow(context);
        row.setOnClickListener(onItemClicked);
        return row;
    }
}
