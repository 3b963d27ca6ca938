/*
 * Shows an event's attendees in a two-tab ViewPager, with toolbar search, a filter drawer and a
 * complete-your-profile card that collapses while a list scrolls. beforeViews reads the event and
 * the requested tab from the arguments, and createViewModel hands that event to both list view
 * models. Either afterViews path builds the scroll listener, hands it to the pager adapter and
 * calls init, which wires the pager, search, editor actions and a one-shot pre-draw measurement.
 * Every listener reaches the fragment through a WeakReference and does nothing once it is cleared.
 * onDestroyView detaches the listeners, and onStart/onStop add and remove the search-visibility
 * callback.
 */
package cc.dranovik.app.ui.fragments.attendees;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.base.HideKeyboard;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.databinding.FragmentAttendeesBinding;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.BaseViewModel;
import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

@AndroidEntryPoint
@SuppressWarnings("squid:MaximumInheritanceDepth")
public class AttendeesFragment extends Hilt_AttendeesFragment {


    /**
     * Argument key whose int value selects the tab to open first.
     */
    public static final String PAGE_TYPE = "PAGE_TYPE";
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FRIENDS = 1;
    /**
     * -1 means no tab was requested, and setupViewPager then leaves the pager's current item
     * alone.
     */
    int pageType = -1;
    @Inject
    public AttendeesPageAdapter attendeesPagerAdapter;
    @Inject
    public AttendeesFragmentViewModel vm;
    @Inject
    public AttendeesFriendsListFragmentViewModel attendeesFriendsListFragmentViewModel;
    @Inject
    public AttendeesListFragmentViewModel attendeesListFragmentViewModel;
    private Event event;
    private SearchDecorator searchDecorator;
    /**
     * Whether the profile prompt is currently shown, so the scroll listener starts a show or hide
     * animation only on a change of state rather than on every scroll event.
     */
    private boolean setupProfileVisible = true;
    /**
     * Stays 0 until the pre-draw listener in init records the prompt's laid-out height; the show
     * animation uses it to restore that height.
     */
    private int initialUserProfileCardHeight = 0;

    /**
     * Set in onCreateOptionsMenu and cleared in onDestroy; invalidateSearchMenu does nothing while
     * it is null.
     */
    @Nullable
    private MenuItem searchMenuItem;

    /**
     * Listeners are kept in fields so onDestroyView can detach or drop them.
     */
    private TextView.OnEditorActionListener nextActionListener;
    private final AttendeesAnimationHelper attendeesAnimationHelper = new AttendeesAnimationHelper();
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private RecyclerView.OnScrollListener onScrollListener;
    private Observable.OnPropertyChangedCallback callback;
    private ViewTreeObserver.OnPreDrawListener onPreDrawListener;


    @Override
    public int getContentId() {
        return R.layout.fragment_attendees;
    }

    @Override
    public FragmentAttendeesBinding getViewDataBinding() {
        return (FragmentAttendeesBinding) super.getViewDataBinding();
    }

    @Override
    public AttendeesFragmentViewModel getViewModel() {
        return (AttendeesFragmentViewModel) super.getViewModel();
    }

    /**
     * Copies whatever event holds at call time, so the list view models only see the event if
     * beforeViews has already read the arguments.
     */
    @Override
    public BaseViewModel createViewModel() {
        attendeesListFragmentViewModel.event = event;
        attendeesFriendsListFragmentViewModel.event = event;
        return vm;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();

        // With no arguments, event stays null and pageType stays -1.
        if (getArguments() != null) {
            event = EventActivityKt.getEvent(getArguments(), dataManager);
            pageType = getArguments().getInt(PAGE_TYPE);
        }
        // Enables the saved-state path, which drives afterViews(Bundle) and the search state
        // stored in onSaveInstanceState.
        setSaveInstanceStateEnabled(true);
        setHasOptionsMenu(true);
        setDataBindingEnabled(true);
    }


