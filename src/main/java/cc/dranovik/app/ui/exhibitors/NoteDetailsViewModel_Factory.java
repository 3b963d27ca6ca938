/*
 * Builds NoteDetailsViewModel objects. Each get() asks the DataManager provider for a value and
 * passes it to newInstance, which calls the constructor, so every get() returns a new view model.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDetailsViewModel_Factory implements Factory<NoteDetailsViewModel> {
    private final Provider<DataManager> dataManagerProvider;

    public NoteDetailsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NoteDetailsViewModel get() {
        return newInstance(dataManagerProvider.get());
    }

    public static NoteDetailsViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
        return new NoteDetailsViewModel_Factory(dataManagerProvider);
    }

    /**
     * Lets a caller that already holds a DataManager build the view model without going through a
     * provider.
     */
    public static NoteDetailsViewModel newInstance(DataManager dataManager) {
        return new NoteDetailsViewModel(dataManager);
    }
}
