/*
 * Lays out an event's home screen as a list of sections: cover, online meetings, tags,
 * description, links, map, organizer, friends, a social stream block and report abuse.
 * recalculatePositions gives each present section a position and leaves the total in counter,
 * which becomes the item count. getItemViewType maps positions back to section types, and
 * onBindViewHolder binds social stream items with a fresh view model before handing every row to
 * the base class. After changing the event, the onlineMeetings flag or the social stream list,
 * callers must recalculate through notifyDataChanged, setEvent or recalculatePositions. Until then
 * positions and count stay stale.
 */
package cc.dranovik.app.ui.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.SocialStreamItem;
import cc.dranovik.app.databinding.RowSocialStreamItemCardBinding;
import cc.dranovik.app.ui.social_stream.SocialStreamViewModelKt;
import cc.dranovik.app.viewmodels.SocialStreamItemViewModel;
import cc.dranovik.common.architecture.WritableState;
import cc.dranovik.common.lists.BaseRecycleAdapter;
import cc.dranovik.common.lists.BaseRecycleAdapterCreateView;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.Typeable;

import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp;

import java.util.List;

public class HomeAdapter extends BaseRecycleAdapterCreateView<Typeable> implements WritableState {

    /**
     * Returned when no section matches and the base item list has no item at that position.
     */
    private static final int TYPE_NONE = -1;
    protected static final int TYPE_COVER = 0;
    protected static final int TYPE_TAGS = 1;
    protected static final int TYPE_DESCRIPTION = 2;
    protected static final int TYPE_LINKS = 3;
    protected static final int TYPE_MAP = 4;
    protected static final int TYPE_SOCIAL_STREAM_HEADER = 5;
    protected static final int TYPE_SOCIAL_STREAM_ITEM = 6;
    protected static final int TYPE_REPORT_ABUSE = 7;
    protected static final int TYPE_ORGANIZER_SECTION = 8;
    protected static final int TYPE_FRIENDS_SECTION = 9;
    protected static final int TYPE_VIEW_ALL_SOCIAL_STREAM_BUTTON = 10;

    /**
     * -1 marks an absent section; it never equals a real adapter position, so getItemViewType
     * cannot match it.
     */
    private int positionCoverPhoto = -1;
    private int positionShowAll = -1;
    private int positionSocialStreamHeaderView = -1;
    private int positionDescription = -1;
    public int positionTags = -1;
    private int positionLinks = -1;
    private int positionMaps = -1;
    private int positionOrganizer = -1;
    private int positionReportAbuse = -1;
    private int positionFriends = -1;

    private int positionOnlineMeetings = -1;
    public boolean onlineMeetings = false;

    public Event event;

    private List<SocialStreamItem> socialStreamItems;

    private final DataManager dataManager;
    private final ConstraintSet constraintSet;
    private final ConstraintSet constraintSetNoImage;
    /**
     * Ends each recalculation as the item count.
     */
    private int counter;

    public HomeAdapter(DataManager dataManager, Event event,
                       ConstraintSet constraintSet, ConstraintSet constraintSetNoImage) {
        super();
        this.event = event;
        this.dataManager = dataManager;
        this.constraintSet = constraintSet;
        this.constraintSetNoImage = constraintSetNoImage;
    }

    public boolean getOnlineMeetings() {
        return onlineMeetings;
    }

    public void setOnlineMeetings(boolean onlineMeetings) {
        this.onlineMeetings = onlineMeetings;
    }

    public void recalculatePositions() {
        recalculatePositions(socialStreamItems);
    }

    /**
     * Example: an attendee event with tags, a map position, organizer data, no live streams and
     * three stream items gives cover 0, tags 1, description 2, links 3, map 4, organizer 5 and
     * header 6. Items take 7 to 9, show-all is 7+3=10, and report abuse is 11, for a count of 12.
     */
    private void recalculatePositions(List<SocialStreamItem> socialStreamItems) {
        if (event == null) {
            // With no event the old positions are kept, but getItemCount returns 0, so none of
            // them are used.
            return;
        }
        counter = 0;
        positionCoverPhoto = -1;
        positionShowAll = -1;
        positionSocialStreamHeaderView = -1;
        positionDescription = -1;
        positionTags = -1;
        positionLinks = -1;
        positionMaps = -1;
        positionOrganizer = -1;
        positionReportAbuse = -1;
        positionFriends = -1;

        // The cover, description, links and report abuse rows are placed on every recalculation;
        // the other sections depend on their checks.
        positionCoverPhoto = counter++; //cover photo
        // The online meetings row needs both live streams on the event and the onlineMeetings
        // flag.
        if (event.getHasLiveStreams() && onlineMeetings) {
            positionOnlineMeetings = counter++;
        }
        if (isTagSectionVisibible()) {
            positionTags = counter++;
        }
        positionDescription = counter++;
        positionLinks = counter++;
        if (getMapSectionVisibility()) {
            positionMaps = counter++;
        }
        if (getOrganizerSectionVisibility()) {
            positionOrganizer = counter++;
        }
        if (getFriendsSectionVisibility()) {
            positionFriends = counter++;
        }
        if (hasSocialStream()) {
            positionSocialStreamHeaderView = counter++;
            // Stream items fill the slots between the header and show-all, both ends excluded, so
            // show-all sits one past the last item.
            positionShowAll = counter + socialStreamItems.size();
            counter = positionShowAll + 1;
        }


        positionReportAbuse = counter++;
    }

