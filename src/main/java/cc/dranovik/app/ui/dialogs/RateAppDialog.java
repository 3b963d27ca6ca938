/*
 * Builds a rating prompt with three buttons. Rate now opens the store page in a browser, remind
 * later resets the launch counter, and not interested only closes the prompt. The constructor
 * inflates the button layout and wires the buttons at once, but the dialog itself exists only
 * after get() runs. So get() must be called before any button can be pressed.
 */
package cc.dranovik.app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.DialogRateAppBinding;

@Deprecated
public class RateAppDialog {

    private final DataManager dataManager;
    private Activity context;
    /**
     * Set by get(). Each button handler dismisses it, so it is null until get() has run.
     */
    private AlertDialog rateDialog;
    private DialogRateAppBinding dialogRateAppBinding;

    public RateAppDialog(DataManager dataManager, Activity context) {
        this.context = context;
        this.dataManager = dataManager;
        initViews();
    }

    private void initViews() {
        dialogRateAppBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rate_app, null, false);

        dialogRateAppBinding.btnRateNow.setOnClickListener(view -> onButtonRateNow());
        dialogRateAppBinding.btnRemindLater.setOnClickListener(view -> onButtonRemindLater());
        dialogRateAppBinding.btnNotInterested.setOnClickListener(view -> onButtonNotInterested());
    }

    public Dialog get(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Back presses and outside taps cannot close the dialog, which leaves the three buttons as
        // the only way out.
        builder.setCancelable(false);
        DialogFactory.setDialogMessageAndContentView(context, builder,dataManager.getString(R.string.rate_dranovik),
                dataManager.getString(R.string.rate_dranovik_prompt),
                dialogRateAppBinding.buttonPanel);
        rateDialog = builder.create();
        return rateDialog;
    }

    void onButtonRateNow(){
        // Dismisses before opening the browser, so the prompt is gone when the user returns.
        rateDialog.dismiss();
        dataManager.openWebBrowser(context, R.string.google_play_dranovik_page);
    }

    void onButtonRemindLater(){
        dataManager.resetAppLaunchNumber();
        rateDialog.dismiss();
    }

    void onButtonNotInterested(){
        rateDialog.dismiss();
    }
}
