/*
 * EndlessListAdapter calls this with the page to load, starting from 1.
 */
package cc.dranovik.common.lists

interface OnPageLoadListener {
    fun onPageLoad(page: Int)
}