    private boolean getFriendsSectionVisibility() {
        // Only non-attendees with a non-zero friend count see this; since tags require an
        // attendee, the tags and friends sections never appear together.
        return !event.isAttendee() && event.getAttending_friends_count() != 0;
    }

    public boolean getOrganizerSectionVisibility() {
        // The section shows for attendees with operator chat, or when the contact email, the
        // organization name or the built address is non-empty.
        return (event.isAttendee() && event.getOperatorChatEnabled()) || !Utils.isEmpty(event.getContactEmail()) ||
               !Utils.isEmpty(event.getOrganizationName()) || !Utils.isEmpty(getOrganizerText());
    }

    /**
     * Joins the address parts with comma-space, except for a single space before the city when a
     * postal code precedes it and before the country when a city exists. Example: address1 A,
     * postal P, city C, country X gives "A, P C X". State S plus country X alone gives "S, X".
     */
    private String getOrganizerText() {
        StringBuilder address = new StringBuilder(30);
        boolean hasData;
        if (!Utils.isEmpty(event.getOrganizationAddress1())) {
            address.append(event.getOrganizationAddress1());
        }
        if (!Utils.isEmpty(event.getOrganizationAddress2())) {
            if (!Utils.isEmpty(event.getOrganizationAddress1())) {
                address.append(',').append(' ');
            }
            address.append(event.getOrganizationAddress2());
        }
        if (!Utils.isEmpty(event.getOrganizationAddressPostalCode())) {
            if (!Utils.isEmpty(event.getOrganizationAddress1()) ||
                !Utils.isEmpty(event.getOrganizationAddress2())) {
                address.append(',').append(' ');
            }
            address.append(event.getOrganizationAddressPostalCode());
        }
        if (!Utils.isEmpty(event.getOrganizationAddressCity())) {
            if (!Utils.isEmpty(event.getOrganizationAddressPostalCode())) {
                address.append(' ');
            } else {
                if (!Utils.isEmpty(event.getOrganizationAddress1()) ||
                    !Utils.isEmpty(event.getOrganizationAddress2())) {
                    address.append(',').append(' ');
                }
            }
            address.append(event.getOrganizationAddressCity());
        }

        if (!Utils.isEmpty(event.getOrganizationAddressState())) {
            // The separator goes in only when earlier parts were written, so the state never
            // starts with a comma.
            hasData = address.length() != 0;
            if (hasData) {
                if (Utils.isEmpty(event.getOrganizationAddress1()) &&
                    Utils.isEmpty(event.getOrganizationAddress2()) &&
                    Utils.isEmpty(event.getOrganizationAddressCity()) &&
                    Utils.isEmpty(event.getOrganizationAddressPostalCode())) {
                    address.append(' ');
                } else {
                    address.append(',').append(' ');
                }
            }
            address.append(event.getOrganizationAddressState());
        }
        if (!Utils.isEmpty(event.getOrganizationAddressCountry())) {
            hasData = address.length() != 0;
            if (hasData) {
                if (!Utils.isEmpty(event.getOrganizationAddressCity())) {
                    address.append(' ');
                } else if (address.length() != 0) {
                    address.append(',').append(' ');
                }
            }
            address.append(event.getOrganizationAddressCountry());
        }
        return address.toString();
    }

    public void notifyDataChanged() {
        // Recomputes from the current stream list before the full refresh, so the count and types
        // match.
        recalculatePositions(getSocialStreamItems());
        notifyDataSetChanged();
    }

    public boolean isTagSectionVisibible() {
        return event.isAttendee() && event.hasTags();
    }

    public boolean getMapSectionVisibility() {
        return !event.is_virtual() && event.hasPosition();
    }

    private boolean isInSocialStreamRange(int position) {
        // Both bounds are exclusive; with no stream both are -1 and no position satisfies this.
        return position > positionSocialStreamHeaderView &&
               position < positionShowAll;
    }

    @Override
    public int getItemViewType(int position) {
        // Each absent section holds -1, so these checks never match it.
        if (position == positionCoverPhoto) {
            return TYPE_COVER;
        }
        if (position == positionDescription) {
            return TYPE_DESCRIPTION;
        }
        if (position == positionTags) {
            return TYPE_TAGS;
        }
        if (position == positionLinks) {
            return TYPE_LINKS;
        }
        if (position == positionMaps) {
            return TYPE_MAP;
        }
        if (position == positionOrganizer) {
            return TYPE_ORGANIZER_SECTION;
        }
        if (position == positionFriends) {
            return TYPE_FRIENDS_SECTION;
        }
        if (position == positionOnlineMeetings) {
            // The layout resource id itself is used as the view type, which keeps it apart from
            // the small TYPE_ constants.
            return R.layout.view_home_online_meetings;
        }

        if (hasSocialStream()) {
            if (position == positionSocialStreamHeaderView) {
                return TYPE_SOCIAL_STREAM_HEADER;
            }
            if (isInSocialStreamRange(position)) {
                return TYPE_SOCIAL_STREAM_ITEM;
            }

            if (position == positionShowAll) {
                return TYPE_VIEW_ALL_SOCIAL_STREAM_BUTTON;
            }
        }
        if (position == positionReportAbuse) {
            return TYPE_REPORT_ABUSE;
        }

        Typeable item = getItem(position);
        // Falls back to the base adapter's item list for any position no section claims.
        return item == null ? TYPE_NONE : item.getType();
    }

