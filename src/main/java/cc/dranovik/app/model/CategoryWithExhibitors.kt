/*
 * Room result row that embeds one category's columns alongside one exhibitor's columns.
 */
package cc.dranovik.app.model

import androidx.room.Embedded

class CategoryWithExhibitors {

    @Embedded
    lateinit var category: ExhibitorCategory

    @Embedded
    lateinit var exhibitor: Exhibitor

}
