/*
 * Orders row view models by the QrSpot each one wraps, delegating to one QrSpotComparator that
 * every comparison reuses.
 */
package cc.dranovik.app.ui.qrspot;

import cc.dranovik.app.backend.models.QrSpotComparator;

import java.util.Comparator;

public class QrSpotRowViewModelComparator implements Comparator<QrSpotListRowViewModel> {

    private QrSpotComparator qrSpotComparator = new QrSpotComparator();

    @Override
    public int compare(QrSpotListRowViewModel o1, QrSpotListRowViewModel o2) {
        return qrSpotComparator.compare(o1.getModel(), o2.getModel());
    }
}
