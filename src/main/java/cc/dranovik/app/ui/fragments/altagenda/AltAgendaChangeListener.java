/*
 * Single-method callback that receives an Event and a long eventQuestionId.
 */
package cc.dranovik.app.ui.fragments.altagenda;

import cc.dranovik.app.backend.models.Event;

public interface AltAgendaChangeListener {
    void onChangeAgendaType(Event event, long eventQuestionId);
}
