/*
 * Action payload for a lecture rating dialog, holding the lecture id, current rate, optional
 * comment and the OnRate callback.
 */
package cc.dranovik.app.ui.activities.eventchat

import cc.dranovik.app.base.Action
import cc.dranovik.app.ui.dialogs.DialogFactory

class ShowRateLectureDialog(val lectureId : Long,
                            val rate : Int,
                            val comment : String?,
                            val onRate : DialogFactory.OnRate) : Action()
