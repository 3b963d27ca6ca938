/*
 * Row view type; ListAdapter inflates this value as the layout resource.
 */
package cc.dranovik.common.lists

interface ItemType {
    val itemType: Int
}
