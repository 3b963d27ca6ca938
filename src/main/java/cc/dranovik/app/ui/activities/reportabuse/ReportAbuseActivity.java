/*
 * Hosts a form screen for one event id. getStartBundle writes that id into the launch extras, and
 * createViewModel reads the extras back into the injected view model before handing it to the base
 * activity. initView binds the view model to the layout and makes the keyboard's done action clear
 * focus from the e-mail field. The view model then drives the screen through moveForward, which
 * turns Navigator options into keyboard, focus and scroll actions on the bound views.
 */
package cc.dranovik.app.ui.activities.reportabuse;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ActivityReportAbuseBinding;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.bundle.BundleI;
import cc.dranovik.common.bundle.BundleKt;
import cc.dranovik.common.utils.Utils;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import javax.inject.Inject;

public class ReportAbuseActivity extends Hilt_ReportAbuseActivity {

    /**
     * The view model is injected ready-made, and createViewModel only fills it from the intent
     * extras before returning it.
     */
    @Inject
    ReportAbuseViewModel vm;

    /**
     * createViewModel reads these extras back through restoreSis, so both sides must use the same
     * IntentFactoryDranovikApp bundle format.
     */
    public static BundleI getStartBundle(final long eventId) {
        return IntentFactoryDranovikApp.INSTANCE.createBundleReportAbuseViewModel(eventId);
    }

    @Override
    public int contentId() {
        return R.layout.activity_report_abuse;
    }

    @Override
    public void beforeViews() {
        // Data binding is switched on before super.beforeViews, so the base setup already runs
        // with binding enabled.
        setDataBindingEnabled(true);
        super.beforeViews();
    }

    @Override
    protected void afterViews(Bundle savedInstanceState) {
        // Both afterViews variants end in initView, so the view is set up whichever variant the
        // base class calls.
        super.afterViews(savedInstanceState);
        initView();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        initView();
    }

    public void initView() {
        setUpTitle();
        // With no binding, the title is still set, but the view model and listener are not
        // attached.
        if(getViewDataBinding() == null) return;
        getViewDataBinding().setViewModel(getViewModel());
        // Applies the view model's values to the views now rather than waiting for the next frame.
        getViewDataBinding().executePendingBindings();
        // disable focus from EditText if user taps on "DONE" button on keyboard
        getViewDataBinding().emailEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Soft-keyboard actions arrive with a null event, so the null check lets the IME DONE
            // case and a hardware Enter key both reach disableFocus. Returning true consumes the
            // action, and false leaves any other action to default handling.
            if ((actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                disableFocus();
                return true;
            }
            return false;
        });
    }

    public void setUpTitle() {
        setTitle(dataManager.getString(R.string.report_abuse));
    }

    @Override
    public ViewModel createViewModel() {
        // Without extras the injected view model is returned as it is, with no event id restored.
        if(getIntent() != null && getIntent().getExtras() != null){
            IntentFactoryDranovikApp.INSTANCE.restoreSis(vm, BundleKt.toCustomBundle(getIntent().getExtras()));
        }
        return vm;
    }

    @Override
    protected void onDestroy() {
        if(getViewDataBinding() != null) {
            // Clears the radio selection while the binding still exists, before the base teardown
            // runs.
            getViewDataBinding().radioGroup.clearCheck();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when the screen loses the foreground, so it does not stay open over
        // the next screen.
        Utils.hideKeyboard(this);
    }

    @Nullable
    @Override
    public ActivityReportAbuseBinding getViewDataBinding() {
        return (ActivityReportAbuseBinding) super.getViewDataBinding();
    }

    @Override
    public Report getViewModel() {
        return (Report) super.getViewModel();
    }

    @Override
    public void moveForward(@NonNull Navigator.Options options, Object... obj) {
        ActivityReportAbuseBinding binding = getViewDataBinding();
        // A missing binding returns before super.moveForward, so the base class's handling is
        // skipped as well.
        if(binding == null) return;
        super.moveForward(options, obj);
        switch (options) {
            case HIDE_KEYBOARD:
                Utils.hideKeyboard(this);
                break;
            case SHOW_KEYBOARD:
                Utils.showSoftKeyboard(getViewDataBinding().otherReasonEditText);
                break;
            case REQUEST_FOCUS_OTHER_EDIT_TEXT:
                getViewDataBinding().otherReasonEditText.requestFocus();

                // prevent ScrollView scrolls while there is focus on EditText
                getViewDataBinding().otherReasonEditText.setOnTouchListener((v, event) -> {
                    // Masking with ACTION_MASK strips the pointer-index bits, so multi-touch
                    // events still compare equal to ACTION_UP.
                    int action = event.getAction() & MotionEvent.ACTION_MASK;

                    if (v.getId() == getViewDataBinding().otherReasonEditText.getId()) {
                        // Stops the parent ScrollView from taking the gesture while a finger is on
                        // the field, and gives it back on ACTION_UP. Returning false lets the
                        // EditText handle the touch normally.
                        v.getParent().requestDisallowInterceptTouchEvent(true);

                        if (action == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }

                    return false;
                });
                break;
            case SCROLL_TO_POSITION:
                // obj[0] must be an Integer direction for ScrollView.fullScroll, such as
                // FOCUS_DOWN. An empty array throws here. Posting the call lets it run after any
                // pending layout pass.
                binding.scrollView.post(() -> binding.scrollView.fullScroll((int) obj[0]));
                break;
            case DISABLE_FOCUS_FROM_EMAIL_EDIT_TEXT:
                disableFocus();
                break;
        }
    }

    private void disableFocus() {
        if(getViewDataBinding() == null) return;
        // Acts only when the e-mail field holds focus, so a DONE action from another field leaves
        // focus and the keyboard alone.
        if (getViewDataBinding().emailEditText.hasFocus()) {
            // move focus away from the e-mail field and hide the keyboard
            getViewDataBinding().fakeEditText.requestFocus();
            Utils.hideKeyboard(ReportAbuseActivity.this);
        }
    }
}
