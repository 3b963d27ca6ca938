/*
 * Lets a command select all the query text in a search view. After clear drops the view,
 * selectQuery does nothing.
 */
package cc.dranovik.common.search

import androidx.appcompat.widget.BaseSearchView
import cc.dranovik.common.commands.SearchDecorator

class BaseSearchDecorator(private var searchView: BaseSearchView?) : SearchDecorator {

    override fun clear() {
        searchView = null
    }

    override fun selectQuery() {
        searchView?.selectAll()
    }
}
