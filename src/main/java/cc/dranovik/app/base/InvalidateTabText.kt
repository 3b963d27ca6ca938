/*
 * Action naming, by position, the tab whose text should be redrawn.
 */
package cc.dranovik.app.base

class InvalidateTabText(val tabPosition: Int) : Action()
