/*
 * Injects a NoteDetailsActivity from three providers held in fields. injectMembers reads one value
 * from each provider on every call. It first fills the DataManager that
 * DranovikActivity_MembersInjector writes, then the view model, then the DataManager this class
 * writes itself. The static inject methods assign fields directly, so those fields must stay
 * visible to this package.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of NoteDetailsActivity, including the one it inherits from
 * DranovikActivity.
 */
public final class NoteDetailsActivity_MembersInjector implements MembersInjector<NoteDetailsActivity> {
    /**
     * Source of the DataManager passed to DranovikActivity_MembersInjector.injectDataManager.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<NoteDetailsViewModel> vmProvider;
    /**
     * Source for the field written by this class's injectDataManager. It is a different provider
     * from dataManagerProvider, so whether both fields get the same object depends on what the two
     * providers return.
     */
    private final Provider<DataManager> dataManagerProvider2;

    public NoteDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
            Provider<NoteDetailsViewModel> vmProvider,
            Provider<DataManager> dataManagerProvider2) {
        this.dataManagerProvider = dataManagerProvider;
        this.vmProvider = vmProvider;
        this.dataManagerProvider2 = dataManagerProvider2;
    }

    public static MembersInjector<NoteDetailsActivity> create(Provider<DataManager> dataManagerProvider,
            Provider<NoteDetailsViewModel> vmProvider,
            Provider<DataManager> dataManagerProvider2) {
        return new NoteDetailsActivity_MembersInjector(dataManagerProvider, vmProvider, dataManagerProvider2);
    }

    @Override
    public void injectMembers(NoteDetailsActivity instance) {
        // The inherited field is set before the subclass fields. A provider's get() is called on
        // each injection, so a provider without a scope may yield a fresh object each time.
        DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        injectVm(instance, vmProvider.get());
        injectDataManager(instance, dataManagerProvider2.get());
    }

    /**
     * Static helpers write the fields directly, so they can also be called without a provider
     * instance.
     */
    public static void injectVm(NoteDetailsActivity instance, NoteDetailsViewModel vm) {
        instance.vm = vm;
    }

    public static void injectDataManager(NoteDetailsActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
