/*
 * A view model that forwards every RemoteSearchable member to search, which is a new RemoteSearch
 * by default.
 */
package cc.dranovik.common.search

import cc.dranovik.common.viewmodels.BaseViewModel

class RemoteSearchQuery(val search: RemoteSearchable = RemoteSearch()) : BaseViewModel(), RemoteSearchable by search
