/*
 * Builds and configures the app's dialogs through static methods. It covers one-, two- and
 * three-button alerts, progress and error dialogs, a rate-and-comment form, a full-screen splash
 * image, and list, QR spot and event-option dialogs, plus dialog fragments and a bottom sheet.
 * Overloads that take string resource ids resolve them with getString and delegate to the String
 * variant, so each family's behaviour lives in one place. Most methods return the dialog unshown,
 * but createListDialog, inviteFriendDialog and poiDetailsDialog display it themselves. The helpers
 * setDialogMessageAndContentView, createProgressDialog, createDialogPositiveNegative and
 * safeDismissDialog are reused inside the rating, feedback, friend-invite and splash flows, and
 * nothing is kept between calls.
 */
package cc.dranovik.app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.Feedback;
import cc.dranovik.app.backend.models.QrSpot;
import android.widget.Toast;
import cc.dranovik.app.databinding.DialogEventOverflowOptionsBinding;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.activities.DranovikActivity;
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails;
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialog;
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel;
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.doubleinput.DoubleMessageWithTextInputLayoutDialog;
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.doubleinput.DoubleMessageWithTextInputLayoutDialogViewModel;
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsDialog;
import cc.dranovik.app.ui.exhibitors.BindingUtils;
import cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceBottomSheet;
import cc.dranovik.app.ui.survay.poll.ratingbar.RatingBar;
import cc.dranovik.app.ui.views.LoadingView;
import cc.dranovik.app.viewmodels.MyTagsViewModel;
import cc.dranovik.common.fragments.DateAndTimePicker;
import cc.dranovik.common.utils.Utils;

