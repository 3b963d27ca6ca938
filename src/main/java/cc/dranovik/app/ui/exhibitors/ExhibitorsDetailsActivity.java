/*
 * Screen for one exhibitor's details, built on the base activity's data-binding and view-model
 * flow. onCreate binds the view model that createViewModel returns, which is the injected vm
 * filled from the launching intent's extras. Navigation requests arrive in moveForward. It first
 * runs a web-page command if one is given, then opens the location or photos screen, an email app,
 * or a login dialog, depending on the destination.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.databinding.ActivityExhibitorsDetailsBinding;
import cc.dranovik.app.model.remote.ExhibitorModel;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivityKt;
import cc.dranovik.app.ui.dialogs.DialogFactory;
import cc.dranovik.common.architecture.Command;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import javax.inject.Inject;

/**
 * Activity showing the details of a single exhibitor.
 */
public class ExhibitorsDetailsActivity extends Hilt_ExhibitorsDetailsActivity {


    /**
     * Set by ExhibitorsDetailsActivity_MembersInjector, and later returned from createViewModel as
     * this screen's view model.
     */
    @Inject ExhibitorsDetailsViewModel vm;

    /**
     * Packs the event id and the exhibitor into a Bundle through the shared intent factory.
     * createViewModel later reads these extras back into vm.
     */
    public static Bundle getStartBundle(long eventId, ExhibitorModel model) {
        return IntentFactoryDranovikApp.INSTANCE.createBundleExhibitorsDetailsViewModel(eventId, model);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the flag is already set while the base class runs its
        // own creation steps.
        setDataBindingEnabled(true);
        super.onCreate(savedInstanceState);
        getViewDataBinding().setViewModel(getViewModel());
        // Lets links inside the description text respond to taps, using the app-wide handler.
        getViewDataBinding().description.setMovementMethod(ApplicationController.getInstance().linkHandler);
        setTitle(getString(R.string.exhibitor_details));
    }

    @Override
    public ExhibitorsDetailsViewModel getViewModel() {
        // This narrowing cast holds because createViewModel returns vm, which has this type.
        return (ExhibitorsDetailsViewModel) super.getViewModel();
    }

    @Override
    public ViewModel createViewModel() {
        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                // Copies the saved values from the extras into the injected view model. With no
                // intent or no extras, vm keeps its injected state.
                IntentFactoryDranovikApp.INSTANCE.restoreSis(vm, extras);
            }
        }
        return vm;
    }

    @Override
    public ActivityExhibitorsDetailsBinding getViewDataBinding() {
        return (ActivityExhibitorsDetailsBinding) super.getViewDataBinding();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow acts like Back, and the event is still passed to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void moveForward(Navigator.Options destination, Object... data) {
        // After a command is handled here, execution still reaches the switch below.
        if (NavigatorExtensionsKt.isCommand(destination)) {
            Command command = NavigatorExtensionsKt.getCommand(destination, data);
            if (command instanceof SpeakerDetailsActivity.OpenWebPage) {
                SpeakerDetailsActivityKt.handleCommand((SpeakerDetailsActivity.OpenWebPage)command, dataManager, this);
            }
        }
        Intent intent;
        // Each case that reads data[0] casts it to the type it expects. A wrong type or an empty
        // array throws at the cast or at the index.
        switch (destination) {
            case START_EXHIBITORS_LOCATION_ACTIVITY: {
                intent = ExhibitorsLocationActivity.getStartIntent(this, (ExhibitorModel) data[0]);
                startActivity(intent);
                break;
            }
            case START_EXHIBITOR_PHOTOS_ACTIVITY: {
                intent = ExhibitorPhotosActivity.getStartIntent(this, (ExhibitorModel) data[0]);
                startActivity(intent);
                break;
            }
            case START_EMAIL_APP: {
                // Wraps the single address in an array for the email intent. handleIntent receives
                // the intent together with a string about failing to start the email app.
                Intent emailIntent = dataManager.createSendEmailIntent(new String[]{(String) data[0]});
                dataManager.handleIntent(this, emailIntent, dataManager.getString(R.string.couldnt_start_email_application));
                break;
            }
            case LOGIN_REGISTER_DIALOG: {
                // The tag names the dialog inside the fragment manager.
                DialogFactory.createLoginOrRegisterDialog().show(getSupportFragmentManager(), "CreateOrLoginDialog");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int contentId() {
        // Layout resource id for this screen's content.
        return R.layout.activity_exhibitors_details;
    }
}
