/*
 * Shows an AlertDialog for a beacon action and acts as the navigator for its
 * BeaconActionDialogViewModel. The constructor creates the view model, attaches itself to the
 * activity and to the view model, and inflates the layout. showDialogForAction loads the action
 * into the view model, binds it right away and builds the dialog. The dialog's title, negative
 * label and optional positive button all come from the view model. Any dismissal runs release,
 * which detaches and destroys the view model and sets it to null, so an instance shows one dialog.
 * The view model drives navigation back through startActivities and moveForward.
 */
package cc.dranovik.app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.beacons.DranovikBeaconAction;
import cc.dranovik.app.databinding.BeaconsActionDialogBinding;
import cc.dranovik.app.ui.activities.DranovikActivity;
import cc.dranovik.app.viewmodels.BaseDialogNavigator;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.utils.Utils;

import java.util.List;

import timber.log.Timber;

public class BeaconActionDialog extends BaseDialogNavigator {
    /** Extras of the beacon notification's intent: the action and the beacon's minor. */
    public static final String ACTION_KEY = "cc.dranovik.app.ui.dialogs.BeaconActionDialog.action";
    public static final String MINOR_KEY = "cc.dranovik.app.ui.dialogs.BeaconActionDialog.minor";

    private BeaconsActionDialogBinding viewDataBinding;
    private BeaconActionDialogViewModel viewModel;
    private AlertDialog dialog;

    public BeaconActionDialog(@NonNull DranovikActivity activity) {
        DataManager dataManager = DataManager.provide();
        viewModel = new BeaconActionDialogViewModel(dataManager);
        attachNavigator(activity);
        viewModel.attachNavigator(this);
        // Inflated with no parent; the root becomes the dialog's content view in displayDialog.
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.beacons_action_dialog, null, false);
    }

    public void showDialogForAction(@NonNull DranovikBeaconAction action, int beaconIndex) {
        viewModel.setData(action, beaconIndex);
        viewDataBinding.setViewModel(viewModel);
        // Binding is forced now so the views hold their values before the dialog is built and
        // shown.
        viewDataBinding.executePendingBindings();
        displayDialog(viewDataBinding.getRoot());
    }


    private void displayDialog(View mView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mView.getContext())
                .setView(mView)
                .setTitle(viewModel.getTitle())
                .setNegativeButton(viewModel.negativeText(), null)
                .setOnDismissListener(dialog -> {
                    // Runs on every kind of dismissal, whether from the negative button, an
                    // outside touch or moveForward.
                    release();
                });


        // The positive button is added only when the view model reports it as VISIBLE; otherwise
        // the dialog has just the negative button.
        if (viewModel.positiveButtonVisibility() == View.VISIBLE) {
           // The dialog's own context is passed on, so the view model can start screens from it.
           builder.setPositiveButton(viewModel.positiveText(), (dialog, which) -> viewModel.onPositiveButtonClicked(((Dialog) dialog).getContext()));

        }

        dialog = builder.create();
        // A touch outside cancels the dialog, which dismisses it and so runs release.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Detaches the navigator before destroying the view model, then drops both references;
     * showDialogForAction needs a new instance afterwards.
     */
    public void release() {
        viewModel.detachNavigator();

        viewModel.onDestroy();
        viewModel = null;
        dialog = null;
    }


    @Override
    public void startActivities(@NonNull List<Class<? extends Activity>> activityClasses,
                                @NonNull List<Bundle> bundles) {
        super.startActivities(activityClasses, bundles);
        // The lists are checked only after the superclass call; empty or unequal lists are logged
        // and nothing is started here.
        if (Utils.isEmpty(activityClasses) || Utils.isEmpty(bundles) || activityClasses.size() != bundles.size()) {
            Timber.e("Incorrect method parameters, activityClassList size should be equal bundleList size " +
                     "and they cannot be empty");
            return;
        }
        // The root was inflated with the activity's inflater, so this context is the activity.
        Context context = viewDataBinding.getRoot().getContext();
        Intent[] intents = new Intent[activityClasses.size()];
        // Pairs each class with the bundle at the same index.
        for (int i = 0; i < activityClasses.size(); i++) {
            Intent intent = new Intent(context, activityClasses.get(i));
            Bundle bundle = bundles.get(i);
            intent.putExtras(bundle);
            intents[i] = intent;
        }
        // Starts all intents as one stack, with the last intent on top.
        context.startActivities(intents);
    }

    @Override
    public void moveForward(Navigator.Options options, Object... o) {
        // Only DISMISS_DIALOG is handled; every other option is ignored.
        switch (options) {
            case DISMISS_DIALOG: {
                DialogFactory.safeDismissDialog(dialog);
            }
            break;
        }
    }
}
