/*
 * Connects a menu search item to an OnSearchListener. initSearch inflates the menu and finds its
 * BaseSearchView. It turns text changes into a debounced stream that calls onSearch on the main
 * thread, and it forwards open and close events. The other two functions register executors on the
 * fragment's systemInteractor: one scrolls a list to the top and one selects the query text.
 */
package cc.dranovik.common.search

import android.view.Menu
import android.view.MenuInflater
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.BaseSearchView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.R
import cc.dranovik.common.architecture.BaseFragment
import cc.dranovik.common.commands.ScrollListToTopExecutor
import cc.dranovik.common.commands.SelectSearchQueryExecutor
import cc.dranovik.common.viewmodels.search.OnSearchListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

fun BaseFragment<*, *>.handleScrollToTopWhenSearch(recyclerView: RecyclerView?) {
    systemInteractor.registerExecutor(ScrollListToTopExecutor(recyclerView))
}

fun initSearch(
    inflater: MenuInflater?,
    menuArg: Menu?,
    listener: OnSearchListener?,
    debounceMilliSeconds: Long = 400,
    searchQuery: String? = null,
    @MenuRes menuId: Int = R.menu.search,
    @IdRes menuItemId: Int = R.id.action_search
): BaseSearchView? {
    inflater?.inflate(menuId, menuArg)
    val searchMenu = menuArg?.findItem(menuItemId)
    val searchView = searchMenu?.actionView as? BaseSearchView

    // This runs before the text listener is set below, so the prefilled query expands the item
    // without entering the search stream.
    if (searchQuery != null) {
        searchMenu?.expandActionView()
        searchView?.setQuery(searchQuery, true)
    }
    searchView?.apply {
        setIconifiedByDefault(true)
        // LATEST keeps only the newest text for a slow consumer. With 400 ms, typing a, ab and abc
        // 100 ms apart emits only abc, 400 ms after the last key.
        Flowable.create<String>(
            {
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        it.onNext(newText)
                        return true
                    }

                    // Submitting is consumed and does nothing more, so searches come only from
                    // text changes.
                    override fun onQueryTextSubmit(query: String?): Boolean = true

                })
                it.setCancellable { setOnQueryTextListener(null) }
            }, BackpressureStrategy.LATEST
        )
            .debounce(debounceMilliSeconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Text that arrives after the debounce while the view is collapsed does not reach
                // the listener.
                if (this.isIconified) {
                    return@doOnNext
                }
                listener?.onSearch(it, true)
            }
            .subscribe()
        setOnSearchClickListener {
            listener?.onShowSearch()
        }
        // While stopped, returning false lets SearchView close by its default behaviour without
        // onCloseSearch. Returning true tells SearchView the listener handled the close.
        setOnCloseListener {
            if (listener?.stopped == true) {
                return@setOnCloseListener false
            }
            listener?.onCloseSearch()
            return@setOnCloseListener true
        }
    }
    return searchView
}

fun BaseFragment<*, *>.registerSearchViewExecutor(searchView: BaseSearchView?) {
    systemInteractor.registerExecutor(SelectSearchQueryExecutor(BaseSearchDecorator(searchView)))
}
