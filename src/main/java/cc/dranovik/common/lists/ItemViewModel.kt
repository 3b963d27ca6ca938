/*
 * Lets a view model serve as a ListAdapter row with a layout type.
 */
package cc.dranovik.common.lists

import cc.dranovik.common.architecture.ViewModel

interface ItemViewModel : ViewModel, ItemType
