/*
 * Holds one schedule time span, from start to end, with its columns.
 */
package cc.dranovik.schedule

import cc.dranovik.schedule.compose.schedule.BlockColumn
import java.util.Date

class Block(val start: Date, val end: Date, val tracks: List<BlockColumn>)
