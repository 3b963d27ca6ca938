/*
 * Combines the searchable contract with the architecture ViewModel type into one interface.
 */
package cc.dranovik.common.viewmodels.search

import cc.dranovik.common.architecture.ViewModel

interface SearchViewModel : SearchableViewModel, ViewModel
