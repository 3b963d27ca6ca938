/*
 * Action subclass that holds an Event, which can be reassigned, and a fixed Bitmap.
 */
package cc.dranovik.app.ui.fragments

import android.graphics.Bitmap
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.base.Action

class CreateEventShortcut (
    var event: Event,
    val bitmap: Bitmap
): Action()