import com.google.android.gms.maps.model.LatLng;
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Holds only static factory methods and one callback interface, with no fields, so calls never
 * share state.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class DialogFactory {

    public static android.app.Dialog createPositiveDialog(Activity context,
                                                          String title,
                                                          String message,
                                                          String buttonName,
                                                          DialogInterface.OnClickListener positiveAction) {

        // Single-button alert whose positive listener gets the click; the alert closes itself
        // after the button is pressed.
        return new AlertDialog.Builder(context)
                .setTitle(title).setMessage(message)
                .setPositiveButton(buttonName, positiveAction).create();
    }

    @NonNull
    public static Dialog createAndShowDialogWithEditText(@NonNull Activity context, @NonNull MessageWithTextInputLayoutDialogViewModel viewModel) {
        // initViews(context) runs before get(context), the same order both edit-text factories
        // keep; the returned dialog is whatever get builds from the view model.
        MessageWithTextInputLayoutDialog messageWithEditTextViewModelDialog = new MessageWithTextInputLayoutDialog(viewModel);
        messageWithEditTextViewModelDialog.initViews(context);
        return messageWithEditTextViewModelDialog.get(context);
    }

    @NonNull
    public static Dialog createAndShowDialogWithDoubleEditText(@NonNull Activity context,
                                                               @NonNull DoubleMessageWithTextInputLayoutDialogViewModel viewModel) {

        // Same two-step build as the single-input variant, using the double-input dialog and its
        // view model.
        DoubleMessageWithTextInputLayoutDialog messageWithEditTextViewModelDialog = new DoubleMessageWithTextInputLayoutDialog(viewModel);

        messageWithEditTextViewModelDialog.initViews(context);
        return messageWithEditTextViewModelDialog.get(context);
    }

    public static void setDialogMessageAndContentView(Activity context,
                                                      AlertDialog.Builder dialogBuilder,
                                                      String title,
                                                      String message,
                                                      View content) {
        // Inflated with a null parent because the builder attaches it as the dialog view. content
        // is added into the FrameLayout, so it must not already have a parent, or addView throws
        // IllegalStateException.
        View customView =
                context.getLayoutInflater().inflate(R.layout.dialog_with_content, null);
        TextView titleView = customView.findViewById(R.id.title);
        TextView messageView = customView.findViewById(R.id.messageView);
        FrameLayout contentView = customView.findViewById(R.id.contentView);
        contentView.addView(content);
        titleView.setText(title);
        // A null or empty message hides the message row instead of leaving a blank gap;
        // getRateDialog relies on this by passing "".
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
        // Only the view is set here; the caller still adds buttons and creates the dialog from the
        // same builder.
        dialogBuilder.setView(customView);
    }

    public static Dialog createDialogPositiveNegative(Context context, int titleRes, int messageRes,
                                                      int positiveButton, int negativeButton,
                                                      DialogInterface.OnClickListener onClickListener) {
        // All four ids are resolved before delegating, so each must be a valid string resource or
        // getString throws Resources.NotFoundException.
        return createDialogPositiveNegative(context, context.getString(titleRes),
                context.getString(messageRes), context.getString(positiveButton),
                context.getString(negativeButton), onClickListener);
    }

    public static Dialog createDialogPositiveNegative(Context context, String title, String message,
                                                      String positiveButton, String negativeButton,
                                                      DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(context, R.style.AlertButtonDialog);

        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(positiveButton, onClickListener);
        // The negative button calls cancel rather than dismiss, so any OnCancelListener a caller
        // sets on the returned dialog also runs for it. onClickListener only receives positive
        // clicks.
        dialogBuilder.setNegativeButton(negativeButton, (di, which) -> di.cancel());
        return dialogBuilder.create();
    }

    public static Dialog createPermissionRationaleDialog(Context context, int messageResource, DialogInterface.OnClickListener onClickListener) {
        return createPermissionRationaleDialog(context, context.getString(messageResource), onClickListener);
    }

    public static Dialog createPermissionRationaleDialog(Context context, String message, DialogInterface.OnClickListener onPositiveClicked) {
        // The default negative action only dismisses, so the two shorter overloads close the
        // rationale without telling the caller that it was declined.
        DialogInterface.OnClickListener defaultDismiss = (dialog, which) -> dialog.dismiss();
        return createPermissionRationaleDialog(context, message, onPositiveClicked, defaultDismiss);
    }

    public static Dialog createPermissionRationaleDialog(Context context, String message, DialogInterface.OnClickListener onClickListener,
                                                         DialogInterface.OnClickListener onCanelClicked) {

        // setCancelable(false) blocks back presses and outside touches, so this dialog closes only
        // through Allow or Cancel.
        return new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.allow, onClickListener)
                .setNegativeButton(R.string.cancel, onCanelClicked)
                .create();
    }

    public static Dialog createSimpleOkDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null listener is enough because an alert button closes the dialog after being pressed.
        // This variant uses the neutral slot, while the error variants below use the positive one.
        builder.setMessage(message).setNeutralButton(R.string.ok, null);
        return builder.create();
    }

    public static Dialog createSimpleOkDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setNeutralButton(R.string.ok, null);
        return builder.create();
    }

    public static Dialog createSimpleOkDialog(Context context, int messageResource) {
        return createSimpleOkDialog(context, context.getString(messageResource));
    }

    // Same content as the titled createSimpleOkDialog, but OK sits in the positive-button slot and
    // takes that position and styling.
    public static Dialog createSimpleOkErrorDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null);
        return builder.create();
    }

    public static Dialog createSimpleOkErrorDialog(Context context, int titleResource, int messageResource) {
        return createSimpleOkErrorDialog(context, context.getString(titleResource), context.getString(messageResource));
    }

    public static Dialog createGenericErrorDialog(Activity context, String message, DialogInterface.OnClickListener positiveAction) {
        // The title is always the error string resource. A null positiveAction, as passed by two
        // of the overloads below, still gives an OK button that just closes the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.error))
                .setMessage(message)
                .setPositiveButton(R.string.ok, positiveAction)
                .create();
    }

    public static Dialog createGenericErrorDialog(Activity context, String message) {
        return createGenericErrorDialog(context, message, null);
    }

    public static Dialog createGenericErrorDialog(Activity context, int messageResource, DialogInterface.OnClickListener positiveAction) {
        return createGenericErrorDialog(context, context.getString(messageResource), positiveAction);
    }

    public static Dialog createGenericErrorDialog(Activity context, int messageResource) {
        return createGenericErrorDialog(context, context.getString(messageResource), null);
    }

    public static Dialog createInformDialog(Activity activity,
                                            String title,
                                            String content,
                                            String btnPositiveName,
                                            DialogInterface.OnClickListener positiveAction,
                                            String btnNegativeName,
                                            DialogInterface.OnClickListener negativeAction) {

        // Delegates with a null cancel listener, so a back press or outside touch closes the
        // dialog without any callback.
        return createInformDialog(activity, title, content, btnPositiveName, positiveAction,
                btnNegativeName, negativeAction, null);
    }

    public static Dialog createInformDialog(Activity activity,
                                            String title,
                                            String content,
                                            String btnPositiveName,
                                            DialogInterface.OnClickListener positiveAction,
                                            String btnNegativeName,
                                            DialogInterface.OnClickListener negativeAction,
                                            DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(btnPositiveName, positiveAction)
                .setNegativeButton(btnNegativeName, negativeAction);
        // The cancel listener fires on back press, outside touch or an explicit cancel(), not on
        // button clicks, which dismiss instead.
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        return dialog.create();
    }

    public static Dialog createInformDialog(Activity activity,
                                            String title,
                                            String content,
                                            String btnPositiveName,
                                            DialogInterface.OnClickListener positiveAction,
                                            String btnNegativeName,
                                            DialogInterface.OnClickListener negativeAction,
                                            String neutralName,
                                            DialogInterface.OnClickListener neutralAction,
                                            DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(btnPositiveName, positiveAction)
                .setNegativeButton(btnNegativeName, negativeAction);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        // The neutral button is added only when a name is given; with a name but a null
        // neutralAction, the button only closes the dialog.
        if (neutralName != null) {
            dialog.setNeutralButton(neutralName, neutralAction);

        }
        return dialog.create();
    }


    public static ProgressDialog createProgressDialog(Context context, String message) {
        // Back presses and outside touches cannot close it, so the caller must dismiss it, as
        // createFeedbackDialog does in both its success and error paths.
        ProgressDialog pd = new ProgressDialog(context);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.setMessage(message);
        return pd;
    }

    public static ProgressDialog createProgressDialog(Context context, int message) {
        return createProgressDialog(context, context.getString(message));
    }

    public static AlertDialog createFeedbackDialog(Activity context, DataManager dataManager) {
        // Starts the form with rate 0 and an empty comment, so SEND stays disabled until the rate
        // moves off 0. Typing text alone while the rate is 0 does not enable it.
        return getRateDialog(
                context,
                dataManager,
                context.getString(R.string.Feedback),
                context.getString(R.string.feedback_dialog_information),
                0,
                "",
                (di, rate, comment) -> {
                    // The progress dialog covers the network request and is dismissed in both the
                    // error and the success branch below.
                    ProgressDialog pd = createProgressDialog(context, R.string.processing);
                    pd.show();
                    dataManager.postFeedback(new Feedback(comment, rate))
                            .doOnError(throwable -> {
                                // 0 is Toast.LENGTH_SHORT. The throwable's message is shown here,
                                // and the same error is also logged by the error handler passed to
                                // subscribe.
                                Toast.makeText(ApplicationController.getInstance(), throwable.getMessage(), 0).show();
                                pd.dismiss();
                            })
                            .doOnNext(o -> {
                                di.dismiss();
                                pd.dismiss();
                                // Only rates strictly above 3 lead to the follow-up asking the
                                // user to rate the app through the store page resource. For
                                // example, rate 4 shows that prompt, while rate 3 just shows a
                                // thank-you toast.
                                if (rate > 3) {
                                    createDialogPositiveNegative(context, R.string.thank_you, R.string.rate_dranovik_on_google_play, R.string.rate,
                                            R.string.cancel,
                                            (dialog, which) -> dataManager.openWebBrowser(context, R.string.google_play_dranovik_page))
                                            .show();
                                } else {
                                    Toast.makeText(ApplicationController.getInstance(), R.string.thank_you, 0).show();
                                }
                            }).subscribe(o -> {
                            }, throwable -> Timber.e(throwable, "couldn't post feedback"));
                }
        );
    }

    // Builds the rating form and returns it created but unshown. comment must be non-null because
    // the enabling rules below compare it with equals.
    @NonNull
    public static AlertDialog getRateDialog(Activity context,
                                            DataManager dataManager,
                                            String title,
                                            String description,
                                            int actualRate,
                                            String comment,
                                            OnRate onRateClicked) {

        View view = View.inflate(context, R.layout.dialog_feedback, null);
        RatingBar ratingBar = view.findViewById(R.id.ratingBarView);
        // The existing rate is handed to the bar before layout; the remaining setup waits until
        // the bar has been measured.
        ratingBar.setStartRange(actualRate);
        EditText dialogFeedback = view.findViewById(R.id.feedback);
        dialogFeedback.setText(comment);
        ViewTreeObserver observer = ratingBar.getViewTreeObserver();
        // The listener stays registered, so setup runs before every draw with the current measured
        // size and the min and max from integer resources. Returning true lets each draw go ahead.
        observer.addOnPreDrawListener(() -> {
            ratingBar.setup(dataManager.getInteger(R.integer.rating_bar_min_value),
                    dataManager.getInteger(R.integer.rating_bar_max_value),
                    ratingBar.getMeasuredWidth(),
                    ratingBar.getMeasuredHeight());
            return true;
        });


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        TextView descriptionView = view.findViewById(R.id.description);
        descriptionView.setText(description);
        // Passing "" hides the shared message row; the description goes into the layout's own
        // description view instead.
        setDialogMessageAndContentView(context, dialogBuilder, title, "", view);
        // SEND hands the current bar rate and comment text to onRateClicked, which decides what
        // happens with them.
        dialogBuilder.setPositiveButton(R.string.SEND, (di, which) -> {
            onRateClicked.onRate(di, ratingBar.getRate(), dialogFeedback.getText().toString());
        }).setNegativeButton(R.string.CANCEL, (di, which) -> di.dismiss());

        final AlertDialog alertDialog = dialogBuilder.create();
        // SEND is disabled each time the dialog is shown, and only the text watcher and the
        // progress listener below enable it.
        alertDialog.setOnShowListener(di -> ((AlertDialog) di).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false));
        dialogFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // SEND is enabled when the rate differs from actualRate, or when the rate is above
                // 0 and the text differs from the initial comment. Example: with actualRate 4 and
                // comment "ok", editing the text to "okay" while the rate stays 4 enables SEND.
                int rate = ratingBar.getRate();
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(
                        rate != actualRate || (rate > 0 && !comment.equals(dialogFeedback.getText().toString())));
            }
        });
        // Same rule as the text watcher, using the new progress as the rate, so either input can
        // toggle SEND. Example: with actualRate 2 and comment "", moving to 3 enables it; moving
        // back to 2 with empty text disables it again.
        ratingBar.setOnProgressListener(progress ->
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(
                        progress != actualRate || (progress > 0 && !comment.equals(dialogFeedback.getText().toString()))));

        // Keeps the keyboard closed when the dialog appears, even though the form holds an
        // EditText.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // While a finger is on the comment field, the parent is asked not to intercept, so the
        // field's own scrolling wins; the request is released on ACTION_UP. ACTION_MASK strips
        // pointer-index bits, and returning false lets the EditText still handle the touch.
        dialogFeedback.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        return alertDialog;
    }

    public static AlertDialog createListDialog(Context context, String title, String negativeText, String positiveText,
                                               DialogInterface.OnClickListener onPositive, BaseAdapter adapter) {

        // Adapter rows get a null click listener, so only the buttons react; the negative button
        // just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertButtonDialog)
                .setTitle(title)
                .setNegativeButton(negativeText, null)
                .setPositiveButton(positiveText, onPositive)
                .setAdapter(adapter, null);
        // show() both creates and displays the dialog, so it is already on screen when returned.
        return builder.show();
    }

    public static Dialog createSplashScreenDialog(Context context, String url) {
        // Non-cancelable and full-screen with no title bar. FEATURE_NO_TITLE is requested before
        // setContentView because window features must be requested before content is added.
        Dialog dialog = new Dialog(context, R.style.DialogProgressBar);
        dialog.setCancelable(false);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_splash_screen);
        ImageView imageView = dialog.findViewById(R.id.image);
        LoadingView loadingView = dialog.findViewById(R.id.loadingView);
        loadingView.setProgressColorFilter(ContextCompat.getColor(context, R.color.accent));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations;
        // The loading view spins until the image callback arrives. On success the image stays up
        // for two seconds before the dialog closes; on error the dialog closes at once.
        BindingUtils.loadImage(imageView, false, url, -1, -1, new ViewUtils.Callback() {
            @Override
            public void onSuccess() {
                loadingView.hide();
                // A one-item Flowable is used only to get the two-second delay before dismissal.
                // safeDismissDialog copes if the dialog was already closed or its window is gone
                // by then.
                Flowable.just(1).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .delay(2, TimeUnit.SECONDS)
                        .doOnNext(integer -> safeDismissDialog(dialog))
                        .subscribe();
            }

            @Override
            public void onError() {
                loadingView.hide();
                safeDismissDialog(dialog);
            }

        }, false);
        return dialog;
    }

    // A null dialog is ignored, and any exception from dismiss, such as one raised when the window
    // is no longer attached, is logged instead of thrown.
    public static void safeDismissDialog(DialogInterface dialog) {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e, "couldn't dismiss dialog");
        }
    }

    // Shows the dialog only when both arguments are non-null and the activity is neither finishing
    // nor reporting isPaused. Returns whether show() was called so the caller can react.
    public static boolean safeShowDialog(DranovikActivity activity, Dialog dialog) {
        if (activity != null && dialog != null && !activity.isFinishing() && !activity.isPaused()) {
            dialog.show();
            return true;
        }
        return false;
    }

    public static DialogFragment createLoginOrRegisterDialog() {
        return new LoginOrRegisterDialog();
    }

    // The cancel listener and the title and message ids are set on the fragment before it is
    // returned for the caller to show; the no-argument overload sets neither.
    public static DialogFragment createLoginOrRegisterDialog(int titleText, int messageText, DialogInterface.OnCancelListener onCancelClickListener) {
        LoginOrRegisterDialog loginOrRegisterDialog = new LoginOrRegisterDialog();
        loginOrRegisterDialog.setOnCancelListener(onCancelClickListener);
        loginOrRegisterDialog.setText(titleText, messageText);
        return loginOrRegisterDialog;
    }

    public static Dialog createRemoveFromFriendsDialog(Context context, DataManager dataManager, IUserDetails user, DialogInterface.OnClickListener positiveAction) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // The unfriend message resource is used as a format string, with the user's display name
        // as its only argument.
        dialogBuilder.setMessage(String.format(dataManager.getString(R.string.unfriend_dialog_message), user.getDisplayName()));
        dialogBuilder.setTitle(dataManager.getString(R.string.unfriend_dialog_title));
        dialogBuilder.setPositiveButton(R.string.unfriend_dialog_positive_button,
                positiveAction);
        // Cancel only dismisses, so only the positive button reaches the caller.
        dialogBuilder.setNegativeButton(R.string.buttonCancel, (di, which) -> di.dismiss());
        return dialogBuilder.create();
    }

    public static Dialog inviteFriendDialog(View.OnClickListener okOnClickListener, Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_add_as_friend, null);
        EditText messageView = view.findViewById(R.id.messageView);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        setDialogMessageAndContentView(activity, builder, activity.getString(R.string.add_as_friend_dialog_title),
                activity.getString(R.string.dialog_ad_ass_friend_message), view);
        // The positive button is registered with a null listener only so that it exists; its real
        // click handler is installed after show().
        builder.setPositiveButton(activity.getString(R.string.ok), null)
                .setNegativeButton(activity.getString(R.string.cancel), (dialog, which) -> {
                    Utils.hideKeyboard(activity);
                    dialog.dismiss();
                });
        AlertDialog dialog = builder.create();
        // show() must come first, because getButton returns null until the dialog has been shown.
        dialog.show();
        Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Replacing the button's listener bypasses the builder's handler, so dismissal is done
        // here explicitly. The typed message travels to the caller as the clicked view's tag.
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            v.setTag(messageView.getText().toString());
            okOnClickListener.onClick(v);
        });
        return dialog;
    }

    public static DialogFragment inviteQrFriendDialog(DataManager dataManager, String qrContentList) {
        // qrContentList is passed through unchanged, along with the title and message resolved
        // from dataManager.
        return QrCodeDialog.Companion.getInstance(
                dataManager.getString(R.string.your_qr_code_dialog_title),
                dataManager.getString(R.string.your_qr_code_dialog_message),
                qrContentList
        );
    }

    public static AlertDialog eventOtherOptionsDialog(EventActivity context, Event event, OnClickDialog onClick) {
        DialogEventOverflowOptionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_event_overflow_options, null, false);
        // Recommend is hidden for non-attendees, and both buttons are hidden for demo or private
        // events. Example: an attendee of a private event sees neither button; a non-attendee of a
        // public, non-demo event sees only Other.
        if (!event.isAttendee()) {
            binding.recommendEvent.setVisibility(View.GONE);
        }
        if (event.is_demo() || event.is_private()) {
            binding.recommendEvent.setVisibility(View.GONE);
            binding.otherButton.setVisibility(View.GONE);
        }

        // Only binding.buttonPanel becomes the content, with no builder buttons. The dialog closes
        // by back press or outside touch, or through the dialog handed to onClick.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(binding.buttonPanel)
                .setCancelable(true)
                .create();
        // Each click calls both onClick overloads in order, first with the view only and then with
        // the view and the dialog; nothing here closes the dialog.
        View.OnClickListener listener = v -> {
            onClick.onClick(v);
            onClick.onClick(v, dialog);
        };
        binding.recommendEvent.setOnClickListener(listener);
        binding.otherButton.setOnClickListener(listener);
        return dialog;
    }

    public static DialogFragment eventJoinTypeDialog(Event event) {
        return JoinEventOptionsDialog.Companion.createDialog(event);
    }

    public static RateAppDialog rateAppDialog(Activity context, DataManager dataManager) {
        return new RateAppDialog(dataManager, context);
    }

    public static void poiDetailsDialog(FragmentManager supportFragmentManager, long eventId, LatLng latLng, String id) {
        PoiDetailsDialog dialog = new PoiDetailsDialog();
        // Arguments come from IntentFactoryDranovikApp's bundle builder. The dialog is shown
        // immediately with its canonical class name as the tag, so nothing is returned.
        dialog.setArguments(IntentFactoryDranovikApp.INSTANCE.createBundlePoiDetailsDialog(eventId, latLng, id));
        dialog.show(supportFragmentManager, PoiDetailsDialog.class.getCanonicalName());
    }

    public static TagsSetupDialog myTagsSetupDialog(Activity activity, Event event, DialogInterface.OnClickListener onDismiss, MyTagsViewModel tagsViewModel) {
        // Builds the tags dialog from the view model, the activity and the onDismiss listener; it
        // is returned unshown.
        return new TagsSetupDialog(tagsViewModel, activity, onDismiss);
    }

    public static Dialog createQrSpotDialog(Activity activity, DataManager dataManager, final QrSpot qrSpot) {
        // A null qrSpot returns null instead of a dialog, so callers must check before showing it.
        if (qrSpot == null) return null;
        View view = View.inflate(activity, R.layout.dialog_qr_spot, null);
        TextView title = view.findViewById(R.id.titleView);
        // Title and content visibility come from the same values that fill them; the content is
        // rendered from HTML through Utils.fromHtml.
        title.setText(ViewUtils.setText(qrSpot.getTitle()));
        title.setVisibility(ViewUtils.getViewVisibility(qrSpot.getTitle()));

        TextView content = view.findViewById(R.id.contentView);
        content.setText(Utils.fromHtml(activity, ViewUtils.setText(qrSpot.getContent()), null, null, 0));
        content.setVisibility(ViewUtils.getViewVisibility(qrSpot.getContent()));

        ImageView imageView = view.findViewById(R.id.logoView);
        // Logo loading waits until the first pre-draw, and the listener removes itself first, so
        // the image with its placeholder is requested only once.
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                BindingUtils.loadImage(imageView, qrSpot.getLogo(), R.drawable.ic_placeholder_qr_spot);
                return true;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // The link button is added only when both the link and its label are non-empty; otherwise
        // CLOSE is the only button.
        if (!Utils.isEmpty(qrSpot.getLink()) && !Utils.isEmpty(qrSpot.getLinkText())) {
            builder.setPositiveButton(qrSpot.getLinkText(), (dialog, which) -> dataManager.openWebBrowser(activity, qrSpot.getLink()));
        }

        builder.setNegativeButton(dataManager.getString(R.string.CLOSE), (dialog, which) -> dialog.dismiss())
                .setView(view);
        return builder.create();
    }

    // Callback for SEND in getRateDialog, receiving the dialog, the bar's rate and the comment
    // text as they were at the click.
    public interface OnRate {
        void onRate(DialogInterface dialogInterface, int rate, String comment);
    }

    public static DialogFragment createChooseMeetingPlaceDialog(View.OnClickListener onChooseCustomPlaceClickListener,
                                                                View.OnClickListener onChooseSuggestedPlaceClickListener,
                                                                View.OnClickListener onVideoCallClickedListener,
                                                                boolean hasSuggestedPlaces,
                                                                boolean isOnlineMeetingsEnabled) {
        // Stores the three listeners and two flags on the bottom sheet and returns it unshown for
        // the caller to display.
        ChooseMeetingPlaceBottomSheet chooseMeetingPlaceBottomSheet = new ChooseMeetingPlaceBottomSheet();
        chooseMeetingPlaceBottomSheet.setOnChooseCustomPlaceClickListener(onChooseCustomPlaceClickListener);
        chooseMeetingPlaceBottomSheet.setOnChooseSuggestedPlaceClickListener(onChooseSuggestedPlaceClickListener);
        chooseMeetingPlaceBottomSheet.setOnVideoCallClickedListener(onVideoCallClickedListener);
        chooseMeetingPlaceBottomSheet.setHasSuggestedPlaces(hasSuggestedPlaces);
        chooseMeetingPlaceBottomSheet.setOnlineMeetingsEnabled(isOnlineMeetingsEnabled);
        return chooseMeetingPlaceBottomSheet;
    }

    public static DialogFragment createDateAndTimePickerDialog(DateAndTimePicker.OnDateSetListener onDateSetListener,
                                                               Date minDate,
                                                               Date maxDate,
                                                               String datePickerTitle,
                                                               String timePickerTitle,
                                                               Date defaultValue,
                                                               TimeZone eventTimeZone) {
        // Forwards the range, titles, default value and event time zone, with 15 as the final
        // argument.
        DateAndTimePicker currentTimePicker = DateAndTimePicker.Companion.newInstance(minDate,
                maxDate,
                datePickerTitle,
                timePickerTitle,
                defaultValue,
                eventTimeZone,
                15);
        // The listener is registered through DateAndTimePicker.Companion rather than on
        // currentTimePicker itself; the picker is returned unshown.
        DateAndTimePicker.Companion.setOnDateSetListener(onDateSetListener);

        return currentTimePicker;
    }
}
