/*
 * Shows a titled list of speakers, each drawn as a LogoDoubleTextItemRow bound to a
 * LogoDoubleTextViewModel of Prelegent. beforeViews builds the section view model and its adapter.
 * afterViews clears the header's start margin, adds a full-width divider and binds the view model.
 * onAttachedToWindow sets the title from DataManager strings, and setData replaces the adapter's
 * items. viewModel is null until beforeViews runs, so setData and onAttachedToWindow depend on it
 * having run first.
 */
package cc.dranovik.app.ui.activities.lecturedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.agenda.Prelegent;
import cc.dranovik.app.ui.views.LogoDoubleTextItemRow;
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.lists.BaseRecycleAdapter;
import cc.dranovik.common.sectionlistview.BaseRecyclerSectionListViewModel;

import java.util.List;

import javax.inject.Inject;

public class SpeakersView extends Hilt_SpeakersView {

    BaseRecyclerSectionListViewModel<LogoDoubleTextViewModel<Prelegent>> viewModel;

    /**
     * Read in onAttachedToWindow for the title string, so it must be injected before the view is
     * attached.
     */
    @Inject
    DataManager dataManager;

    private OnClickListener onItemClickListener;

    public SpeakersView(Context context) {
        super(context);
    }

    public SpeakersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeakersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSpeakerClickListener(OnClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        viewModel = new BaseRecyclerSectionListViewModel<>();
        viewModel.adapter = new BaseRecycleAdapter<LogoDoubleTextViewModel<Prelegent>>() {
            @Override
            public BaseItemView createViewItem(Context context, int viewType) {
                LogoDoubleTextItemRow itemView = new LogoDoubleTextItemRow(SpeakersView.this.getContext());
                itemView.getViewDataBinding().image.getLayoutParams();
                itemView.setClickableBackground();
                // Rows created while no listener is set get none, and a listener set later is not
                // applied to rows that already exist.
                if(onItemClickListener != null) {
                    itemView.setOnClickListener(onItemClickListener);
                }
                return itemView;
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewModel.setTitle(dataManager.getString(R.string.speakers_label));
    }

    @Override
    public void afterViews() {
        super.afterViews();
        ViewGroup.LayoutParams layoutParams = getViewDataBinding().headerTextView.getLayoutParams();
        // Only margin-capable layout params carry a start margin; other kinds are left untouched.
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(0);
        }

        SpeakerViewItemDecoration speakerViewItemDecoration = new SpeakerViewItemDecoration(getContext());
        speakerViewItemDecoration.setDivider(ContextCompat.getDrawable(getContext(),R.drawable.divider_fill_width));
        enableDividers(speakerViewItemDecoration);

        // executePendingBindings applies the binding at once rather than waiting for the next
        // frame.
        getViewDataBinding().setViewModel(viewModel);
        getViewDataBinding().executePendingBindings();
    }


    public void setData(List<LogoDoubleTextViewModel<Prelegent>> prelegents) {
        viewModel.adapter.setItems(prelegents);
    }
}
