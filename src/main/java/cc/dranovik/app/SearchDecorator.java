/*
 * Adds an in-toolbar search field to a screen: an EditText is created once by setupSearch,
 * attached to the toolbar by showSearch, found later by its tag, and removed by closeSearch.
 * Typing goes through a TextWatcher into onTextChanged and search, which either calls the
 * OnSearchListener at once or pushes into an RxJava Flowable debounced by SEARCH_DELAY.
 * closeSearch disposes those subscriptions and showSearch makes them again. setupSearch must run
 * before showSearch or restoreInstanceState can act, and destroy drops the view references.
 */
package cc.dranovik.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.utils.KotlinUtilsKt;
import cc.dranovik.common.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class SearchDecorator {

    public static final String OPEN_KEY = "openKey";
    public static final String SEARCH_QUERY_STRING_KEY = "searchQueryStringKey";

    public static final String SEARCH_EDIT_TEXT_TAG = "cc.dranovik.app.SearchDecorator.SEARCH_EDIT_TEXT_TAG";
    /**
     * Debounce window in milliseconds: with delayed search on, typing 'a', 'ab', 'abc' within 500
     * ms of each other gives one onSearch call 500 ms after the last keystroke.
     */
    public static final long SEARCH_DELAY = 500;
    /**
     * Minus one means the theme's colorAccent is used, falling back to R.color.accent. As an ARGB
     * int, -1 is also opaque white, so setting that color here picks the theme color instead.
     */
    public int iconColor = -1;

    private Activity activity;
    private Toolbar toolbar;

    private RecyclerView recyclerView;
    private String toolbarTitle;

    private Flowable<String> searchObservable;
    /**
     * Holds the emitter of whichever subscription to searchObservable was made last; each
     * subscribe replaces it, so onNext reaches only that newest chain.
     */
    private FlowableEmitter<String> subscriber;
    private Disposable disposable;
    private EditText searchEditText;

    private boolean searchWithDelay;
    private String lastSearchedQuery;
    private TextWatcher searchTextWatcher;
    /**
     * While true, the text watcher ignores changes, so setSearchText can fill the field without
     * starting a search.
     */
    private boolean lock;
    private Disposable searchDisposable;
    private OnSearchListener onSearchListener;

    private String hint;

    /**
     * Custom-view display flag as read by the previous showCustomView call; it is false until the
     * first call.
     */
    private boolean wasShowCustomViewEnabled;

    /**
     * Keeps the list so that searches, showing and closing can scroll it back to the top, and
     * hides the keyboard when the user drags it.
     */
    public SearchDecorator(Activity activity, Toolbar toolbar, OnSearchListener onSearchListener, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        setUp(activity, toolbar, onSearchListener);
        handleScrollList(recyclerView);
    }

    /**
     * The pager is not stored, so the scrollToTop calls made on search, show and close do nothing
     * for this decorator.
     */
    public SearchDecorator(Activity activity, Toolbar toolbar, OnSearchListener onSearchListener, ViewPager recyclerView) {
        setUp(activity, toolbar, onSearchListener);
        handleScrollList(recyclerView);
    }

    private WeakReference<SearchDecorator> weakReference;

    /**
     * Order matters here: the weak reference must exist before init and subscribe capture it, and
     * searchObservable must exist before subscribe attaches to it. When the toolbar has a title,
     * initListeners swaps in a second observable and subscription, and that subscription then owns
     * the emitter.
     */
    private void setUp(Activity activity, Toolbar toolbar, OnSearchListener onSearchListener) {
        weakReference = new WeakReference<>(this);
        init(weakReference);
        searchObservable = Flowable.create(subscriber -> this.subscriber = subscriber, BackpressureStrategy.LATEST);
        subscribe(weakReference);
        this.activity = activity;
        this.toolbar = toolbar;
        this.onSearchListener = onSearchListener;

        CharSequence cs = toolbar.getTitle();
        if (cs != null) {
            toolbarTitle = cs.toString();
            initListeners(weakReference);
        }
    }

    public static void handleScrollList(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a user drag hides the keyboard; settling and programmatic
                // scrolls leave it open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (recyclerView.getContext() != null) {
                        Activity activity = Utils.getActivityContext(recyclerView.getContext());
                        if (activity != null) {
                            Utils.hideKeyboard(activity);
                        }
                    }
                }
            }
        });
    }

    public static void handleScrollList(ViewPager viewPager) {
        viewPager.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (v.getContext() instanceof Activity) {
                    Utils.hideKeyboard((Activity) v.getContext());
                }
            }

            // Returning false leaves the touch unconsumed, so the pager still swipes normally.
            return false;
        });
    }

    /**
     * Replaces searchObservable with one that stores its emitter through the weak reference, then
     * keeps a debounced, main-thread subscription in disposable. The handler reports
     * lastSearchedQuery, not the emitted value.
     */
    public void initListeners(final WeakReference<SearchDecorator> weakReference) {
        searchObservable = Flowable.create((FlowableOnSubscribe<String>) subscriber -> {
            if (weakReference.get() != null) {
                weakReference.get().subscriber = subscriber;
            }
        }, BackpressureStrategy.LATEST);

        disposable = searchObservable
                .debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (weakReference.get() != null) {
                        weakReference.get().onSearchListener.onSearch(lastSearchedQuery, true);
                        scrollToTop(weakReference);
                    }
                });
    }

    private void scrollToTop(WeakReference<SearchDecorator> weakReference) {
        SearchDecorator searchDecorator = weakReference.get();
        if (searchDecorator != null && searchDecorator.recyclerView != null) {
            searchDecorator.recyclerView.scrollToPosition(0);
        }
    }

    private void init(WeakReference<SearchDecorator> weakReference) {
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                SearchDecorator searchDecorator = weakReference.get();
                if (searchDecorator != null) {
                    if (searchDecorator.lock) {
                        return;
                    }
                    // before > 0 means characters were replaced or deleted; for example,
                    // backspacing 'ab' to 'a' passes true.
                    searchDecorator.onTextChanged(charSequence, before > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // nothing
            }
        };
    }

    /**
     * Subscribing runs the Flowable.create source, which stores the new emitter in subscriber. The
     * debounced result arrives on the main thread, reports lastSearchedQuery and scrolls the list
     * up. showSearch calls this again because closeSearch disposes searchDisposable.
     */
    private void subscribe(final WeakReference<SearchDecorator> weakReference) {
        searchDisposable = searchObservable.
                debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    SearchDecorator searchDecorator = weakReference.get();
                    if (searchDecorator != null) {
                        OnSearchListener onSearchListener = searchDecorator.onSearchListener;
                        if (onSearchListener != null) {
                            onSearchListener.onSearch(searchDecorator.lastSearchedQuery, true);
                            scrollToTop(weakReference);
                        }
                    }
                });
    }

    /**
     * Closes search without restoring the title, then drops the views and the listener. After
     * this, isSearching is false and most methods return early because the toolbar is null.
     */
    public void destroy() {
        closeSearch(true);
        recyclerView = null;
        activity = null;
        searchEditText = null;
        toolbar = null;
        onSearchListener = null;
    }

    /**
     * Swaps in a new activity, toolbar and listener, but keeps the edit text, the subscriptions
     * and the recorded title.
     */
    public void bind(Activity activity, Toolbar toolbar, OnSearchListener onSearchListener) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.onSearchListener = onSearchListener;
    }

    /**
     * Only stores the title; it is put back on the toolbar when search closes without
     * removeMenuOnly.
     */
    public void setTitle(String title) {
        toolbarTitle = title;
    }

    /**
     * Returns true when the click was on the search item and was handled by toggling search.
     */
    public boolean handleMenuClick(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            toggleSearch();
            return true;
        }
        return false;
    }

    /**
     * The watcher fires synchronously inside setText, so raising lock around that call suppresses
     * the search when triggerSearch is false. The cursor then moves to the end of the new text.
     * Does nothing before setupSearch.
     */
    public void setSearchText(String query, boolean triggerSearch) {
        if (searchEditText == null) return;
        if (!triggerSearch) lock = true;
        searchEditText.setText(query);
        searchEditText.setSelection(searchEditText.length());
        if (!triggerSearch) lock = false;
    }

    public void setVisibleItem(boolean isVisible) {
        if (toolbar == null) return;
        Menu menu = toolbar.getMenu();
        if (menu == null) return;
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null) {
            item.setVisible(isVisible);
        }
    }

    private void setSearchIcon(int iconResource) {
        if (toolbar == null) return;

        int color = this.iconColor == -1
                ? KotlinUtilsKt.fetchColorStyle(toolbar.getContext(), R.attr.colorAccent, R.color.accent)
                : this.iconColor;

        setSearchIcon(iconResource, color);
    }

    /**
     * Tints the drawable and sets it on the search item; returns silently if the menu has not been
     * inflated or has no such item.
     */
    private void setSearchIcon(int iconResource, int color) {
        if (toolbar == null || toolbar.getMenu() == null) return;
        MenuItem item = toolbar.getMenu().findItem(R.id.action_search);
        if (item == null) return;
        item.setIcon(KotlinUtilsKt.getDrawableColored(toolbar.getContext(), iconResource, color));
    }

    /**
     * Call after inflating the menu so the icon matches the state: the clear icon while searching,
     * the search icon otherwise.
     */
    public void onCreateOptionsMenu() {
        if (toolbar != null) {
            setSearchIcon(isSearching()
                    ? R.drawable.ic_clear_accent_24dp
                    : R.drawable.ic_search_accent_24dp);
        }
    }

    private void onTextChanged(CharSequence cs, boolean isText) {
        if (cs.length() >= 0 || isText) {
            if (cs.length() >= 0) {
                lastSearchedQuery = cs.toString();

            } else {
                lastSearchedQuery = null;
            }

            search();
        }
    }

    /**
     * Search counts as open exactly when the tagged edit text is attached under the toolbar.
     */
    public boolean isSearching() {
        return toolbar != null && toolbar.findViewWithTag(SEARCH_EDIT_TEXT_TAG) != null;
    }

    public void toggleSearch() {
        if (!isSearching()) showSearch();
        else closeSearch();
    }

    public void showSearch() {
        showSearch(false);
    }

    /**
     * Returns early if search is already open or setupSearch has not run. When restoring, focus is
     * parked on the toolbar so the field comes back without taking focus. Otherwise the field
     * takes focus and the keyboard opens.
     */
    public void showSearch(boolean isRestoring) {
        if (toolbar == null || toolbar.findViewWithTag(SEARCH_EDIT_TEXT_TAG) != null) return;
        if (searchEditText == null) return;

        toolbar.setTitle("");
        // Sets custom-view display to the flag recorded by the previous call (false at first), and
        // that call records the current flag.
        showCustomView(wasShowCustomViewEnabled);
        if (toolbar.findViewWithTag(SEARCH_EDIT_TEXT_TAG) == null) {
            if (isRestoring) {
                toolbar.setFocusable(true);
                toolbar.setFocusableInTouchMode(true);
                toolbar.requestFocus();
                searchEditText.clearFocus();
                searchEditText.setSelected(false);
            }

            toolbar.addView(searchEditText);
        }
        // Removing before adding keeps the watcher registered only once, since setupSearch also
        // adds it.
        searchEditText.removeTextChangedListener(searchTextWatcher);
        searchEditText.addTextChangedListener(searchTextWatcher);
        searchEditText.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Re-creates the debounced subscription that closeSearch disposed.
        subscribe(weakReference);
        if (!isRestoring) {
            searchEditText.requestFocus();
            showKeyboard();
        }
        setSearchIcon(R.drawable.ic_clear_accent_24dp);
        if (onSearchListener != null) {
            onSearchListener.onShowSearch();
            scrollToTop(weakReference);
        }
    }

    /**
     * Records whether the action bar currently shows its custom view, then sets that option to
     * value. Does nothing unless the activity is an AppCompatActivity with a support action bar.
     */
    private void showCustomView(boolean value) {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                wasShowCustomViewEnabled = (actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_CUSTOM) != 0;
                actionBar.setDisplayShowCustomEnabled(value);
            }
        }
    }

    public void showKeyboard() {
        if (searchEditText != null) Utils.showSoftKeyboard(searchEditText);
    }

    public void closeSearch() {
        closeSearch(false);
    }

    public void closeSearch(boolean removeMenuOnly) {
        closeSearch(removeMenuOnly, true);
    }

    /**
     * Acts only while search is open and the edit text and listener are set. The field is emptied
     * without firing the watcher and both subscriptions are disposed. The listener is told unless
     * sendListener is false, and with removeMenuOnly true the toolbar title is left as it is.
     */
    public void closeSearch(boolean removeMenuOnly, boolean sendListener) {
        if (toolbar == null || toolbar.findViewWithTag(SEARCH_EDIT_TEXT_TAG) == null) return;
        if (toolbar == null || searchEditText == null || onSearchListener == null) return;
        toolbar.removeView(toolbar.findViewWithTag(SEARCH_EDIT_TEXT_TAG));
        toolbar.removeView(searchEditText);
        showCustomView(true);
        setText("");
        Utils.hideKeyboard(activity);
        Utils.dispose(disposable);
        Utils.dispose(searchDisposable);
        setSearchIcon(R.drawable.ic_search_accent_24dp);
        if (sendListener && onSearchListener != null) {
            onSearchListener.onCloseSearch();
            scrollToTop(weakReference);
        }
        if (!removeMenuOnly) {
            toolbar.setTitle(toolbarTitle);
        }
    }

    /**
     * Searches only when lastSearchedQuery is null or equals the field's current text. With
     * delayed search the query goes to the emitter and is debounced; otherwise the listener is
     * called at once and the list scrolls up.
     */
    private void search() {
        if (searchEditText == null) return;
        String newQuery = searchEditText.getText().toString();
        if (lastSearchedQuery == null || lastSearchedQuery.equals(newQuery)) {
            if (searchWithDelay) subscriber.onNext(lastSearchedQuery);
            else {
                if (onSearchListener != null) {
                    onSearchListener.onSearch(lastSearchedQuery, true);
                    scrollToTop(weakReference);
                }
            }
        }
    }

    /**
     * Creates the tagged, single-line edit text once, applies any hint stored earlier, and
     * attaches the watcher; the field is added to the toolbar only by showSearch.
     */
    public void setupSearch() {
        if (searchEditText == null) {
            searchEditText = new EditText(activity);
            ViewCompat.setFocusedByDefault(searchEditText, false);

            searchEditText.setFocusableInTouchMode(true);
            searchEditText.setTextColor(ContextCompat.getColor(activity, R.color.black87));
            searchEditText.setTag(SEARCH_EDIT_TEXT_TAG);
            if (hint != null) {
                searchEditText.setHint(hint);
            }
            searchEditText.setSingleLine(true);
            searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        searchEditText.addTextChangedListener(searchTextWatcher);
    }

    /**
     * Returns true when back closed an open search, so the caller should not handle the press
     * further.
     */
    public boolean handleBackPressed() {
        if (isSearching()) {
            toggleSearch();
            return true;
        }
        return false;
    }

    public void setSearchWithDelay(boolean searchWithDelay) {
        this.searchWithDelay = searchWithDelay;
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * Saves whether search is open and, if the field exists, its text; the keyboard is hidden as
     * state is saved.
     */
    public void saveInstanceState(Bundle outState) {
        outState.putBoolean(OPEN_KEY, isSearching());
        if (searchEditText != null) {
            outState.putString(SEARCH_QUERY_STRING_KEY, searchEditText.getText().toString());
            Utils.hideKeyboard(activity);
        }
    }

    /**
     * Restores the text without running a search, and reopens an open search in restoring mode so
     * it does not grab focus; both steps need setupSearch to have run first.
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        boolean wasOpen = savedInstanceState.getBoolean(OPEN_KEY);
        if (savedInstanceState.containsKey(SEARCH_QUERY_STRING_KEY)) {
            if (searchEditText != null) {
                setText(savedInstanceState.getString(SEARCH_QUERY_STRING_KEY));
            }
        }
        if (wasOpen) {
            showSearch(true);
        }
    }

    /**
     * Detaches the watcher around setText so the change starts no search.
     */
    private void setText(String text) {
        if (searchEditText == null) return;
        searchEditText.removeTextChangedListener(searchTextWatcher);
        searchEditText.setText(text);
        searchEditText.addTextChangedListener(searchTextWatcher);
    }

    /**
     * Turns on the fragment's options menu so the search item can be inflated and its clicks
     * received.
     */
    public static void enableSearch(Fragment fragment) {
        fragment.setHasOptionsMenu(true);
    }

    /**
     * Before setupSearch the hint is stored and applied when the field is created; after that it
     * goes straight to the field.
     */
    public void setHint(String hint) {
        if (searchEditText != null) {
            searchEditText.setHint(hint);
        } else {
            this.hint = hint;
        }
    }

    /**
     * Acts only for SCROLL_TO_POSITION, scrolling the list's layout manager to the first item.
     * Other options, and a null list or layout manager, are ignored.
     */
    public static void handleScrollToTop(Navigator.Options option, RecyclerView recyclerView) {
        switch (option) {
            case SCROLL_TO_POSITION:
                if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                    recyclerView.getLayoutManager().scrollToPosition(0);
                }
                break;
        }
    }

    /**
     * Asks the view model's navigator to move forward with SCROLL_TO_POSITION; nothing happens if
     * there is no navigator.
     */
    public static void scrollToTop(ViewModel viewModel) {
        Navigator navigator = viewModel.getNavigator();
        if (navigator != null) {
            navigator.moveForward(Navigator.Options.SCROLL_TO_POSITION);
        }
    }

    /**
     * Callbacks for opening and closing search and for each query; every call in this class passes
     * isSearching as true.
     */
    public interface OnSearchListener {
        void onShowSearch();
        void onCloseSearch();
        void onSearch(String query, boolean isSearching);
    }
}
