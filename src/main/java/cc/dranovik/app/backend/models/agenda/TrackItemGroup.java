/*
 * Groups track items that share a start and end time, seeded with one item by the constructor;
 * later items go straight into the public list. viewModels starts null, and setDataManager leaves
 * the manager unused.
 */
package cc.dranovik.app.backend.models.agenda;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.altagenda.LectureRowViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrackItemGroup implements Serializable, EndlessRecyclerViewModel.DataManagerIntegration {

    public Date start;
    public Date end;

    public List<TrackItem> itemsInGroup = new ArrayList<>();

    public List<LectureRowViewModel> viewModels;

    public TrackItemGroup(Date start, Date end, TrackItem trackItem) {
        this.start = start;
        this.end = end;
        itemsInGroup.add(trackItem);
    }

    @Override
    public void setDataManager(DataManager manager) {

    }
}
