/*
 * Groups a day's blocks under an optional custom name, which defaults to empty.
 */
package cc.dranovik.schedule

class Day(val customName: String = "", val blocks: List<Block>)
