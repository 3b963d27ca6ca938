/*
 * Sets the fragment's dataManager field from a Provider, which is asked for a value on each
 * injectMembers call. The static injectDataManager assigns a given instance directly.
 */
package cc.dranovik.app.gallerypinch;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GalleryPinchPageFragment_MembersInjector implements MembersInjector<GalleryPinchPageFragment> {
    private final Provider<DataManager> dataManagerProvider;

    public GalleryPinchPageFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<GalleryPinchPageFragment> create(Provider<DataManager> dataManagerProvider) {
        return new GalleryPinchPageFragment_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(GalleryPinchPageFragment instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectDataManager(GalleryPinchPageFragment instance, DataManager dataManager) {
        // Assigning the field directly requires dataManager to stay non-private in the fragment.
        instance.dataManager = dataManager;
    }
}
