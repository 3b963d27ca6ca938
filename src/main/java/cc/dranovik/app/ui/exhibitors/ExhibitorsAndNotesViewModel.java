/*
 * Screen model for the exhibitors-and-notes screen: it holds the event id and the categories
 * model, and wires row clicks on both tabs to navigation. The event id is read when a click
 * happens, so the latest setEventId value is the one used.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.ui.exhibitors.categories.CategoryRowViewModel;
import cc.dranovik.app.ui.exhibitors.notes.ExhibitorNoteRowViewModel;
import cc.dranovik.common.viewmodels.BaseViewModel;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import javax.inject.Inject;

public class ExhibitorsAndNotesViewModel extends BaseViewModel {

    private final ExhibitorsCategoriesViewModel categoriesViewModel;

    private long eventId;

    @Inject
    ExhibitorsAndNotesViewModel(ExhibitorsCategoriesViewModel categoriesViewModel) {
        this.categoriesViewModel = categoriesViewModel;
    }

    void setFragmentAdapter(ExhibitorsAndNotesFragmentAdapter fragmentAdapter) {
        // Clicks are ignored while no navigator is attached. A row whose tag is null opens the
        // list of all categories; any other row opens that category's exhibitor list.
        fragmentAdapter.exhibitorsCategoriesViewModel.setOnItemClickListener(v -> {
            CategoryRowViewModel model = (CategoryRowViewModel) v.getTag();
            if (getNavigator() != null) {
                if (model == null) {
                    getNavigator().startActivity(ExhibitorListAllCategoriesActivity.class,
                            ExhibitorListAllCategoriesActivity.getStartBundle(eventId));
                } else {
                    getNavigator().startActivity(ExhibitorsCategoryListActivity.class,
                            ExhibitorsCategoryListActivity.getStartBundle(eventId, model.getModel()));
                }
            }
        });

        fragmentAdapter.notesViewModel.onItemClick = v -> {
            if (getNavigator() == null) return;
            // Expects the clicked row's tag to be a note row model. The note details screen is
            // opened for that note's exhibitor id.
            ExhibitorNoteRowViewModel model = (ExhibitorNoteRowViewModel)v.getTag();
            getNavigator().startActivity(NoteDetailsActivity.class,
                    IntentFactoryDranovikApp.INSTANCE
                        .createBundleNoteDetailsViewModel(model.model.exhibitor.getId()));
        };
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public ExhibitorsCategoriesViewModel getCategoriesViewModel() {
        return categoriesViewModel;
    }
}