    @Override
    public void afterViews() {
        super.afterViews();

        // The scroll, page, property and pre-draw callbacks hold only this weak reference, so they
        // never keep the fragment reachable on their own.
        WeakReference<AttendeesFragment> reference = new WeakReference<>(this);

        // Must run before setOnScrollListener, because the adapter receives the field's current
        // value and would otherwise get null or a stale listener.
        initOnScrollListener(reference);
        attendeesPagerAdapter.setEventId(event.getId());
        attendeesPagerAdapter.setOnScrollListener(onScrollListener);

        init(reference);

        FragmentActivity activity = getActivity();

        // Copies the host's current translation so the drawer and filter button line up when the
        // view is created mid-translation; later changes arrive through onTranslationYChanged.
        if (activity instanceof EventActivity) {
            TranslateAwareRelativeLayout translateAwareView = ((EventActivity) activity).getTranslationAwareView();

            if (translateAwareView != null) {
                getViewDataBinding().drawer.getRoot().setTranslationY(translateAwareView.getTranslationY());
                getViewDataBinding().filterFab.setTranslationY(translateAwareView.getTranslationY());
            }
        }
    }

    @Override
    public void afterViews(@Nullable Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);

        WeakReference<AttendeesFragment> reference = new WeakReference<>(this);

        initOnScrollListener(reference);
        attendeesPagerAdapter.setEventId(event.getId());
        attendeesPagerAdapter.setOnScrollListener(onScrollListener);
        // On restore, the tab comes from the view model's currentItem, which setupViewPager set
        // earlier, instead of from the arguments.
        pageType = getViewModel().currentItem.get();
        init(reference);
        // Flushes pending bindings so the bound views hold the view model's values before the
        // search decorator restores its state over them.
        getViewDataBinding().executePendingBindings();

