/*
 * A search view that wraps its context in the SearchStyle theme before passing it to
 * BaseSearchView. JvmOverloads generates the shorter constructors that view inflation needs.
 */
package cc.dranovik.common.viewmodels.search

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import android.util.AttributeSet

import androidx.appcompat.widget.BaseSearchView

import cc.dranovik.common.R

class StylableSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseSearchView(ContextThemeWrapper(context, R.style.SearchStyle), attrs, defStyleAttr)
