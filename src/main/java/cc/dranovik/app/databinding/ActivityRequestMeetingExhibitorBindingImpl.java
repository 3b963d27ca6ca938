/*
 * Keeps the views of a meeting-request form in step with a RequestMeetingViewModel through the
 * Data Binding library: name, email, job title and company editors, a phone field, a language
 * spinner, a topic field, a free-text view, three meeting field sections, and send and cancel
 * buttons. Each observable the binding reads is registered under a local field id from 0 to 38. A
 * change to one of them sets the matching bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the view model paths whose masks
 * they hit, and writes only the affected views. Edits in the editors and the spinner flow back
 * through inverse listeners, and clicks reach the view model through _internalCallbackOnClick.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the callback listener interface so the two click listeners built in the constructor,
 * tagged with source ids 1 and 2, can route their clicks back into _internalCallbackOnClick on
 * this binding.
 */
public class ActivityRequestMeetingExhibitorBindingImpl extends ActivityRequestMeetingExhibitorBinding implements cc.dranovik.app.generated.callback.OnClickListener.Listener {

    /**
     * Lists which included layouts sit inside which container slots, so mapBindings returns the
     * bindings of those includes at the slot indices given here instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to the slot index where
     * mapBindings stores them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 31 matches the slot count passed to mapBindings in the public constructor,
        // covering indices 0 through 30. Every include slot and id slot registered below falls
        // inside that range.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The toolbar include sits in the root container at slot 0, and its binding is stored at
        // slot 23, which the private constructor hands to the superclass as the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {23},
            new int[] {cc.dranovik.app.R.layout.view_toolbar});
        // The container at slot 3 holds three includes of the same section layout. Their bindings
        // go to slots 25, 26 and 27, become mboundView31, mboundView32 and mboundView33, and later
        // receive the place, time and time-zone section view models in that order.
        sIncludes.setIncludes(3, 
            new String[] {"base_meeting_field_section", "base_meeting_field_section", "base_meeting_field_section"},
            new int[] {25, 26, 27},
            new int[] {cc.dranovik.app.R.layout.base_meeting_field_section, cc.dranovik.app.R.layout.base_meeting_field_section,
                cc.dranovik.app.R.layout.base_meeting_field_section});
        // The phone field include sits in the container at slot 14, and its binding lands at slot
        // 24, which the constructor keeps as mboundView141.
        sIncludes.setIncludes(14, 
            new String[] {"phonefield_view"},
            new int[] {24},
            new int[] {cc.dranovik.app.R.layout.phonefield_view});
        // header, formContainer and bottomSection go to slots 28, 29 and 30. The superclass
        // receives them as its first and two card-view arguments, but this binding never writes to
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.dranovik.app.R.id.header, 28);
        sViewsWithIds.put(cc.dranovik.app.R.id.formContainer, 29);
        sViewsWithIds.put(cc.dranovik.app.R.id.bottomSection, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout around the job-title editor; its hint comes from viewModel.jobTitle.hint and its
     * error from viewModel.jobTitle.textErrorText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    /**
     * Job-title editor whose text is bound both ways to viewModel.jobTitle.text: written in
     * executeBindings and read back by mboundView11androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Layout around the company editor; it gets viewModel.company.hint and
     * viewModel.company.textErrorText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    /**
     * Company editor, bound both ways to viewModel.company.text through
     * mboundView13androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    /**
     * Container at slot 14 that holds the phone field include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Included phone field binding; it is handed viewModel.phoneNumber and runs its own pass
     * through executeBindingsOn.
     */
    @NonNull
    private final cc.dranovik.common.databinding.PhonefieldViewBinding mboundView141;
    /**
     * Header text above the phone field; its text and colour come from
     * viewModel.phoneNumberHeader.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Header text above the language spinner; its text and colour come from
     * viewModel.preferredLanguageContactHeader.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Error line under the language spinner; its text, colour and visibility come from
     * viewModel.preferredLanguageContactErrorText.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Layout around the meetingTopic editor; it gets viewModel.meetingTopic.hint and
     * viewModel.meetingTopic.textErrorText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView19;
    /**
     * TextView bound both ways to viewModel.text. It is written in executeBindings, and a text
     * watcher feeds changes back through mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container at slot 3 holding the three meeting field section includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * First section include, fed viewModel.preferredMeetingPlaceViewModel.
     */
    @NonNull
    private final cc.dranovik.app.databinding.BaseMeetingFieldSectionBinding mboundView31;
    /**
     * Second section include, fed viewModel.preferredMeetingTimeViewModel.
     */
    @NonNull
    private final cc.dranovik.app.databinding.BaseMeetingFieldSectionBinding mboundView32;
    /**
     * Third section include, fed viewModel.preferredMeetingTimeZoneViewModel.
     */
    @NonNull
    private final cc.dranovik.app.databinding.BaseMeetingFieldSectionBinding mboundView33;
    /**
     * Layout around the firstName editor; it gets viewModel.firstName.hint and
     * viewModel.firstName.textErrorText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Layout around the last-name editor; it gets viewModel.lastName.hint and
     * viewModel.lastName.textErrorText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    /**
     * Last-name editor, bound both ways to viewModel.lastName.text through
     * mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Layout around the email editor; it gets viewModel.email.hint and
     * viewModel.email.textErrorText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    /**
     * Email editor, bound both ways to viewModel.email.text through
     * mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    /**
     * mCallback53 is built with source id 1 and attached to cancelButton. mCallback54 uses id 2
     * and is attached to buttonSend. Both are final and created once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback53;
    // inverse bindings: push edits made in the views back into the view model
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the editor's current text and walks viewModel, firstName and text with a null
            // check at each step; a null anywhere drops the edit silently. mViewModel is read when
            // the change happens, so this listener keeps working after setViewModel swaps the
            // model, without being reattached.
            java.lang.String firstNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameText = viewModelFirstName.getText();
                    if (viewModelFirstNameText != null) {
                        // Setting the field makes it notify its observers when the value differs.
                        // That reaches onFieldChange case 25 and schedules a rebind. The rebind's
                        // setText finds equal text already in the editor and leaves it alone, so
                        // typing does not loop back into the view.
                        viewModelFirstNameText.set(firstNameValue);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the first-name listener, for viewModel.jobTitle.text. The value set
            // here comes back as a change on local field 19.
            java.lang.String jobTitleValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelJobTitle = viewModel.getJobTitle();
                if (viewModelJobTitle != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelJobTitleText = viewModelJobTitle.getText();
                    if (viewModelJobTitleText != null) {
                        viewModelJobTitleText.set(jobTitleValue);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for viewModel.company.text. The value set here comes back as a change on
            // local field 21.
            java.lang.String companyValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelCompany = viewModel.getCompany();
                if (viewModelCompany != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCompanyText = viewModelCompany.getText();
                    if (viewModelCompanyText != null) {
                        viewModelCompanyText.set(companyValue);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Unlike the other text listeners, this one goes straight to an ObservableField on the
            // view model, with no input-field object in between. The change returns on local field
            // 36.
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.set(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for viewModel.lastName.text. The value set here comes back on local field
            // 6.
            java.lang.String lastNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLastNameText = viewModelLastName.getText();
                    if (viewModelLastNameText != null) {
                        viewModelLastNameText.set(lastNameValue);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for viewModel.email.text. The value set here comes back on local field 32.
            java.lang.String emailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = viewModelEmail.getText();
                    if (viewModelEmailText != null) {
                        viewModelEmailText.set(emailValue);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener meetingTopicandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for viewModel.meetingTopic.text. The value set here comes back on local
            // field 2.
            java.lang.String meetingTopicValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meetingTopic);
            cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelMeetingTopic = viewModel.getMeetingTopic();
                if (viewModelMeetingTopic != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMeetingTopicText = viewModelMeetingTopic.getText();
                    if (viewModelMeetingTopicText != null) {
                        viewModelMeetingTopicText.set(meetingTopicValue);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the spinner's current position. AdapterView reports INVALID_POSITION, which is
            // -1, when nothing is selected, and that value is stored unchanged.
            int selectedPosition = spinner.getSelectedItemPosition();
            cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedItemPositionOfPreferredLanguageContact = viewModel.getSelectedItemPositionOfPreferredLanguageContact();
                if (viewModelSelectedItemPositionOfPreferredLanguageContact != null) {
                    // The position is autoboxed into the Integer field. The rebind on local field
                    // 17 then passes it through setSelectedItemPosition, which skips the call when
                    // the spinner already shows that position, so a user selection does not loop.
                    viewModelSelectedItemPositionOfPreferredLanguageContact.set(selectedPosition);
                }
            }
        }
    };
    /**
     * Pending-work bits. Bits 0 to 38 match local field ids, bit 39 marks the view model's
     * property id 74, and bit 40 asks for a full pass. The field starts as all ones, but the
     * constructor's invalidateAll replaces that with bit 40 alone. Every read and write of this
     * field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 31-slot array, laid out by sIncludes and
     * sViewsWithIds, before the private constructor unpacks it.
     */
    public ActivityRequestMeetingExhibitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityRequestMeetingExhibitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 39 is the number of local observable slots, ids 0 through 38, that updateRegistration
        // and onFieldChange use. The slot views that follow fill the superclass's public fields in
        // the order its constructor declares, so reordering them would assign views to the wrong
        // fields.
        super(bindingComponent, root, 39
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (cc.dranovik.app.ui.activities.editprofile.BaseSpinner) bindings[17]
            , (cc.dranovik.app.databinding.ViewToolbarBinding) bindings[23]
            );
        // mapBindings finds views by their tags; clearing each tag afterwards frees it for other
        // code. Include bindings are not cleared this way; they are registered with
        // setContainedBinding instead.
        this.buttonSend.setTag(null);
        this.cancelButton.setTag(null);
        this.firstName.setTag(null);
        // Slot 0 is the root ConstraintLayout. The first full pass hands it to the ViewsKt
        // container-margin helper.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        // Slot 24 holds the phone include's binding, not a view, as arranged by the slot-14 row of
        // sIncludes.
        this.mboundView141 = (cc.dranovik.common.databinding.PhonefieldViewBinding) bindings[24];
        // Marks this binding as the include's container. Its invalidation, pending-work check,
        // lifecycle owner and pass are still driven explicitly from the methods of this binding.
        setContainedBinding(this.mboundView141);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slots 25 to 27 hold the three section bindings, in the same order as the slot-3 row of
        // sIncludes.
        this.mboundView31 = (cc.dranovik.app.databinding.BaseMeetingFieldSectionBinding) bindings[25];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (cc.dranovik.app.databinding.BaseMeetingFieldSectionBinding) bindings[26];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (cc.dranovik.app.databinding.BaseMeetingFieldSectionBinding) bindings[27];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.meetingTopic.setTag(null);
        this.scrollView.setTag(null);
        this.spinner.setTag(null);
        // The toolbar field was set by the superclass from slot 23; it is registered as contained
        // like the other includes.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so the library can look the binding up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback54 = new cc.dranovik.app.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick; swapping them here
        // would swap cancel and send.
        mCallback53 = new cc.dranovik.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Both callbacks must already exist at this point, because
        // that pass attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them. Only bit 40 is set, but every read
                // mask and every write mask in executeBindings contains bit 40, so one pass
                // refreshes every view and installs all listeners.
                mDirtyFlags = 0x10000000000L;
        }
        // Each include keeps its own dirty state, so each is invalidated separately before the
        // rebind is requested.
        toolbar.invalidateAll();
        mboundView141.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        // Queues executeBindings through the library's rebind scheduling instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first. If there is no local work, the five includes are
            // asked one by one, and the first one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 337 is the only variable id this binding accepts. A matching id with an object of
        // another type throws ClassCastException from the cast. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not handled.
        if (337 == variableId) {
            setViewModel((cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel ViewModel) {
        // Registers the new model under local field 37, which drops the listener on the previous
        // model, so a change on the model arrives at onFieldChange case 37. Passing null only
        // unregisters.
        updateRegistration(37, ViewModel);
        // mViewModel is the single model read by executeBindings, the inverse listeners and the
        // click dispatch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 37 is in every read mask, so the next pass re-reads every view model path.
            // Because it is not bit 40, listeners and text watchers are not reattached.
            mDirtyFlags |= 0x2000000000L;
        }
        // Tells observers of this binding itself that variable 337 changed.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include holds its own lifecycle owner, so the same owner is passed down to all five
        // after the superclass stores it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id under which the object was registered in
        // executeBindings or setViewModel. Each handler returns true only when it marked a dirty
        // bit, and an id not listed falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobTitle((cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPreferredMeetingTimeViewModel((cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMeetingTopicText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumberHeaderTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelLastNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCompany((cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelMeetingTopicHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstNameTextErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEmailTextErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelJobTitleTextErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPreferredMeetingPlaceViewModel((cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelLastName((cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelFirstName((cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelMeetingTopic((cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelEmailHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSelectedItemPositionOfPreferredLanguageContact((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelPreferredLanguageContactErrorTextTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelJobTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelPreferredMeetingTimeZoneViewModel((cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel) object, fieldId);
            case 21 :
                return onChangeViewModelCompanyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelPhoneNumberHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelLastNameTextErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelPreferredLanguageContactHeaderTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelFirstNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelCompanyHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelPhoneNumber((cc.dranovik.common.views.phonefield.PhoneFieldViewModel) object, fieldId);
            case 28 :
                return onChangeViewModelPreferredLanguageContactErrorTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelFirstNameHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelMeetingTopicTextErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelCompanyTextErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelPreferredLanguageContactHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeToolbar((cc.dranovik.app.databinding.ViewToolbarBinding) object, fieldId);
            case 35 :
                return onChangeViewModelPreferredLanguageContactErrorTextText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModel((cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel) object, fieldId);
            case 38 :
                return onChangeViewModelJobTitleHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // No updateRegistration call in this binding uses an id outside 0 to 38, so this return
        // covers only ids that are never registered.
        return false;
    }
    /**
     * All handlers share this shape: only BR._all, which notifyChange sends and which
     * ObservableField and ObservableInt send when their value changes, sets the bit. A
     * notifyPropertyChanged for one named property of jobTitle is ignored. Local id 0 gives bit
     * 1<<0 = 0x1, which is in the jobTitle read mask and in all three of its sub-masks.
     */
    private boolean onChangeViewModelJobTitle(cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel ViewModelJobTitle, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 gives bit 0x2, which reaches only the preferredMeetingTimeViewModel read and the
     * setViewModel call on mboundView32.
     */
    private boolean onChangeViewModelPreferredMeetingTimeViewModel(cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel ViewModelPreferredMeetingTimeViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 gives bit 0x4: the meetingTopic object is re-fetched, its text is re-read, and
     * the meetingTopic editor is rewritten.
     */
    private boolean onChangeViewModelMeetingTopicText(androidx.databinding.ObservableField<java.lang.String> ViewModelMeetingTopicText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 gives bit 0x8: the phone header colour is re-read and applied to mboundView15.
     */
    private boolean onChangeViewModelPhoneNumberHeaderTextColor(androidx.databinding.ObservableInt ViewModelPhoneNumberHeaderTextColor, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 gives bit 0x10, which is in the lastName outer mask and its hint mask, so only
     * mboundView6.setHint is redone.
     */
    private boolean onChangeViewModelLastNameHint(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameHint, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 gives bit 0x20, which is in the email outer mask and in each of its hint, text
     * and error sub-masks, so replacing the email object refreshes all three.
     */
    private boolean onChangeViewModelEmail(cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel ViewModelEmail, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 gives bit 0x40: lastName.text is re-read and written to mboundView7.
     */
    private boolean onChangeViewModelLastNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 gives bit 0x80, which is present in the company outer mask and all three of its
     * sub-masks.
     */
    private boolean onChangeViewModelCompany(cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel ViewModelCompany, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 gives bit 0x100: meetingTopic.hint is re-read and applied to
     * mboundView19.setHint.
     */
    private boolean onChangeViewModelMeetingTopicHint(androidx.databinding.ObservableField<java.lang.String> ViewModelMeetingTopicHint, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 gives bit 0x200: firstName.textErrorText is re-read and applied to
     * mboundView4.setError.
     */
    private boolean onChangeViewModelFirstNameTextErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameTextErrorText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 gives bit 0x400: email.textErrorText is re-read and applied to
     * mboundView8.setError.
     */
    private boolean onChangeViewModelEmailTextErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailTextErrorText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 gives bit 0x800: jobTitle.textErrorText is re-read and applied to
     * mboundView10.setError.
     */
    private boolean onChangeViewModelJobTitleTextErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelJobTitleTextErrorText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 gives bit 0x1000, which feeds only the preferredMeetingPlaceViewModel read and
     * mboundView31.setViewModel.
     */
    private boolean onChangeViewModelPreferredMeetingPlaceViewModel(cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel ViewModelPreferredMeetingPlaceViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 gives bit 0x2000, which is in the lastName outer mask and all three of its
     * sub-masks.
     */
    private boolean onChangeViewModelLastName(cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel ViewModelLastName, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 gives bit 0x4000, which is in the firstName outer mask and all three of its
     * sub-masks.
     */
    private boolean onChangeViewModelFirstName(cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel ViewModelFirstName, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 gives bit 0x8000, which is in the meetingTopic outer mask and all three of its
     * sub-masks.
     */
    private boolean onChangeViewModelMeetingTopic(cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel ViewModelMeetingTopic, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 gives bit 0x10000: email.hint is re-read and applied to mboundView8.setHint.
     */
    private boolean onChangeViewModelEmailHint(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailHint, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 gives bit 0x20000: the selected position is re-read, unboxed and pushed to the
     * spinner.
     */
    private boolean onChangeViewModelSelectedItemPositionOfPreferredLanguageContact(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedItemPositionOfPreferredLanguageContact, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18 gives bit 0x40000: the colour of the language error text is re-read and applied
     * to mboundView18.
     */
    private boolean onChangeViewModelPreferredLanguageContactErrorTextTextColor(androidx.databinding.ObservableInt ViewModelPreferredLanguageContactErrorTextTextColor, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19 gives bit 0x80000: jobTitle.text is re-read and written to mboundView11.
     */
    private boolean onChangeViewModelJobTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelJobTitleText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20 gives bit 0x100000, which feeds only the time-zone section read and
     * mboundView33.setViewModel.
     */
    private boolean onChangeViewModelPreferredMeetingTimeZoneViewModel(cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel ViewModelPreferredMeetingTimeZoneViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21 gives bit 0x200000: company.text is re-read and written to mboundView13.
     */
    private boolean onChangeViewModelCompanyText(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22 gives bit 0x400000: the phone header text is re-read and written to
     * mboundView15.
     */
    private boolean onChangeViewModelPhoneNumberHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumberHeaderText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23 gives bit 0x800000: lastName.textErrorText is re-read and applied to
     * mboundView6.setError.
     */
    private boolean onChangeViewModelLastNameTextErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameTextErrorText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24 gives bit 0x1000000: the language header colour is re-read and applied to
     * mboundView16.
     */
    private boolean onChangeViewModelPreferredLanguageContactHeaderTextColor(androidx.databinding.ObservableInt ViewModelPreferredLanguageContactHeaderTextColor, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25 gives bit 0x2000000: firstName.text is re-read and written to the firstName
     * editor.
     */
    private boolean onChangeViewModelFirstNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26 gives bit 0x4000000: company.hint is re-read and applied to
     * mboundView12.setHint.
     */
    private boolean onChangeViewModelCompanyHint(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyHint, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27 gives bit 0x8000000: the phone field model is re-read and handed to
     * mboundView141.
     */
    private boolean onChangeViewModelPhoneNumber(cc.dranovik.common.views.phonefield.PhoneFieldViewModel ViewModelPhoneNumber, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28 gives bit 0x10000000: the visibility of the language error text is re-read and
     * applied to mboundView18.
     */
    private boolean onChangeViewModelPreferredLanguageContactErrorTextVisibility(androidx.databinding.ObservableInt ViewModelPreferredLanguageContactErrorTextVisibility, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29 gives bit 0x20000000: firstName.hint is re-read and applied to
     * mboundView4.setHint.
     */
    private boolean onChangeViewModelFirstNameHint(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameHint, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30 gives bit 0x40000000: meetingTopic.textErrorText is re-read and applied to
     * mboundView19.setError.
     */
    private boolean onChangeViewModelMeetingTopicTextErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelMeetingTopicTextErrorText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31 gives bit 0x80000000: company.textErrorText is re-read and applied to
     * mboundView12.setError.
     */
    private boolean onChangeViewModelCompanyTextErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyTextErrorText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 32 gives bit 0x100000000: email.text is re-read and written to mboundView9.
     */
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 33 gives bit 0x200000000: the language header text is re-read and written to
     * mboundView16.
     */
    private boolean onChangeViewModelPreferredLanguageContactHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelPreferredLanguageContactHeaderText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 34 gives bit 0x400000000. That bit is the one left out of the outer read mask, and
     * no write mask contains it, so it only makes the pass run.
     */
    private boolean onChangeToolbar(cc.dranovik.app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 35 gives bit 0x800000000: the language error text itself is re-read and written to
     * mboundView18.
     */
    private boolean onChangeViewModelPreferredLanguageContactErrorTextText(androidx.databinding.ObservableField<java.lang.String> ViewModelPreferredLanguageContactErrorTextText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 36 gives bit 0x1000000000: viewModel.text is re-read and written to mboundView2.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles two ids on the model itself. BR._all sets bit 37, the same bit setViewModel sets,
     * which re-reads every path. Property id 74 sets its own bit 39.
     */
    private boolean onChangeViewModel(cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel ViewModel, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    // Bit 39 is found only in the enabledButtonSend read mask and the
                    // buttonSend.setEnabled mask, both 0x1a000000000, so a change with id 74
                    // refreshes just the send button's enabled state.
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 38 gives bit 0x4000000000: jobTitle.hint is re-read and applied to
     * mboundView10.setHint.
     */
    private boolean onChangeViewModelJobTitleHint(androidx.databinding.ObservableField<java.lang.String> ViewModelJobTitleHint, int fieldId) {
        if (fieldId == cc.dranovik.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes that arrive while this pass
            // runs set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. When the model or a nested object is null, the
        // reads are skipped and these defaults are written: null text and hints, colour 0 (fully
        // transparent), and visibility 0, which is View.VISIBLE.
        cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelJobTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJobTitleTextErrorText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJobTitleText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJobTitleHint1 = null;
        java.lang.String viewModelJobTitleText = null;
        cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailTextErrorText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailHint1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText1 = null;
        cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelCompany = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyHint1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyTextErrorText1 = null;
        cc.dranovik.common.viewmodels.inputfield.BaseTextViewModel viewModelPreferredLanguageContactHeader = null;
        androidx.databinding.ObservableInt viewModelPreferredLanguageContactHeaderTextColor1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreferredLanguageContactHeaderText1 = null;
        cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelLastName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameHint1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameTextErrorText1 = null;
        cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameTextErrorText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameHint1 = null;
        cc.dranovik.common.viewmodels.inputfield.BaseInputFieldViewModel viewModelMeetingTopic = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeetingTopicText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeetingTopicHint1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeetingTopicTextErrorText1 = null;
        java.lang.Integer viewModelSelectedItemPositionOfPreferredLanguageContact1 = null;
        // Stays 0 unless the selected-position block runs, so the spinner write only happens
        // together with that read.
        int safeUnboxViewModelSelectedItemPositionOfPreferredLanguageContact = 0;
        cc.dranovik.common.viewmodels.inputfield.BaseTextViewModel viewModelPhoneNumberHeader = null;
        androidx.databinding.ObservableInt viewModelPhoneNumberHeaderTextColor1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumberHeaderText1 = null;
        cc.dranovik.common.viewmodels.inputfield.ErrorTextViewModel viewModelPreferredLanguageContactErrorText = null;
        androidx.databinding.ObservableInt viewModelPreferredLanguageContactErrorTextTextColor1 = null;
        androidx.databinding.ObservableInt viewModelPreferredLanguageContactErrorTextVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreferredLanguageContactErrorTextText1 = null;
        java.lang.String viewModelPreferredLanguageContactErrorTextText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedItemPositionOfPreferredLanguageContact = null;
        java.lang.String viewModelCompanyText = null;
        java.lang.String viewModelLastNameHint = null;
        int viewModelPhoneNumberHeaderTextColor = 0;
        java.lang.String viewModelPreferredLanguageContactHeaderText = null;
        int viewModelPreferredLanguageContactHeaderTextColor = 0;
        java.lang.String viewModelCompanyHint = null;
        // Stays false when the model is null, so a pass with no model disables buttonSend.
        boolean viewModelEnabledButtonSend = false;
        java.lang.String viewModelJobTitleHint = null;
        cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel viewModelPreferredMeetingTimeViewModel = null;
        cc.dranovik.common.views.phonefield.PhoneFieldViewModel viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberHeaderText = null;
        int viewModelPreferredLanguageContactErrorTextColor = 0;
        java.lang.String viewModelFirstNameTextErrorText = null;
        java.lang.String viewModelFirstNameText = null;
        java.lang.String viewModelText = null;
        java.lang.String viewModelCompanyTextErrorText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;
        cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel viewModelPreferredMeetingPlaceViewModel = null;
        java.lang.String viewModelLastNameText = null;
        int viewModelPreferredLanguageContactErrorTextVisibility = 0;
        java.lang.String viewModelEmailTextErrorText = null;
        java.lang.String viewModelMeetingTopicHint = null;
        java.lang.String viewModelEmailText = null;
        java.lang.String viewModelLastNameTextErrorText = null;
        // mViewModel is read once into a local, so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;
        cc.dranovik.app.ui.meeting.createinvitation.MeetingFieldsViewModel viewModelPreferredMeetingTimeZoneViewModel = null;
        java.lang.String viewModelMeetingTopicText = null;
        java.lang.String viewModelJobTitleTextErrorText = null;
        java.lang.String viewModelFirstNameHint = null;
        cc.dranovik.common.utils.BaseSpinnerAdapter<cc.dranovik.common.utils.DefaultSpinnerItem> viewModelPreferredLanguageContactAdapter = null;
        java.lang.String viewModelEmailHint = null;
        java.lang.String viewModelMeetingTopicTextErrorText = null;

        // The outer mask holds every bit from 0 to 40 except 34. A pass set off only by local
        // field 34 skips all reads, and since no write mask has bit 34 either, it writes nothing
        // here.
        if ((dirtyFlags & 0x1fbffffffffL) != 0) {


            // The outer jobTitle mask holds bits 0, 11, 19 and 38 (the object and its three
            // observables) plus 37 and 40. Any of them re-fetches the object before its
            // sub-blocks.
            if ((dirtyFlags & 0x16000080801L) != 0) {
                    // read viewModel.jobTitle
                    if (viewModel != null) {
                        viewModelJobTitle = viewModel.getJobTitle();
                    }
                    else {
                        viewModelJobTitle = null;
                    }
                    // Re-registers local field 0 on the object just read. If the model now returns
                    // a different object, the old one stops being observed, and a null model
                    // unregisters it.
                    updateRegistration(0, viewModelJobTitle);


                // The error sub-mask holds bits 0, 11, 37 and 40. Example: a notify from
                // jobTitle.textErrorText sets 0x800, and 0x800 & 0x12000000801 is non-zero, so the
                // error is re-read here. The text and hint blocks, whose masks lack 0x800, are
                // skipped.
                if ((dirtyFlags & 0x12000000801L) != 0) {
                        // read viewModel.jobTitle.textErrorText
                        if (viewModelJobTitle != null) {
                            viewModelJobTitleTextErrorText1 = viewModelJobTitle.getTextErrorText();
                        }
                        else {
                            viewModelJobTitleTextErrorText1 = null;
                        }
                        // The registration comes before get so that later set calls on this field
                        // reach onFieldChange case 11.
                        updateRegistration(11, viewModelJobTitleTextErrorText1);


                        // A null field leaves the error String null, and
                        // TextInputLayout.setError(null) clears any shown error.
                        if (viewModelJobTitleTextErrorText1 != null) {
                            // read viewModel.jobTitle.textErrorText.get()
                            viewModelJobTitleTextErrorText = viewModelJobTitleTextErrorText1.get();
                        }
                    }
                // The text sub-mask holds bits 0, 19, 37 and 40; only a jobTitle text or object
                // change, a model swap or a full pass gets here.
                if ((dirtyFlags & 0x12000080001L) != 0) {
                        // read viewModel.jobTitle.text
                        if (viewModelJobTitle != null) {
                            viewModelJobTitleText1 = viewModelJobTitle.getText();
                        }
                        else {
                            viewModelJobTitleText1 = null;
                        }
                        updateRegistration(19, viewModelJobTitleText1);


                        if (viewModelJobTitleText1 != null) {
                            // read viewModel.jobTitle.text.get()
                            viewModelJobTitleText = viewModelJobTitleText1.get();
                        }
                    }
                // The hint sub-mask holds bits 0, 38, 37 and 40.
                if ((dirtyFlags & 0x16000000001L) != 0) {
                        // read viewModel.jobTitle.hint
                        if (viewModelJobTitle != null) {
                            viewModelJobTitleHint1 = viewModelJobTitle.getHint();
                        }
                        else {
                            viewModelJobTitleHint1 = null;
                        }
                        updateRegistration(38, viewModelJobTitleHint1);


                        if (viewModelJobTitleHint1 != null) {
                            // read viewModel.jobTitle.hint.get()
                            viewModelJobTitleHint = viewModelJobTitleHint1.get();
                        }
                    }
                }
            // Section models need no get: the object itself is handed to
            // mboundView32.setViewModel, and its registration on local 1 reacts only to its
            // notifyChange.
            if ((dirtyFlags & 0x12000000002L) != 0) {

                    // read viewModel.preferredMeetingTimeViewModel
                    if (viewModel != null) {
                        viewModelPreferredMeetingTimeViewModel = viewModel.getPreferredMeetingTimeViewModel();
                    }
                    else {
                        viewModelPreferredMeetingTimeViewModel = null;
                    }
                    updateRegistration(1, viewModelPreferredMeetingTimeViewModel);
                }
            // The outer email mask holds bits 5, 10, 16 and 32 plus 37 and 40. It re-fetches the
            // email object and re-registers it on local 5.
            if ((dirtyFlags & 0x12100010420L) != 0) {

                    // read viewModel.email
                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    else {
                        viewModelEmail = null;
                    }
                    updateRegistration(5, viewModelEmail);


                // Email error block, on bits 5, 10, 37 and 40; the result goes to
                // mboundView8.setError.
                if ((dirtyFlags & 0x12000000420L) != 0) {
                        // read viewModel.email.textErrorText
                        if (viewModelEmail != null) {
                            viewModelEmailTextErrorText1 = viewModelEmail.getTextErrorText();
                        }
                        else {
                            viewModelEmailTextErrorText1 = null;
                        }
                        updateRegistration(10, viewModelEmailTextErrorText1);


                        if (viewModelEmailTextErrorText1 != null) {
                            // read viewModel.email.textErrorText.get()
                            viewModelEmailTextErrorText = viewModelEmailTextErrorText1.get();
                        }
                    }
                // Email hint block, on bits 5, 16, 37 and 40; the result goes to
                // mboundView8.setHint.
                if ((dirtyFlags & 0x12000010020L) != 0) {
                        // read viewModel.email.hint
                        if (viewModelEmail != null) {
                            viewModelEmailHint1 = viewModelEmail.getHint();
                        }
                        else {
                            viewModelEmailHint1 = null;
                        }
                        updateRegistration(16, viewModelEmailHint1);


                        if (viewModelEmailHint1 != null) {
                            // read viewModel.email.hint.get()
                            viewModelEmailHint = viewModelEmailHint1.get();
                        }
                    }
                // Email text block, on bits 5, 32, 37 and 40; the result goes to the mboundView9
                // editor.
                if ((dirtyFlags & 0x12100000020L) != 0) {
                        // read viewModel.email.text
                        if (viewModelEmail != null) {
                            viewModelEmailText1 = viewModelEmail.getText();
                        }
                        else {
                            viewModelEmailText1 = null;
                        }
                        updateRegistration(32, viewModelEmailText1);


                        if (viewModelEmailText1 != null) {
                            // read viewModel.email.text.get()
                            viewModelEmailText = viewModelEmailText1.get();
                        }
                    }
                }
            // The outer company mask holds bits 7, 21, 26 and 31 plus 37 and 40. The object is
            // re-registered on local 7.
            if ((dirtyFlags & 0x12084200080L) != 0) {

                    // read viewModel.company
                    if (viewModel != null) {
                        viewModelCompany = viewModel.getCompany();
                    }
                    else {
                        viewModelCompany = null;
                    }
                    updateRegistration(7, viewModelCompany);


                // Company text block, on bits 7, 21, 37 and 40.
                if ((dirtyFlags & 0x12000200080L) != 0) {
                        // read viewModel.company.text
                        if (viewModelCompany != null) {
                            viewModelCompanyText1 = viewModelCompany.getText();
                        }
                        else {
                            viewModelCompanyText1 = null;
                        }
                        updateRegistration(21, viewModelCompanyText1);


                        if (viewModelCompanyText1 != null) {
                            // read viewModel.company.text.get()
                            viewModelCompanyText = viewModelCompanyText1.get();
                        }
                    }
                // Company hint block, on bits 7, 26, 37 and 40.
                if ((dirtyFlags & 0x12004000080L) != 0) {
                        // read viewModel.company.hint
                        if (viewModelCompany != null) {
                            viewModelCompanyHint1 = viewModelCompany.getHint();
                        }
                        else {
                            viewModelCompanyHint1 = null;
                        }
                        updateRegistration(26, viewModelCompanyHint1);


                        if (viewModelCompanyHint1 != null) {
                            // read viewModel.company.hint.get()
                            viewModelCompanyHint = viewModelCompanyHint1.get();
                        }
                    }
                // Company error block, on bits 7, 31, 37 and 40.
                if ((dirtyFlags & 0x12080000080L) != 0) {
                        // read viewModel.company.textErrorText
                        if (viewModelCompany != null) {
                            viewModelCompanyTextErrorText1 = viewModelCompany.getTextErrorText();
                        }
                        else {
                            viewModelCompanyTextErrorText1 = null;
                        }
                        updateRegistration(31, viewModelCompanyTextErrorText1);


                        if (viewModelCompanyTextErrorText1 != null) {
                            // read viewModel.company.textErrorText.get()
                            viewModelCompanyTextErrorText = viewModelCompanyTextErrorText1.get();
                        }
                    }
                }
            // The header object is fetched but not registered; only its textColor (local 24) and
            // text (local 33) are observed. If the model hands out a new header object, it is
            // picked up only on bits 37 or 40, or when one of the old object's fields fires.
            if ((dirtyFlags & 0x12201000000L) != 0) {


                    // read viewModel.preferredLanguageContactHeader
                    if (viewModel != null) {
                        viewModelPreferredLanguageContactHeader = viewModel.getPreferredLanguageContactHeader();
                    }
                    else {
                        viewModelPreferredLanguageContactHeader = null;
                    }

                // Colour block on bits 24, 37 and 40. A null header or null ObservableInt leaves
                // the colour at 0.
                if ((dirtyFlags & 0x12001000000L) != 0) {
                        // read viewModel.preferredLanguageContactHeader.textColor
                        if (viewModelPreferredLanguageContactHeader != null) {
                            viewModelPreferredLanguageContactHeaderTextColor1 = viewModelPreferredLanguageContactHeader.getTextColor();
                        }
                        else {
                            viewModelPreferredLanguageContactHeaderTextColor1 = null;
                        }
                        updateRegistration(24, viewModelPreferredLanguageContactHeaderTextColor1);


                        if (viewModelPreferredLanguageContactHeaderTextColor1 != null) {
                            // read viewModel.preferredLanguageContactHeader.textColor.get()
                            viewModelPreferredLanguageContactHeaderTextColor = viewModelPreferredLanguageContactHeaderTextColor1.get();
                        }
                    }
                if ((dirtyFlags & 0x12200000000L) != 0) {
                        // read viewModel.preferredLanguageContactHeader.text
                        if (viewModelPreferredLanguageContactHeader != null) {
                            viewModelPreferredLanguageContactHeaderText1 = viewModelPreferredLanguageContactHeader.getText();
                        }
                        else {
                            viewModelPreferredLanguageContactHeaderText1 = null;
                        }
                        updateRegistration(33, viewModelPreferredLanguageContactHeaderText1);


                        if (viewModelPreferredLanguageContactHeaderText1 != null) {
                            // read viewModel.preferredLanguageContactHeader.text.get()
                            viewModelPreferredLanguageContactHeaderText = viewModelPreferredLanguageContactHeaderText1.get();
                        }
                    }
                }
            // Place section model, read on bits 12, 37 and 40 and registered on local 12.
            if ((dirtyFlags & 0x12000001000L) != 0) {

                    // read viewModel.preferredMeetingPlaceViewModel
                    if (viewModel != null) {
                        viewModelPreferredMeetingPlaceViewModel = viewModel.getPreferredMeetingPlaceViewModel();
                    }
                    else {
                        viewModelPreferredMeetingPlaceViewModel = null;
                    }
                    updateRegistration(12, viewModelPreferredMeetingPlaceViewModel);
                }
            // The adapter is read only on a full pass or a model swap (bits 40 and 37) and is
            // never observed. If the model later hands out a new adapter, the spinner keeps the
            // old one until one of those bits is set.
            if ((dirtyFlags & 0x12000000000L) != 0) {

                    // read viewModel.preferredLanguageContactAdapter
                    if (viewModel != null) {
                        viewModelPreferredLanguageContactAdapter = viewModel.getPreferredLanguageContactAdapter();
                    }
                }
            // The outer lastName mask holds bits 4, 6, 13 and 23 plus 37 and 40. The object is
            // re-registered on local 13.
            if ((dirtyFlags & 0x12000802050L) != 0) {

                    // read viewModel.lastName
                    if (viewModel != null) {
                        viewModelLastName = viewModel.getLastName();
                    }
                    else {
                        viewModelLastName = null;
                    }
                    updateRegistration(13, viewModelLastName);


                if ((dirtyFlags & 0x12000002010L) != 0) {
                        // read viewModel.lastName.hint
                        if (viewModelLastName != null) {
                            viewModelLastNameHint1 = viewModelLastName.getHint();
                        }
                        else {
                            viewModelLastNameHint1 = null;
                        }
                        updateRegistration(4, viewModelLastNameHint1);


                        if (viewModelLastNameHint1 != null) {
                            // read viewModel.lastName.hint.get()
                            viewModelLastNameHint = viewModelLastNameHint1.get();
                        }
                    }
                if ((dirtyFlags & 0x12000002040L) != 0) {
                        // read viewModel.lastName.text
                        if (viewModelLastName != null) {
                            viewModelLastNameText1 = viewModelLastName.getText();
                        }
                        else {
                            viewModelLastNameText1 = null;
                        }
                        updateRegistration(6, viewModelLastNameText1);


                        if (viewModelLastNameText1 != null) {
                            // read viewModel.lastName.text.get()
                            viewModelLastNameText = viewModelLastNameText1.get();
                        }
                    }
                if ((dirtyFlags & 0x12000802000L) != 0) {
                        // read viewModel.lastName.textErrorText
                        if (viewModelLastName != null) {
                            viewModelLastNameTextErrorText1 = viewModelLastName.getTextErrorText();
                        }
                        else {
                            viewModelLastNameTextErrorText1 = null;
                        }
                        updateRegistration(23, viewModelLastNameTextErrorText1);


                        if (viewModelLastNameTextErrorText1 != null) {
                            // read viewModel.lastName.textErrorText.get()
                            viewModelLastNameTextErrorText = viewModelLastNameTextErrorText1.get();
                        }
                    }
                }
            // The outer firstName mask holds bits 9, 14, 25 and 29 plus 37 and 40. The object is
            // re-registered on local 14.
            if ((dirtyFlags & 0x12022004200L) != 0) {

                    // read viewModel.firstName
                    if (viewModel != null) {
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    else {
                        viewModelFirstName = null;
                    }
                    updateRegistration(14, viewModelFirstName);


                if ((dirtyFlags & 0x12000004200L) != 0) {
                        // read viewModel.firstName.textErrorText
                        if (viewModelFirstName != null) {
                            viewModelFirstNameTextErrorText1 = viewModelFirstName.getTextErrorText();
                        }
                        else {
                            viewModelFirstNameTextErrorText1 = null;
                        }
                        updateRegistration(9, viewModelFirstNameTextErrorText1);


                        if (viewModelFirstNameTextErrorText1 != null) {
                            // read viewModel.firstName.textErrorText.get()
                            viewModelFirstNameTextErrorText = viewModelFirstNameTextErrorText1.get();
                        }
                    }
                if ((dirtyFlags & 0x12002004000L) != 0) {
                        // read viewModel.firstName.text
                        if (viewModelFirstName != null) {
                            viewModelFirstNameText1 = viewModelFirstName.getText();
                        }
                        else {
                            viewModelFirstNameText1 = null;
                        }
                        updateRegistration(25, viewModelFirstNameText1);


                        if (viewModelFirstNameText1 != null) {
                            // read viewModel.firstName.text.get()
                            viewModelFirstNameText = viewModelFirstNameText1.get();
                        }
                    }
                if ((dirtyFlags & 0x12020004000L) != 0) {
                        // read viewModel.firstName.hint
                        if (viewModelFirstName != null) {
                            viewModelFirstNameHint1 = viewModelFirstName.getHint();
                        }
                        else {
                            viewModelFirstNameHint1 = null;
                        }
                        updateRegistration(29, viewModelFirstNameHint1);


                        if (viewModelFirstNameHint1 != null) {
                            // read viewModel.firstName.hint.get()
                            viewModelFirstNameHint = viewModelFirstNameHint1.get();
                        }
                    }
                }
            // The outer meetingTopic mask holds bits 2, 8, 15 and 30 plus 37 and 40. The object is
            // re-registered on local 15.
            if ((dirtyFlags & 0x12040008104L) != 0) {

                    // read viewModel.meetingTopic
                    if (viewModel != null) {
                        viewModelMeetingTopic = viewModel.getMeetingTopic();
                    }
                    else {
                        viewModelMeetingTopic = null;
                    }
                    updateRegistration(15, viewModelMeetingTopic);


                if ((dirtyFlags & 0x12000008004L) != 0) {
                        // read viewModel.meetingTopic.text
                        if (viewModelMeetingTopic != null) {
                            viewModelMeetingTopicText1 = viewModelMeetingTopic.getText();
                        }
                        else {
                            viewModelMeetingTopicText1 = null;
                        }
                        updateRegistration(2, viewModelMeetingTopicText1);


                        if (viewModelMeetingTopicText1 != null) {
                            // read viewModel.meetingTopic.text.get()
                            viewModelMeetingTopicText = viewModelMeetingTopicText1.get();
                        }
                    }
                if ((dirtyFlags & 0x12000008100L) != 0) {
                        // read viewModel.meetingTopic.hint
                        if (viewModelMeetingTopic != null) {
                            viewModelMeetingTopicHint1 = viewModelMeetingTopic.getHint();
                        }
                        else {
                            viewModelMeetingTopicHint1 = null;
                        }
                        updateRegistration(8, viewModelMeetingTopicHint1);


                        if (viewModelMeetingTopicHint1 != null) {
                            // read viewModel.meetingTopic.hint.get()
                            viewModelMeetingTopicHint = viewModelMeetingTopicHint1.get();
                        }
                    }
                if ((dirtyFlags & 0x12040008000L) != 0) {
                        // read viewModel.meetingTopic.textErrorText
                        if (viewModelMeetingTopic != null) {
                            viewModelMeetingTopicTextErrorText1 = viewModelMeetingTopic.getTextErrorText();
                        }
                        else {
                            viewModelMeetingTopicTextErrorText1 = null;
                        }
                        updateRegistration(30, viewModelMeetingTopicTextErrorText1);


                        if (viewModelMeetingTopicTextErrorText1 != null) {
                            // read viewModel.meetingTopic.textErrorText.get()
                            viewModelMeetingTopicTextErrorText = viewModelMeetingTopicTextErrorText1.get();
                        }
                    }
                }
            // Selected-position block, on bits 17, 37 and 40.
            if ((dirtyFlags & 0x12000020000L) != 0) {


                    // read viewModel.selectedItemPositionOfPreferredLanguageContact
                    if (viewModel != null) {
                        viewModelSelectedItemPositionOfPreferredLanguageContact = viewModel.getSelectedItemPositionOfPreferredLanguageContact();
                    }
                    else {
                        viewModelSelectedItemPositionOfPreferredLanguageContact = null;
                    }
                    updateRegistration(17, viewModelSelectedItemPositionOfPreferredLanguageContact);


                    // read viewModel.selectedItemPositionOfPreferredLanguageContact.get()
                    viewModelSelectedItemPositionOfPreferredLanguageContact1 = viewModelSelectedItemPositionOfPreferredLanguageContact != null ? viewModelSelectedItemPositionOfPreferredLanguageContact.get() : null;
                    // safeUnbox turns a null Integer into 0, so a null field or a null value
                    // selects position 0; a stored -1 from the inverse listener passes through as
                    // -1.
                    safeUnboxViewModelSelectedItemPositionOfPreferredLanguageContact = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedItemPositionOfPreferredLanguageContact1);
                }
            // Time-zone section model, read on bits 20, 37 and 40 and registered on local 20.
            if ((dirtyFlags & 0x12000100000L) != 0) {

                    // read viewModel.preferredMeetingTimeZoneViewModel
                    if (viewModel != null) {
                        viewModelPreferredMeetingTimeZoneViewModel = viewModel.getPreferredMeetingTimeZoneViewModel();
                    }
                    else {
                        viewModelPreferredMeetingTimeZoneViewModel = null;
                    }
                    updateRegistration(20, viewModelPreferredMeetingTimeZoneViewModel);
                }
            // Phone field model, read on bits 27, 37 and 40. It is registered here on local 27 and
            // also handed to the include, which observes it on its own.
            if ((dirtyFlags & 0x12008000000L) != 0) {

                    // read viewModel.phoneNumber
                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    else {
                        viewModelPhoneNumber = null;
                    }
                    updateRegistration(27, viewModelPhoneNumber);
                }
            // Like the language header, the phone header object is not registered; only its
            // textColor (local 3) and text (local 22) are observed.
            if ((dirtyFlags & 0x12000400008L) != 0) {


                    // read viewModel.phoneNumberHeader
                    if (viewModel != null) {
                        viewModelPhoneNumberHeader = viewModel.getPhoneNumberHeader();
                    }
                    else {
                        viewModelPhoneNumberHeader = null;
                    }

                if ((dirtyFlags & 0x12000000008L) != 0) {
                        // read viewModel.phoneNumberHeader.textColor
                        if (viewModelPhoneNumberHeader != null) {
                            viewModelPhoneNumberHeaderTextColor1 = viewModelPhoneNumberHeader.getTextColor();
                        }
                        else {
                            viewModelPhoneNumberHeaderTextColor1 = null;
                        }
                        updateRegistration(3, viewModelPhoneNumberHeaderTextColor1);


                        if (viewModelPhoneNumberHeaderTextColor1 != null) {
                            // read viewModel.phoneNumberHeader.textColor.get()
                            viewModelPhoneNumberHeaderTextColor = viewModelPhoneNumberHeaderTextColor1.get();
                        }
                    }
                if ((dirtyFlags & 0x12000400000L) != 0) {
                        // read viewModel.phoneNumberHeader.text
                        if (viewModelPhoneNumberHeader != null) {
                            viewModelPhoneNumberHeaderText1 = viewModelPhoneNumberHeader.getText();
                        }
                        else {
                            viewModelPhoneNumberHeaderText1 = null;
                        }
                        updateRegistration(22, viewModelPhoneNumberHeaderText1);


                        if (viewModelPhoneNumberHeaderText1 != null) {
                            // read viewModel.phoneNumberHeader.text.get()
                            viewModelPhoneNumberHeaderText = viewModelPhoneNumberHeaderText1.get();
                        }
                    }
                }
            // The mask holds bits 36, 37 and 40. The field is re-registered on local 36, and its
            // value goes to mboundView2.
            if ((dirtyFlags & 0x13000000000L) != 0) {

                    // read viewModel.text
                    if (viewModel != null) {
                        viewModelText1 = viewModel.getText();
                    }
                    else {
                        viewModelText1 = null;
                    }
                    updateRegistration(36, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text.get()
                        viewModelText = viewModelText1.get();
                    }
                }
            // enabledButtonSend is a plain getter, not an observable. Besides bits 37 and 40, it
            // is refreshed only when the model raises property id 74, which sets bit 39.
            if ((dirtyFlags & 0x1a000000000L) != 0) {

                    // read viewModel.enabledButtonSend
                    if (viewModel != null) {
                        viewModelEnabledButtonSend = viewModel.getEnabledButtonSend();
                    }
                }
            // The error-text object is not registered. Its colour (local 18), visibility (local
            // 28) and text (local 35) are observed separately and applied to mboundView18.
            if ((dirtyFlags & 0x12810040000L) != 0) {


                    // read viewModel.preferredLanguageContactErrorText
                    if (viewModel != null) {
                        viewModelPreferredLanguageContactErrorText = viewModel.getPreferredLanguageContactErrorText();
                    }
                    else {
                        viewModelPreferredLanguageContactErrorText = null;
                    }

                if ((dirtyFlags & 0x12000040000L) != 0) {
                        // read viewModel.preferredLanguageContactErrorText.textColor
                        if (viewModelPreferredLanguageContactErrorText != null) {
                            viewModelPreferredLanguageContactErrorTextTextColor1 = viewModelPreferredLanguageContactErrorText.getTextColor();
                        }
                        else {
                            viewModelPreferredLanguageContactErrorTextTextColor1 = null;
                        }
                        updateRegistration(18, viewModelPreferredLanguageContactErrorTextTextColor1);


                        if (viewModelPreferredLanguageContactErrorTextTextColor1 != null) {
                            // read viewModel.preferredLanguageContactErrorText.textColor.get()
                            viewModelPreferredLanguageContactErrorTextColor = viewModelPreferredLanguageContactErrorTextTextColor1.get();
                        }
                    }
                // Visibility stays 0, View.VISIBLE, when the object or its field is null.
                if ((dirtyFlags & 0x12010000000L) != 0) {
                        // read viewModel.preferredLanguageContactErrorText.visibility
                        if (viewModelPreferredLanguageContactErrorText != null) {
                            viewModelPreferredLanguageContactErrorTextVisibility1 = viewModelPreferredLanguageContactErrorText.getVisibility();
                        }
                        else {
                            viewModelPreferredLanguageContactErrorTextVisibility1 = null;
                        }
                        updateRegistration(28, viewModelPreferredLanguageContactErrorTextVisibility1);


                        if (viewModelPreferredLanguageContactErrorTextVisibility1 != null) {
                            // read viewModel.preferredLanguageContactErrorText.visibility.get()
                            viewModelPreferredLanguageContactErrorTextVisibility = viewModelPreferredLanguageContactErrorTextVisibility1.get();
                        }
                    }
                if ((dirtyFlags & 0x12800000000L) != 0) {
                        // read viewModel.preferredLanguageContactErrorText.text
                        if (viewModelPreferredLanguageContactErrorText != null) {
                            viewModelPreferredLanguageContactErrorTextText1 = viewModelPreferredLanguageContactErrorText.getText();
                        }
                        else {
                            viewModelPreferredLanguageContactErrorTextText1 = null;
                        }
                        updateRegistration(35, viewModelPreferredLanguageContactErrorTextText1);


                        if (viewModelPreferredLanguageContactErrorTextText1 != null) {
                            // read viewModel.preferredLanguageContactErrorText.text.get()
                            viewModelPreferredLanguageContactErrorTextText = viewModelPreferredLanguageContactErrorTextText1.get();
                        }
                    }
                }
        }
        // The enabled state is written on bits 37, 39 and 40, the same set that gates its read.
        if ((dirtyFlags & 0x1a000000000L) != 0) {

            this.buttonSend.setEnabled(viewModelEnabledButtonSend);
        }
        // Only bit 40 guards this block. Click listeners, text watchers, the spinner listener and
        // the two ViewsKt helpers are therefore installed on invalidateAll passes, not when
        // setViewModel sets bit 37. The listeners read mViewModel when they fire, so they stay
        // valid across model swaps.
        if ((dirtyFlags & 0x10000000000L) != 0) {

            this.buttonSend.setOnClickListener(mCallback54);
            this.cancelButton.setOnClickListener(mCallback53);
            // Only the inverse listener is passed; the null before, on and after callbacks mean
            // the watcher reports changes only back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            // The root layout is passed to the ViewsKt container-margin helper with true, once per
            // full pass.
            cc.dranovik.common.views.ViewsKt.fixContainerMarginBottom(this.mboundView0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetingTopic, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meetingTopicandroidTextAttrChanged);
            // The scroll view is passed to updateSystemInsetDatabinding with only the last of its
            // four flags set.
            cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.scrollView, false, false, false, true);
            // Only the inverse listener is given, so a selection is reported back into the
            // selected-position field and nothing else.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x12002004000L) != 0) {

            // The binding adapter's setText leaves the editor untouched when it already holds
            // equal text, so echoing the user's own edit does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameText);
        }
        if ((dirtyFlags & 0x16000000001L) != 0) {

            // A null hint from a null jobTitle clears the hint of the layout.
            this.mboundView10.setHint(viewModelJobTitleHint);
        }
        if ((dirtyFlags & 0x12000000801L) != 0) {

            this.mboundView10.setError(viewModelJobTitleTextErrorText);
        }
        if ((dirtyFlags & 0x12000080001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelJobTitleText);
        }
        if ((dirtyFlags & 0x12004000080L) != 0) {

            this.mboundView12.setHint(viewModelCompanyHint);
        }
        if ((dirtyFlags & 0x12080000080L) != 0) {

            this.mboundView12.setError(viewModelCompanyTextErrorText);
        }
        if ((dirtyFlags & 0x12000200080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCompanyText);
        }
        if ((dirtyFlags & 0x12008000000L) != 0) {

            // Hands the phone model to the include, whose own pass runs later through
            // executeBindingsOn.
            this.mboundView141.setViewModel(viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x12000400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPhoneNumberHeaderText);
        }
        if ((dirtyFlags & 0x12000000008L) != 0) {

            this.mboundView15.setTextColor(viewModelPhoneNumberHeaderTextColor);
        }
        if ((dirtyFlags & 0x12200000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPreferredLanguageContactHeaderText);
        }
        if ((dirtyFlags & 0x12001000000L) != 0) {

            this.mboundView16.setTextColor(viewModelPreferredLanguageContactHeaderTextColor);
        }
        if ((dirtyFlags & 0x12800000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelPreferredLanguageContactErrorTextText);
        }
        if ((dirtyFlags & 0x12000040000L) != 0) {

            this.mboundView18.setTextColor(viewModelPreferredLanguageContactErrorTextColor);
        }
        if ((dirtyFlags & 0x12010000000L) != 0) {

            // The visibility is passed through as read, so the model must hold one of the View
            // visibility constants.
            this.mboundView18.setVisibility(viewModelPreferredLanguageContactErrorTextVisibility);
        }
        if ((dirtyFlags & 0x12000008100L) != 0) {

            this.mboundView19.setHint(viewModelMeetingTopicHint);
        }
        if ((dirtyFlags & 0x12040008000L) != 0) {

            this.mboundView19.setError(viewModelMeetingTopicTextErrorText);
        }
        if ((dirtyFlags & 0x13000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
        }
        if ((dirtyFlags & 0x12000001000L) != 0) {

            // mboundView31, 32 and 33 (slots 25, 26 and 27) receive, in order, the meeting place,
            // time and time-zone models.
            this.mboundView31.setViewModel(viewModelPreferredMeetingPlaceViewModel);
        }
        if ((dirtyFlags & 0x12000000002L) != 0) {

            this.mboundView32.setViewModel(viewModelPreferredMeetingTimeViewModel);
        }
        if ((dirtyFlags & 0x12000100000L) != 0) {

            this.mboundView33.setViewModel(viewModelPreferredMeetingTimeZoneViewModel);
        }
        if ((dirtyFlags & 0x12020004000L) != 0) {

            this.mboundView4.setHint(viewModelFirstNameHint);
        }
        if ((dirtyFlags & 0x12000004200L) != 0) {

            this.mboundView4.setError(viewModelFirstNameTextErrorText);
        }
        if ((dirtyFlags & 0x12000002010L) != 0) {

            this.mboundView6.setHint(viewModelLastNameHint);
        }
        if ((dirtyFlags & 0x12000802000L) != 0) {

            this.mboundView6.setError(viewModelLastNameTextErrorText);
        }
        if ((dirtyFlags & 0x12000002040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLastNameText);
        }
        if ((dirtyFlags & 0x12000010020L) != 0) {

            this.mboundView8.setHint(viewModelEmailHint);
        }
        if ((dirtyFlags & 0x12000000420L) != 0) {

            this.mboundView8.setError(viewModelEmailTextErrorText);
        }
        if ((dirtyFlags & 0x12100000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEmailText);
        }
        if ((dirtyFlags & 0x12000008004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTopic, viewModelMeetingTopicText);
        }
        if ((dirtyFlags & 0x12000020000L) != 0) {

            // Uses the unboxed value, so an empty selection field moves the spinner to position 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, safeUnboxViewModelSelectedItemPositionOfPreferredLanguageContact);
        }
        if ((dirtyFlags & 0x12000000000L) != 0) {

            // On a full pass or a model swap, the selection is written just before the adapter;
            // both come from the same model read in this pass.
            this.spinner.setAdapter(viewModelPreferredLanguageContactAdapter);
        }
        // Each include's pending pass runs after this binding's writes, so the views inside the
        // toolbar, phone field and sections show the models just handed to them in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView141);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel viewModel = mViewModel;



        // Dispatches by the source id given to each listener in the constructor: 2 comes from
        // buttonSend and 1 from cancelButton. mViewModel is copied to a local so the null check
        // and the call see the same object, and with no model a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // Send goes to onSendClicked whether or not the model considers the form
                    // complete; only the button's enabled state, driven by enabledButtonSend,
                    // gates the click.
                    viewModel.onSendClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cancel goes to onCancelClicked on the same local copy of the model.
                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
}