        // searchDecorator stays null when setupSearch found no toolbar.
        if (searchDecorator != null) {
            searchDecorator.restoreInstanceState(savedInstanceState);
        }
    }

    private void initOnScrollListener(WeakReference<AttendeesFragment> reference) {
        // Idle at offset 0 with the prompt hidden shows it again using the stored height. Any
        // non-idle state hides it, so a drag hides it once and the following settling state does
        // nothing. Idle anywhere below the top changes nothing.
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                AttendeesFragment attendeesFragment = reference.get();

                if (attendeesFragment == null)
                    return;
                FragmentAttendeesBinding binding = attendeesFragment.getViewDataBinding();

                if (binding == null)
                    return;

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (recyclerView.computeVerticalScrollOffset() == 0 && !attendeesFragment.setupProfileVisible) {
                        attendeesFragment.setupProfileVisible = true;
                        attendeesFragment.attendeesAnimationHelper.startShowViewAnimation(
                                attendeesFragment.initialUserProfileCardHeight,
                                binding.userProfileCard.completeYourProfileTextView
                        );
                    }
                } else {
                    // Moves focus onto the pager when scrolling starts, unless it already has it.
                    if (!binding.viewPager.hasFocus()) {
                        binding.viewPager.requestFocus();
                    }
                    if (attendeesFragment.setupProfileVisible) {
                        attendeesFragment.setupProfileVisible = false;
                        attendeesFragment.attendeesAnimationHelper.startHideViewAnimation(
                                binding.userProfileCard.completeYourProfileTextView
                        );
                    }
                }
            }
        };
    }


    public void init(WeakReference<AttendeesFragment> reference) {

        // Sets up the filter drawer's tag list with the shared item decoration and a vertical
        // layout.
        getViewDataBinding().drawer.baseFilter.recyclerViewTags.addItemDecoration(ViewUtils.getItemDecorator());

        getViewDataBinding().drawer.baseFilter.recyclerViewTags.setLayoutManager(new LinearLayoutManager(getContext()));

        getViewModel().setAttendeesPageAdapter(attendeesPagerAdapter);


        setupViewPager(reference);

        // If the activity returns no toolbar, no search decorator is created and every search call
        // in this class is skipped.
        setupSearch(((EventActivity) requireActivity()).getToolbar());

        // Created here but registered only between onStart and onStop; it keeps the menu item's
        // visibility in step with searchMenuVisible.
        callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                AttendeesFragment attendeesFragment = reference.get();

                if (attendeesFragment == null)
                    return;

                attendeesFragment.invalidateSearchMenu();
            }
        };

        // Brings the company and position input layouts to the state matching the profile card's
        // current edit step.
        attendeesAnimationHelper.initEditTextState(
                this.getActivity(),
                getViewDataBinding().userProfileCard.companyNameInputLayout,
                getViewDataBinding().userProfileCard.positionNameInputLayout,
                getViewModel().setupProfileCardViewModel.getEditStep()
        );

        // Captures the initial height of the profile card text once it has been laid out
        onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {


                AttendeesFragment attendeesFragment = reference.get();

                // Returning false cancels this draw pass, and the listener stays registered.
                if (attendeesFragment == null)
                    return false;


                FragmentAttendeesBinding binding = attendeesFragment.getViewDataBinding();

                // Returning true lets drawing proceed and keeps the listener for a later pass.
                if (binding == null)
                    return true;

                View completeYourProfileTextView =
                        binding.userProfileCard.completeYourProfileTextView;
                // Removed before the height is read, so the measurement happens only once per
                // init.
                completeYourProfileTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                attendeesFragment.initialUserProfileCardHeight =
                        completeYourProfileTextView.getHeight();
                return true;
            }
        };

        getViewDataBinding().userProfileCard.completeYourProfileTextView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener
        );

        // On IME_ACTION_NEXT, advances the profile card to its next step. The lambda returns false
        // in every case, so the action is never consumed and the default IME handling still runs.
        // Its third parameter shadows the event field.
        nextActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                AttendeesFragment fragment = reference.get();

                if (fragment == null)
                    return false;

                if (fragment.getViewModel() != null)
                    fragment.getViewModel().setupProfileCardViewModel.onClickNext();
            }
            return false;
        };
        getViewDataBinding().userProfileCard.companyNameTextView.setOnEditorActionListener(nextActionListener);
        getViewDataBinding().userProfileCard.positionNameInputLayout.getEditText().setOnEditorActionListener(nextActionListener);


        // The view model receives the event before it is bound to the layout.
        getViewModel().setEvent(event);

        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    public void moveForward(Navigator.Options options, Object... args) {
        // The command check runs before the switch and does not end the method, so a HideKeyboard
        // command also reaches the switch.
        if (NavigatorExtensionsKt.isCommand(options)) {
            Object command = NavigatorExtensionsKt.getCommand(options, args);
            if (command instanceof HideKeyboard) {
                Utils.hideKeyboard(getActivity());
            }
        }

        switch (options) {
            case FLOATING_BUTTON_VISIBILITY:
                // Needs at least two Integer args, passed in reverse order: args {a, b} call
                // setFabButtonVisibility(b, a).
                getViewModel().setFabButtonVisibility((Integer) args[1], (Integer) args[0]);
                break;
            case OPEN_FILTER_DRAWER:
                getViewDataBinding().filterDrawer.openDrawer(Gravity.END);
                // Opening the filter drawer also closes any active search.
                if (searchDecorator != null) {
                    searchDecorator.closeSearch();
                }
                break;
            case CLOSE_FILTER_DRAWER:
                getViewDataBinding().filterDrawer.closeDrawer(Gravity.END);
                break;
            case CLEAR_FILTERS:
                getViewModel().onShowAllButtonClicked();
                break;
            default:
                // Options not handled here go to the base navigator.
                super.moveForward(options, args);
        }
    }

    public void setupSearch(@Nullable Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        // Only the argument is checked for null; the decorator is built with the toolbar fetched
        // again from the activity.
        searchDecorator = new SearchDecorator(
                this.getActivity(),
                ((EventActivity) requireActivity()).getToolbar(),
                getViewModel(),
                getViewDataBinding().viewPager
        );
        // Enables the decorator's delayed-search mode before setupSearch runs.
        searchDecorator.setSearchWithDelay(true);
        searchDecorator.setupSearch();
    }

    private void setupViewPager(WeakReference<AttendeesFragment> reference) {

        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Switching tabs while a search is open closes it, then resets search in the view
                // model for the new position: 0 uses the friends-list model and 1 the full-list
                // model, both taken from the adapter.
                AttendeesFragment attendeesFragment = reference.get();

                if (attendeesFragment == null)
                    return;

                SearchDecorator searchDecorator1 = attendeesFragment.searchDecorator;
                AttendeesPageAdapter attendeesPagerAdapter1 = attendeesFragment.attendeesPagerAdapter;

                if (searchDecorator1 == null || attendeesPagerAdapter1 == null)
                    return;

                if (searchDecorator1.isSearching()) {
                    searchDecorator1.closeSearch(false, false);

                    if (position == 0) {
                        attendeesPagerAdapter1.getAttendeesFriendsListFragmentViewModel().onCloseSearch();
                    } else if (position == 1) {
                        attendeesPagerAdapter1.getAttendeesListFragmentViewModel().onCloseSearch();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        getViewDataBinding().viewPager.addOnPageChangeListener(onPageChangeListener);
        getViewDataBinding().viewPager.setAdapter(attendeesPagerAdapter);
        getViewDataBinding().slidingTabLayout.setDistributeEvenly(true);
        getViewDataBinding().slidingTabLayout.setViewPager(getViewDataBinding().viewPager);

        // Every tab gets the same accent color, because the colorizer ignores its position.
        final int color = dataManager.getColor(R.color.accent);

        getViewDataBinding().slidingTabLayout.setCustomTabColorizer(position -> color);

        // Stores the requested tab in currentItem so the restore path can read it back, then shows
        // that tab.
        if (pageType != -1) {
            getViewModel().currentItem.set(pageType);
            getViewDataBinding().viewPager
                    .setCurrentItem(pageType == -1 ? getViewModel().currentItem.get() : pageType);
        }
    }

    /**
     * Updates the visibility of the search menu item from the view model state.
     */
    private void invalidateSearchMenu() {
        if (searchMenuItem != null) {
            // Hidden when there is no view model or when the flag is false.
            boolean searchMenuVisible = getViewModel() != null && getViewModel().searchMenuVisible.get();
            searchMenuItem.setVisible(searchMenuVisible);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the removal in onStop. Changes made while stopped are not pushed, but
        // onCreateOptionsMenu reads the current flag again.
        getViewModel().searchMenuVisible.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().searchMenuVisible.removeOnPropertyChangedCallback(callback);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
        // The item is looked up right after inflation so invalidateSearchMenu can apply the
        // current flag at once.
        searchMenuItem = menu.findItem(R.id.action_search);
        invalidateSearchMenu();
        if (searchDecorator != null) {
            searchDecorator.onCreateOptionsMenu();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // A tap on search toggles it, and the item is still passed to super, whose result is
        // returned.
        if (item.getItemId() == R.id.action_search && searchDecorator != null) {
            searchDecorator.toggleSearch();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {

        // The pager listener is removed explicitly. The other listeners are only dropped from
        // their fields, so their weak references and null checks cover any later calls.
        getViewDataBinding().viewPager.removeOnPageChangeListener(onPageChangeListener);
        onPageChangeListener = null;
        onScrollListener = null;
        callback = null;
        onPreDrawListener = null;
        nextActionListener = null;

        // Releases the tab strip, stops the profile animations and clears the pager adapter and
        // its scroll listener, all before super.onDestroyView.
        getViewDataBinding().slidingTabLayout.releaseViewPager();
        attendeesAnimationHelper.cancelAnimation();
        getViewDataBinding().viewPager.setAdapter(null);
        attendeesPagerAdapter.setOnScrollListener(null);
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // With no decorator, the method returns early and searchMenuItem is left as it is.
        if (searchDecorator == null) {
            return;
        }
        searchDecorator.destroy();
        searchMenuItem = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the search state that afterViews(Bundle) restores.
        if (searchDecorator != null) {
            searchDecorator.saveInstanceState(outState);
        }
    }

    public void refreshData() {
        getViewModel().refreshData();
    }

    @Override
    public void onTranslationYChanged(float translationY) {
        super.onTranslationYChanged(translationY);

        // The binding is null when no view exists; otherwise the drawer and filter button follow
        // the host layout's translation.
        FragmentAttendeesBinding binding = getViewDataBinding();

        if (binding == null)
            return;

        binding.drawer.getRoot().setTranslationY(translationY);
        binding.filterFab.setTranslationY(translationY);
    }

    @Override
    public boolean onBackPressed() {
        // Search handles back first, for example to close itself, and only if it declines does the
        // base class handle it.
        return (searchDecorator != null && searchDecorator.handleBackPressed()) || super.onBackPressed();
    }
}
