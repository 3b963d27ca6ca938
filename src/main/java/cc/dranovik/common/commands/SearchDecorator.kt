/*
 * Search hook invoked by SelectSearchQueryExecutor to select the query and clean up.
 */
package cc.dranovik.common.commands

interface SearchDecorator {
    fun selectQuery()
    fun clear()
}
