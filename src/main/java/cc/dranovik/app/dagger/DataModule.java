/*
 * Supplies the app's shared services from one Application: the resources manager and image API
 * come from Hilt entry points; preferences, database, data manager and notification channels come
 * from their getInstance singletons; the API client, beacon scanner and websocket manager are
 * built new on each call. Nothing is cached here except the two link handlers, so every provide
 * call repeats its lookup or construction. release() tears down the database helper and data
 * manager through the same provider calls. The static view-model provider needs no module state at
 * all.
 */
package cc.dranovik.app.dagger;

import android.app.Application;
import android.text.method.LinkMovementMethod;
import android.view.View;

import cc.dranovik.androidbeacons.AltBeaconsBackgroundScanning;
import cc.dranovik.androidbeacons.BeaconBackgroundScanning;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.DatabaseHelper;
import cc.dranovik.app.PreferencesManager;
import cc.dranovik.app.altagenda.AltAgendaViewModel;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.agenda.RemoteDay;
import cc.dranovik.app.backend.retrofit.DranovikApi;
import cc.dranovik.app.base.toast.ImageApi;
import cc.dranovik.app.beacons.BeaconsManager;
import cc.dranovik.app.beacons.DranovikBeaconsManagerKt;
import cc.dranovik.app.di.ApplicationEntryPoint;
import cc.dranovik.app.di.DBFactoryImpl;
import cc.dranovik.app.di.SmallApplicationEntryPoint;
import cc.dranovik.app.ui.fragments.altagenda.ViewModelProvider;
import cc.dranovik.app.ui.notifications.NotificationChannelManager;
import cc.dranovik.common.managers.ResourcesManager;
import cc.dranovik.common.utils.CustomTabsLinkHandler;
import cc.dranovik.common.utils.LinkUtils;
import cc.dranovik.common.websocket.WebSocketManager;

import com.google.gson.GsonBuilder;

import dagger.hilt.EntryPoints;

import okhttp3.OkHttpClient;

public class DataModule {


    private final boolean mockMode;
    /**
     * Context handed to every entry-point lookup and getInstance call; it is protected so
     * subclasses can reach it.
     */
    protected final Application application;

    public DataModule(boolean mockMode, Application application) {
        this.mockMode = mockMode;
        this.application = application;
    }

    public DranovikApi provideApi() {
        // Builds a fresh client on each call, and the resources manager is fetched through a
        // separate entry-point lookup for each of its two argument slots.
        return new DranovikApi(application, provideResourcesManager(), providePreferencesManager(), provideResourcesManager());
    }

    public DataManager provideDataManager() {
        return DataManager.getInstance();
    }

    public ResourcesManager provideResourcesManager() {
        // Requires the application to be a Hilt application, since EntryPoints.get looks the entry
        // point up on it each time this runs.
        return EntryPoints.get(application, ApplicationEntryPoint.class).resourceManager();
    }

    public PreferencesManager providePreferencesManager() {
        return PreferencesManager.Companion.getInstance(application);
    }

    public DatabaseHelper provideDatabaseHelper() {
        return DatabaseHelper.Companion.getInstance(DBFactoryImpl::new, application, false);
    }

    public ImageApi provideImageApi() {
        return EntryPoints.get(application, SmallApplicationEntryPoint.class).getImageApi();
    }


    /**
     * Releases the database helper and data manager, in that order. Beacons,
     * notification and websocket objects are not released here.
     */
    public void release() {
        provideDatabaseHelper().release();
        provideDataManager().release();
    }

    public static AltAgendaViewModel provideAltAgendaViewModel(Event event, RemoteDay day, boolean mySchedule) {
        AltAgendaViewModel model = ViewModelProvider.Companion.provide(AltAgendaViewModel.Companion.getKey(event.getId(), day.getId(), mySchedule), AltAgendaViewModel.class);

        // Every call overwrites these fields, so a model handed back for the same event id, day id
        // and mySchedule key ends up holding exactly the arguments of the latest call; event and
        // day must be non-null because their ids are read above.
        model.event = event;
        model.setDayId(day.getId());
        model.setMySchedule(mySchedule);
        model.setDay(day);
        model.setShowDate(day.getShow_date());
        return model;

    }

    public BeaconsManager provideBeaconsManager() {
        return DranovikBeaconsManagerKt.provideBeaconsManager();
    }

    public BeaconBackgroundScanning provideBeaconScanner(){
        // A new scanner is built on every call, each with the same fixed identifier string.
        return new AltBeaconsBackgroundScanning("767d4b9c-1106-4d7a-b598-61f2738aa642");
    }

    public NotificationChannelManager provideNotificationChannelManager(){
        return NotificationChannelManager.Companion.getInstance(application);
    }

    /**
     * Language is read when this is called, so later changes only reach managers
     * built after them. Each manager gets its own OkHttpClient.
     */
    public WebSocketManager provideWebSocketManager(){
        return new WebSocketManager(new GsonBuilder(), provideResourcesManager().getLocaleLanguage(),
                new OkHttpClient(), "YOUR_WEBSOCKET_APP_KEY");
    }

    /**
     * Created once per module and returned by linkMovementMethod, so all callers share this one
     * instance.
     */
    private LinkUtils.TextViewLinkHandler textViewLinkHandler = new CustomTabsLinkHandler();

    private LinkUtils.TextViewLinkHandler nonClickableHandler = new LinkUtils.TextViewLinkHandler() {
        @Override
        public boolean onLinkClick(View view, String url) {
            // Ignores the view and url and answers false for every click.
            return false;
        }
    };

    public LinkMovementMethod linkMovementMethod() {
        return textViewLinkHandler;
    }

    public LinkMovementMethod nonClickableLinkMovementMethod() {
        return nonClickableHandler;
    }

}
