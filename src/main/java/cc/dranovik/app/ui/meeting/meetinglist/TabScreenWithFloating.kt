/*
 * Combines the tab screen contract with the floating button tutorial indicator.
 */
package cc.dranovik.app.ui.meeting.meetinglist

interface TabScreenWithFloating: TabsScreen, FloatingButtonWithTutorialIndicator {
}
