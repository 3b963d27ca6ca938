/*
 * Contract for tag data: text to show and a color int. TagsView reads the text and may rewrite it.
 */
package cc.dranovik.tagsview

interface TagViewModel {
    var text: String
    var color: Int
}
