/*
 * Holds the exhibitor notes of one event, filters them in memory for the toolbar search, and
 * writes them to a CSV file for sharing. attachNavigator starts two streams: the notes, which
 * setData turns into row view models kept in allItems, and the event, which is copied onto every
 * row. The adapter shows either allItems or a filtered copy of it. A default, not logged-in user
 * gets an error state in place of the notes. eventId must be set before attachNavigator, because
 * both streams are keyed on it.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.BR;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.errors.UserNotLoggedInError;
import cc.dranovik.app.model.remote.ExhibitorNoteModel;
import cc.dranovik.app.ui.exhibitors.notes.ExhibitorNoteRowViewModel;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.utils.StringUtilsKt;
import cc.dranovik.common.utils.Utils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class ExhibitorsNotesViewModel extends EndlessRecyclerViewModel<ExhibitorNoteRowViewModel>
        implements SearchDecorator.OnSearchListener {

    /**
     * Drives the toolbar search item; setData sets it to true only when the event has at least one
     * note.
     */
    ObservableBoolean visibleSearchMenu = new ObservableBoolean();
    View.OnClickListener onItemClick;
    private Disposable eventSubscription;
    private long eventId;
    private Event event;

    @Bindable
    public int getShareButtonVisibility() {
        // GONE whenever the adapter is empty, so a search without matches also hides the share
        // button.
        return adapter.getItems().isEmpty() ? View.GONE : View.VISIBLE;
    }

    /**
     * Every row of the last load; searches filter this list and the CSV export writes all of it,
     * whatever the current filter.
     */
    private List<ExhibitorNoteRowViewModel> allItems = new ArrayList<>();

    private String lastSearchedQuery;
    ObservableBoolean searchOpened = new ObservableBoolean();
    ObservableFloat transitionY = new ObservableFloat();
    private Disposable notesDisposable;

    @Inject
    ExhibitorsNotesViewModel(DataManager dataManager) {
        super(dataManager);
    }

    public static String getName(long eventId) {
        // Builds a key from the class name and the event, so eventId 42 gives the class name
        // followed by "42".
        return ExhibitorsNotesViewModel.class.getName() + eventId;
    }

    @Override
    public void attachNavigator(Navigator navigator) {
        super.attachNavigator(navigator);
        // Shows the progress state only when the adapter has no rows yet; with cached rows it
        // reloads quietly.
        loadData(Utils.isEmpty(adapter.getItems()), 1);
        this.eventSubscription = dataManager.getEvent(eventId)
                .doOnError(e -> {
                    Timber.e(e, "Error loading event");
                })
                .doOnNext(event -> {
                    List<ExhibitorNoteRowViewModel> models = allItems;
                    this.event = event;
                    invalidateItems(event, models);
                })
                .subscribe();

        this.subscribeEvent(dataManager.getStoredUserRx()
                .doOnNext(user -> {
                    // A default user gets the not-logged-in error; any other user, for example one
                    // who has just logged in, triggers a reload.
                    if (user.isDefaultUser()) {
                        handleErrorUserNotLoggedIn();
                    } else {
                        loadData(Utils.isEmpty(adapter.getItems()), 1);
                    }
                }));
    }

    private void invalidateItems(Event event, List<ExhibitorNoteRowViewModel> models) {
        for (ExhibitorNoteRowViewModel itemViewModel : models) {
            itemViewModel.setEvent(event);
            // Rebinds each row's updatedDate so the views redraw it now that the row has the
            // event.
            itemViewModel.notifyPropertyChanged(BR.updatedDate);
        }
    }

    @Override
    public BaseItemView<ExhibitorNoteRowViewModel> createItemView(Context context, int viewType) {
        ExhibitorNoteRow exhibitorNoteRow = new ExhibitorNoteRow(context);
        exhibitorNoteRow.setOnClickListener(onItemClick);
        return exhibitorNoteRow;
    }

    @Override
    public void loadData(boolean showProgress, int page) {
        super.loadData(showProgress, page);
        beforeLoadData(this, page, showProgress);
        // Disposes any load still running, so only the latest request calls setData.
        Utils.dispose(notesDisposable);
        notesDisposable = dataManager.loadExhibitorsNotes(eventId)
                .doOnError(e -> onError(this, e.getMessage(), 1))
                .skip(restored ? 1 : 0)
                .map(noteModels -> {
                    // Oldest first, with notes without createdAt last; setData then sorts the same
                    // list again, and its order is the one shown.
                    Collections.sort(noteModels, (t1, t2) -> t1.createdAt == null
                            ? (t2.createdAt == null ? 0 : 1)
                            : (t2.createdAt == null ? -1 : t1.createdAt.compareTo(t2.createdAt)));
                    return noteModels;
                })
                .doOnNext(this::setData)
                .subscribe(notes -> { }, e -> { });
    }

    @Override
    public void onRefresh() {
        // With an active query, refreshing filters the cached rows again and does not reload them.
        if (Utils.isEmpty(lastSearchedQuery)) {
            super.onRefresh();
        } else {
            this.onSearch(lastSearchedQuery, false);
        }
    }

    public void setEventId(long groupId) {
        this.eventId = groupId;
    }

    @Override
    public void onShowSearch() {
        searchOpened.set(true);
    }

    /**
     * Closing search restores the full cached list, except while loadingState is STATE_ERROR.
     */
    @Override
    public void onCloseSearch() {
        lastSearchedQuery = null;
        searchOpened.set(false);
        // After a failed load the error state stays on screen and is not replaced by the cached
        // list.
        if (loadingState.get() != ProgressActionDecorator.STATE_ERROR) {
            handleResponse(this, allItems, 1
                    , !noMoreItems.get()
                    , dataManager.getString(R.string.empty_exhibitors_notes));
            notifyPropertyChanged(BR.shareButtonVisibility);
        }
    }

    @Override
    public void onSearch(String query, boolean shouldQuery) {
        this.lastSearchedQuery = query;
        searchNotes(query);
    }

    private void searchNotes(String query) {
        adapter.setItems(filterItems(query));
        adapter.notifyDataSetChanged();
        notifyPropertyChanged(BR.shareButtonVisibility);
    }

    private List<ExhibitorNoteRowViewModel> filterItems(String query) {
        List<ExhibitorNoteRowViewModel> filteredItems = new ArrayList<>();
        // The query and each field go through the same lowercasing and removeDiacriticsSigns step,
        // so matching ignores case. A row matches when its title, note or exhibitor name contains
        // the query.
        String filterQuery = transformSearchString(query);
        for (ExhibitorNoteRowViewModel item : allItems) {
            if (transformSearchString(item.getTitle()).contains(filterQuery)
                    || transformSearchString(item.getNote()).contains(filterQuery)
                    || transformSearchString(item.getExhibitorName()).contains(filterQuery)) {
                filteredItems.add(item);
            }
        }

        if (filteredItems.isEmpty()) {
            infoText.set(dataManager.getString(R.string.no_results_for_query));
            loadingState.set(ProgressActionDecorator.STATE_INFO);
            footerState.set(ProgressActionDecorator.STATE_HIDDEN);
        } else {
            loadingState.set(ProgressActionDecorator.STATE_HIDDEN);
            footerState.set(ProgressActionDecorator.STATE_INFO);
        }
        // notifyChange fires callbacks even when refreshing was already false, so a
        // pull-to-refresh indicator still gets stopped.
        refreshing.set(false);
        refreshing.notifyChange();

        return filteredItems;
    }

    private String transformSearchString(String string) {
        return StringUtilsKt.removeDiacriticsSigns(string.toLowerCase());
    }

    public void onClickShare(View view) {
        try {
            // Exports allItems, not the filtered adapter rows; the file goes to the navigator,
            // which opens the share chooser.
            File csvDoc = createCsvDoc(allItems);
            Navigator mValidNavigator = getNavigator();
            if (mValidNavigator != null) {
                mValidNavigator.moveForward(Navigator.Options.START_CSV_CHOOSER, csvDoc);
            }
        } catch (IOException e) {
            // A failed write shows the exception message as a long toast and no chooser opens.
            dataManager.showToast(e.getMessage(), Toast.LENGTH_LONG);
        }
    }

    private File createCsvDoc(List<ExhibitorNoteRowViewModel> notes) throws IOException {
        // The file name carries the current time to the minute in the form yyyy.MM.dd.HH_mm, so
        // two exports in the same minute write to the same cache file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd.HH_mm", Locale.US);
        String currentDateandTime = sdf.format(new Date(System.currentTimeMillis()));
        ApplicationController appContext = ApplicationController.getInstance();
        File cacheDir = appContext.getCacheDir();
        File csvFile = new File(cacheDir, String.format("exhibitor_notes_%s.csv", currentDateandTime));
        PrintWriter writer = new PrintWriter(csvFile);
        try {
        writer.println(dataManager.getString(R.string.exhibitor_notes_header));
        int counter = 0;
        for (ExhibitorNoteRowViewModel noteRowViewModel : notes) {
            ExhibitorNoteModel model = noteRowViewModel.getModel();
            // One line per note with eleven fields: the counter from 1, then title, note, creation
            // time, exhibitor name and description, email, phone, website, Facebook and Twitter
            // URLs.
            writer.println(String.format("%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s",
                    ++counter,
                    formatTextForCsv(model.title),
                    formatTextForCsv(model.note),
                    model.createdAt.toString(),
                    formatTextForCsv(model.exhibitor.getName()),
                    formatTextForCsv(model.exhibitor.getDescription()),
                    model.exhibitor.getEmail(),
                    model.exhibitor.getPhone(),
                    model.exhibitor.getWebsite(),
                    model.exhibitor.getFacebookUrl(),
                    model.exhibitor.getTwitterUrl())
            );
        }
        writer.flush();
        } finally {
            writer.close();
        }
        return csvFile;
    }

    private String formatTextForCsv(String text) {
        // Quotes the text and doubles its inner quotes, so He said "hi" becomes "He said ""hi""".
        // Null is written as the bare word null.
        return text != null
                ? String.format("\"%s\"", text.replace("\"", "\"\""))
                : "null";
    }

    @Override
    public void detachNavigator() {
        // Both streams are disposed before the superclass detaches, so neither can call back into
        // a view model without a navigator.
        Utils.dispose(notesDisposable);
        Utils.dispose(eventSubscription);
        super.detachNavigator();
    }

    private void setData(List<ExhibitorNoteModel> notes) {
        // A null list is ignored and the rows on screen stay as they are.
        if (notes == null) {
            return;
        }
        // Checks the stored user once more, because a load may finish after the user has become
        // the default one.
        if (this.dataManager.getStoredUser().isDefaultUser()) {
            handleErrorUserNotLoggedIn();
            return;
        }
        // Newest first: a note from 12:00 comes before one from 10:00, and notes without createdAt
        // go after dated ones.
        Collections.sort(notes, (exhibitorNoteModel, t1) -> {
            if (t1.createdAt == null) {
                return -1;
            } else if (exhibitorNoteModel.createdAt == null) {
                return 1;
            }
            return t1.createdAt.compareTo(exhibitorNoteModel.createdAt);
        });
        List<ExhibitorNoteRowViewModel> items = new ArrayList<>();
        for (ExhibitorNoteModel note : notes) {
            items.add(new ExhibitorNoteRowViewModel(this.dataManager, note));
        }
        Event event = this.event;
        if (event != null) {
            invalidateItems(event, items);
        }
        allItems = items;
        // false is passed where onCloseSearch passes !noMoreItems.get().
        handleResponse(this, items, 1, false, this.dataManager.getString(R.string.empty_exhibitors_notes));
        visibleSearchMenu.set(!notes.isEmpty());
        notifyPropertyChanged(BR.shareButtonVisibility);
        // Runs after the rows are in place, so the restored scroll position has items to land on.
        SaveRecyclerViewStateDelegate.Companion.restoreState(getNavigator());
    }

    private void handleErrorUserNotLoggedIn() {
        UserNotLoggedInError notLoggedInError = new UserNotLoggedInError(
                this.dataManager.getString(R.string.user_not_logged_in_exhibitors_notes),
                700);
        notLoggedInError.setTitle(R.string.user_not_logged_in_title);
        notLoggedInError.setImage(R.drawable.exhibitors);

        onError(
                1,
                notLoggedInError,
                R.drawable.exhibitors,
                this.dataManager.getString(R.string.user_not_logged_in_exhibitors_notes),
                this.dataManager.getString(R.string.log_in));
    }

    public boolean handleBackPressed() {
        // Consumes the back press only while search is open; clearing searchOpened lets the
        // fragment's listener close the toolbar search.
        if (searchOpened.get()) {
            searchOpened.set(false);
            return true;
        }
        return false;
    }

    @Override
    public void restoreInstanceState(Bundle state) {

    }

    @Override
    public void saveInstanceState(Bundle outState) {

    }
}