    private boolean hasSocialStream() {
        // A stream counts only when it is enabled and the list is non-null and non-empty.
        return event.getSocialStreamEnabled() && getSocialStreamItems() != null && !getSocialStreamItems().isEmpty();
    }

    SocialStreamItem getSocialStreamItem(int position) {
        if (isInSocialStreamRange(position)) {
            // Converts an adapter position to a list index; with the header at 6, position 7 gives
            // index 0.
            return getSocialStreamItems().get(position - positionSocialStreamHeaderView - 1);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return event == null ? 0 : counter;
    }


    public <T extends ViewDataBinding> T inflateView(Context context, int viewId, boolean fullWidth, int width) {
        // The caller picks the binding type; the cast is unchecked, so a mismatch fails only when
        // the result is used.
        @SuppressWarnings("unchecked") T viewDataBinding = (T) DataBindingUtil.inflate(LayoutInflater.from(context), viewId, null, false);
        viewDataBinding.getRoot()
                       .setLayoutParams(getItemLayoutParams(fullWidth, width));
        return viewDataBinding;
    }

    public RecyclerView.LayoutParams getItemLayoutParams(boolean fullWidth, int width) {
        // Width is the caller's choice and height wraps content. fullWidth adds
        // vertical_item_spacing side margins, and every item gets a spacing_micro bottom margin.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (fullWidth) {
            layoutParams.leftMargin = (int) dataManager.getDimension(R.dimen.vertical_item_spacing);
            layoutParams.rightMargin = (int) dataManager.getDimension(R.dimen.vertical_item_spacing);
        }
        layoutParams.bottomMargin = (int) dataManager.getDimension(R.dimen.spacing_micro);
        return layoutParams;
    }

    @Override
    public void onBindViewHolder(BaseRecycleAdapter.ViewHolder holder, int position) {
        // Repeats hasSocialStream's checks inline, so only stream item rows are bound here.
        if (getSocialStreamItems() != null && !getSocialStreamItems().isEmpty() && event.getSocialStreamEnabled()) {
            if (isInSocialStreamRange(position)) {
                // A new view model is made on each bind and kept as the root's tag, so the row can
                // reach its current model.
                SocialStreamItemViewModel viewModel = new SocialStreamItemViewModel(dataManager, constraintSet, constraintSetNoImage);
                viewModel.setModel(getSocialStreamItem(position));

                if (holder.getViewDataBinding() != null) {
                    holder.getViewDataBinding()
                          .setVariable(cc.dranovik.app.BR.viewModel, viewModel);
                    ViewDataBinding dataBinding = holder.getViewDataBinding();
                    dataBinding.getRoot()
                               .setTag(viewModel);
                    if (dataBinding instanceof RowSocialStreamItemCardBinding) {
                        SocialStreamViewModelKt.bindSocialStreamRow(viewModel, (RowSocialStreamItemCardBinding) dataBinding);
                    }
                    // Forced so the stream row shows its values before the base binding below
                    // runs.
                    holder.getViewDataBinding()
                          .executePendingBindings();
                }
            }
        }
        // Runs for every position, stream items included, after the stream-specific binding.
        super.onBindViewHolder(holder, position);
    }

    public int getSocialStreamGroupStartIndex() {
        // The first stream item sits right after the header; with no stream this returns 0.
        return positionSocialStreamHeaderView + 1;
    }

    public void notifySocialStreamChanged() {
        if (getSocialStreamItems() == null) {
            return;
        }
        // Uses the current list size, so the list must not have changed size since positions were
        // last recalculated.
        notifyItemRangeChanged(getSocialStreamGroupStartIndex(), getSocialStreamItems().size());
    }

    public List<SocialStreamItem> getSocialStreamItems() {
        return socialStreamItems;
    }

    public void setSocialStreamItems(List<SocialStreamItem> socialStreamItems) {
        // Stores the list without recalculating; notifyDataChanged must follow before the new
        // items are counted.
        this.socialStreamItems = socialStreamItems;
    }

    public void setEvent(Event event) {
        // Recomputes positions and refreshes the whole list for the new event.
        this.event = event;
        recalculatePositions(socialStreamItems);
        notifyDataChanged();
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
        // Saves and restores this adapter's state through SisFactoryDranovikApp, using the given
        // bundle.
        SisFactoryDranovikApp.saveSis(this, bundle);
    }

    @Override
    public void restoreInstanceState(Bundle bundle) {
        SisFactoryDranovikApp.restoreSis(this, bundle);
    }
}
