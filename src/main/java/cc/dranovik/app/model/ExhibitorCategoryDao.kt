/*
 * Room DAO for an event's exhibitors, exhibitor categories, the rows linking the two, and notes on
 * exhibitors. Inserts use REPLACE, so a row whose key already exists is overwritten.
 * storeExhibitors runs the event-wide deletes and these inserts in one transaction to swap in a
 * whole server response. Reads return Flowables built from joins, and several yield one row per
 * exhibitor–category link, which callers collapse back into one object per exhibitor.
 */
package cc.dranovik.app.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class ExhibitorCategoryDao {

    /**
     * The four insertAll overloads differ only in element type; Kotlin picks one from the array
     * passed to the spread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg categories: ExhibitorCategory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg exhibitors: Exhibitor)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg relations: ExhibitorCategoryJoin)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg relations: ExhibitorNote)

    /**
     * Removes the rows matching each given note's primary key; the update below likewise matches
     * by key.
     */
    @Delete
    abstract fun deleteNote(vararg note: ExhibitorNote)

    @Update
    abstract fun updateNote(vararg note: ExhibitorNote)

    /**
     * Replaces the event's categories, exhibitors, their links and notes with the response's.
     */
    @Transaction
    open fun storeExhibitors(eventId: Long, exhibitorsResponseModel: ExhibitorsResponseModel) {
        // The deletes come before the inserts and all run in one transaction, so a failure part
        // way leaves the old rows in place. Link rows are not cleared here, only written over by
        // key.
        deleteExhibitorsCategories(eventId)
        deleteExhibitors(eventId)
        deleteNotes(eventId)
        val exhibitors = exhibitorsResponseModel.exhibitors.orEmpty()
        insertAll(*exhibitorsResponseModel.categories.orEmpty().map { ExhibitorCategory.from(it) }.toTypedArray())
        insertAll(*exhibitors.map { Exhibitor.from(it) }.toTypedArray())
        // One link per exhibitor listed under each category: category 3 listing exhibitors 8 and 9
        // gives links (8, 3) and (9, 3). Only ids are read, so an exhibitor listed under a
        // category but absent from the top-level list still gets a link.
        insertAll(*exhibitorsResponseModel.categories.orEmpty().flatMap { category ->
            category.exhibitors.orEmpty().map { ExhibitorCategoryJoin(it.id, category.id) }
        }.toTypedArray())
        // A note is kept only when its exhibitorId matches an exhibitor in this response, and any
        // note that ExhibitorNote.from maps to null is dropped.
        insertAll(*exhibitorsResponseModel.notes.orEmpty().filter { note -> exhibitors.any { it.id == note.exhibitorId } }
            .mapNotNull { ExhibitorNote.from(it) }.toTypedArray())
    }

    @Query("DELETE FROM exhibitor_categories where exhibitor_categories_event_id=:eventId")
    abstract fun deleteExhibitorsCategories(eventId: Long)

    @Query("DELETE FROM exhibitors where exhibitors_event_id=:eventId")
    abstract fun deleteExhibitors(eventId: Long)

    @Query("DELETE FROM exhibitor_notes where eventId=:eventId")
    abstract fun deleteNotes(eventId: Long)

    @Query("SELECT * FROM exhibitor_categories WHERE exhibitor_categories_event_id=:eventId")
    abstract fun loadExhibitorCategories(eventId: Long): Flowable<List<ExhibitorCategory>>

    /**
     * The outer joins keep exhibitors with no matching category, and the IS NULL test then keeps
     * only those: an exhibitor with no link row, or one whose link points to a missing category.
     */
    @Query("SELECT * FROM exhibitors LEFT OUTER JOIN exhibitor_category_join on exhibitors.exhibitor_id = exhibitor_category_join.exhibitorId LEFT OUTER JOIN exhibitor_categories ON exhibitor_category_join.categoryId = exhibitor_categories.id LEFT OUTER JOIN exhibitor_notes ON exhibitors.exhibitor_id = exhibitor_notes.exhibitor_note_id WHERE exhibitor_categories.id IS NULL AND exhibitors.exhibitors_event_id=:eventId")
    abstract fun loadExhibitorsWithoutCategories(eventId: Long): Flowable<List<Exhibitor>>

    @Query("SELECT * FROM exhibitors INNER JOIN exhibitor_category_join ON exhibitors.exhibitor_id=exhibitor_category_join.exhibitorId WHERE exhibitor_category_join.categoryId=:categoryId AND exhibitors.exhibitors_event_id=:eventId")
    abstract fun loadExhibitorsForCategory(categoryId: Long, eventId: Long): Flowable<List<Exhibitor>>

    /**
     * Inner joins, so each row is one exhibitor–category link and categories with no exhibitors in
     * the event do not appear.
     */
    @Query("SELECT exhibitor_categories.*, exhibitors.* FROM exhibitors  INNER JOIN exhibitor_category_join on exhibitors.exhibitor_id = exhibitor_category_join.exhibitorId  INNER JOIN exhibitor_categories ON exhibitor_category_join.categoryId = exhibitor_categories.id WHERE exhibitors.exhibitors_event_id=:eventId")
    abstract fun loadCategoriesWithExhibitors(eventId: Long): Flowable<List<CategoryWithExhibitors>>

    /**
     * Starts from the notes: a note without a stored exhibitor is dropped, and a note on an
     * exhibitor with two categories yields two rows.
     */
    @Query("SELECT exhibitors.*, exhibitor_categories.*, exhibitor_notes.* FROM exhibitor_notes INNER JOIN exhibitors ON exhibitor_notes.exhibitor_note_id=exhibitors.exhibitor_id LEFT OUTER JOIN exhibitor_category_join on exhibitors.exhibitor_id = exhibitor_category_join.exhibitorId LEFT OUTER JOIN exhibitor_categories ON exhibitor_category_join.categoryId = exhibitor_categories.id WHERE exhibitor_notes.eventId=:eventId")
    abstract fun loadNotes(eventId: Long): Flowable<List<CategoryExhibitorNote>>

    /**
     * One row per linked category, or a single row with null category columns when there is none;
     * an unknown id gives an empty list.
     */
    @Query("SELECT exhibitor_categories.*, exhibitors.*, exhibitor_notes.* FROM exhibitors LEFT OUTER JOIN exhibitor_category_join on exhibitors.exhibitor_id = exhibitor_category_join.exhibitorId LEFT OUTER JOIN exhibitor_categories ON exhibitor_category_join.categoryId = exhibitor_categories.id LEFT OUTER JOIN exhibitor_notes ON exhibitors.exhibitor_id = exhibitor_notes.exhibitor_note_id WHERE exhibitors.exhibitor_id=:exhibitorId")
    abstract fun loadExhibitor(exhibitorId: Long): Flowable<List<CategoryExhibitorNote>>
}
