/*
 * Stores and reads event exhibitor data in a Room-managed SQLite database: exhibitor categories,
 * exhibitors with an embedded booth, the exhibitor-to-category link table and per-exhibitor notes.
 * The constructor builds insertion, update and deletion adapters plus shared delete statements
 * once, and each public write method wraps one of them in its own transaction. Each read binds its
 * arguments into a pooled query and returns an RxJava Flowable that re-runs the query whenever a
 * table it names changes. Each run maps cursor rows into model objects and treats a group of
 * all-NULL columns as an absent joined or embedded object. One DateConverter turns Date values
 * into Long columns and back for booths and notes.
 */
package cc.dranovik.app.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO over the abstract ExhibitorCategoryDao. Every data method here overrides one
 * declared there. storeExhibitors is the only one that calls back into the superclass body, which
 * it runs inside a transaction opened here.
 */
public final class ExhibitorCategoryDao_Impl extends ExhibitorCategoryDao {
  /**
   * Database handle used by every adapter, shared statement, transaction and cursor in this class.
   * Each transaction below is opened, marked successful and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter for category rows. It is created once in the constructor and reused by every
   * call to insertAll(ExhibitorCategory...).
   */
  private final EntityInsertionAdapter<ExhibitorCategory> __insertionAdapterOfExhibitorCategory;

  /**
   * One converter instance serves the booth columns of exhibitors and the createdAt/updatedAt
   * columns of notes, in both the bind code and the cursor-reading code. Category timestamps never
   * go through it, because ExhibitorCategory already exposes them as Long.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Upsert adapter for exhibitor rows, including the six embedded booth columns. Used only by
   * insertAll(Exhibitor...).
   */
  private final EntityInsertionAdapter<Exhibitor> __insertionAdapterOfExhibitor;

  /**
   * Upsert adapter for rows of the exhibitor-to-category link table. Each row holds just an
   * exhibitor id and a category id.
   */
  private final EntityInsertionAdapter<ExhibitorCategoryJoin> __insertionAdapterOfExhibitorCategoryJoin;

  /**
   * Upsert adapter for notes. The note's exhibitor id fills the exhibitor_note_id column.
   */
  private final EntityInsertionAdapter<ExhibitorNote> __insertionAdapterOfExhibitorNote;

  /**
   * The deletion adapter matches a note row by exhibitor_note_id alone. That value comes from
   * ExhibitorNote.getExhibitorId(), so title, text and dates play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<ExhibitorNote> __deletionAdapterOfExhibitorNote;

  /**
   * The update adapter rewrites every note column of the row whose exhibitor_note_id equals the
   * note's exhibitor id.
   */
  private final EntityDeletionOrUpdateAdapter<ExhibitorNote> __updateAdapterOfExhibitorNote;

  /**
   * Reusable statement for deleting all categories of one event. It is acquired and released
   * around each call to deleteExhibitorsCategories.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExhibitorsCategories;

  /**
   * Reusable statement for deleting all exhibitors of one event. It is used only by
   * deleteExhibitors.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExhibitors;

  /**
   * Reusable statement for deleting all notes of one event, matched on the notes table's eventId
   * column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotes;

  /**
   * Builds every adapter and shared statement up front. Each anonymous subclass supplies its SQL
   * through createQuery and, for entity adapters, a bind method that maps one object onto the
   * statement's placeholders. Nothing here touches the database directly; the work happens when a
   * public method later asks an adapter to insert, delete or update.
   */
  public ExhibitorCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorCategory = new EntityInsertionAdapter<ExhibitorCategory>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a category whose key matches an existing row replaces that row
        // instead of raising a constraint error. Resending the same category list therefore
        // overwrites the stored copies. The seven columns here line up one-to-one with bind
        // indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `exhibitor_categories` (`id`,`category_name`,`exhibitor_categories_event_id`,`color`,`category_sort`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorCategory value) {
        // Bind indexes follow the column list in createQuery. If one side is reordered without the
        // other, values land in the wrong columns with no error. The id is a primitive long, so it
        // is always bound.
        stmt.bindLong(1, value.getId());
        // A null name becomes SQL NULL. The readers below turn NULL back into a null String, so
        // null survives a round trip.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // eventId is bound as a primitive long. Its column is the one that
        // deleteExhibitorsCategories and loadExhibitorCategories filter on, so a wrong value here
        // hides the category from both.
        stmt.bindLong(3, value.getEventId());
        // Color is a nullable string, stored as NULL when absent and read back as null.
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        // Sort is bound as a long but read back with getInt. A value outside int range would not
        // survive the round trip unchanged.
        stmt.bindLong(5, value.getSort());
        // createdAt is already a Long on the model, so it is bound raw without the DateConverter.
        // For example, 1500 is stored as 1500 and read back as 1500L.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatedAt());
        }
        // updatedAt follows the same raw Long path as createdAt. NULL is stored when the model
        // holds null.
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedAt());
        }
      }
    };
    this.__insertionAdapterOfExhibitor = new EntityInsertionAdapter<Exhibitor>(__db) {
      @Override
      public String createQuery() {
        // Twenty-eight columns. The first twenty-two are the exhibitor's own fields. The last six,
        // prefixed booth_, hold the embedded Booth. Placeholder count, column order and the bind
        // indexes 1 to 28 below must stay in step.
        return "INSERT OR REPLACE INTO `exhibitors` (`exhibitor_id`,`exhibitor_name`,`exhibitors_event_id`,`logo`,`exhibitors_sort`,`exhibitors_email`,`exhibitors_description`,`exhibitors_facebook_url`,`exhibitors_twitter_url`,`exhibitors_linkedin_url`,`exhibitors_website`,`exhibitors_photos`,`exhibitors_map`,`exhibitors_phone`,`exhibitors_map_x`,`exhibitors_map_y`,`exhibitors_position`,`indoorway_id`,`exhibitors_video_url`,`meetingFormEnabled`,`boothEnabled`,`materialsUrl`,`booth_exhibitorId`,`booth_eventId`,`booth_url`,`booth_isActive`,`booth_startDate`,`booth_endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exhibitor value) {
        // The exhibitor id is a primitive and always bound. Under OR REPLACE it is what makes a
        // resent exhibitor overwrite its earlier row.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // eventId is always bound. deleteExhibitors and every event-scoped read filter on this
        // column.
        stmt.bindLong(3, value.getEventId());
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        // Sort is bound as a long and read back with getInt, as with category sort.
        stmt.bindLong(5, value.getSort());
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getFacebookUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFacebookUrl());
        }
        if (value.getTwitterUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTwitterUrl());
        }
        if (value.getLinkedinUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLinkedinUrl());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWebsite());
        }
        // The photos value is stored as a single string column. Whatever structure it has is
        // carried inside that string and is not interpreted here.
        if (value.getExhibitorPhotoModels() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExhibitorPhotoModels());
        }
        if (value.getMap() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMap());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
        // mapX is bound with bindDouble, which widens the Float to a double. The readers use
        // getFloat, so for example 12.5f is stored as 12.5 and read back as 12.5f. A null Float
        // becomes NULL.
        if (value.getMapX() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getMapX());
        }
        // mapY follows the same Float-to-double-and-back path as mapX.
        if (value.getMapY() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getMapY());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPosition());
        }
        // The point id is a nullable string stored in the indoorway_id column. The readers look it
        // up under that column name.
        if (value.getPointId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPointId());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVideoUrl());
        }
        // meetingFormEnabled is a tri-state Boolean and maps to NULL, 1 or 0. For example,
        // Boolean.TRUE becomes 1, Boolean.FALSE becomes 0 and null becomes NULL. The readers
        // reverse this exactly, so null stays distinct from false.
        final Integer _tmp;
        if (value.getMeetingFormEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getMeetingFormEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp);
        }
        // boothEnabled is a primitive boolean, so its column always receives 1 or 0 and never
        // NULL.
        final int _tmp_1;
        _tmp_1 = value.getBoothEnabled() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        // materialsUrl is bound after boothEnabled, matching its place in the column list. The
        // Exhibitor constructor in the readers takes it last, after the booth.
        if (value.getMaterialsUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMaterialsUrl());
        }
        // The booth is embedded rather than stored in its own table. A present booth fills columns
        // 23 to 28. A null booth sets all six to NULL, which is the pattern the readers take to
        // mean no booth.
        final Booth _tmpBooth = value.getBooth();
        if (_tmpBooth != null) {
          // The booth's exhibitor and event ids are primitives and are bound as given. Nothing
          // here checks that they equal the outer exhibitor's id or event id.
          stmt.bindLong(23, _tmpBooth.getExhibitorId());
          stmt.bindLong(24, _tmpBooth.getEventId());
          if (_tmpBooth.getUrl() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpBooth.getUrl());
          }
          final int _tmp_2;
          // The active flag is a primitive boolean and is stored as 1 or 0.
          _tmp_2 = _tmpBooth.isActive() ? 1 : 0;
          stmt.bindLong(26, _tmp_2);
          final Long _tmp_3;
          // The booth start date goes through the converter. If the converter returns null, the
          // column is bound NULL instead of calling bindLong with a null Long.
          _tmp_3 = __dateConverter.dateToTimestamp(_tmpBooth.getStartDate());
          if (_tmp_3 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_3);
          }
          final Long _tmp_4;
          // The end date takes the same converter path as the start date and is stored in
          // booth_endDate.
          _tmp_4 = __dateConverter.dateToTimestamp(_tmpBooth.getEndDate());
          if (_tmp_4 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_4);
          }
        } else {
          // Every booth slot is bound explicitly even when there is no booth. The same statement
          // is reused for each exhibitor in the array, so a slot left unbound could keep the
          // previous exhibitor's booth values.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    this.__insertionAdapterOfExhibitorCategoryJoin = new EntityInsertionAdapter<ExhibitorCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // A link row pairs one exhibitor id with one category id. Under OR REPLACE, a row that
        // conflicts with an existing one on a unique key replaces it instead of failing the batch.
        return "INSERT OR REPLACE INTO `exhibitor_category_join` (`exhibitorId`,`categoryId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorCategoryJoin value) {
        // Both ids are primitives and always bound. Nothing checks that the referenced exhibitor
        // or category exists, and the read queries handle a missing category through their LEFT
        // JOIN null checks.
        stmt.bindLong(1, value.getExhibitorId());
        stmt.bindLong(2, value.getCategoryId());
      }
    };
    this.__insertionAdapterOfExhibitorNote = new EntityInsertionAdapter<ExhibitorNote>(__db) {
      @Override
      public String createQuery() {
        // exhibitor_note_id comes last in the column list and takes the note's exhibitor id. An
        // exhibitor's note is therefore found by that exhibitor's id in the delete, update and
        // join queries.
        return "INSERT OR REPLACE INTO `exhibitor_notes` (`title`,`note`,`createdAt`,`updatedAt`,`eventId`,`deleted`,`exhibitor_note_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorNote value) {
        // Title and note text are nullable strings stored as NULL when absent.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        final Long _tmp;
        // Unlike category timestamps, note dates are Date objects and must pass through the
        // converter. A null result becomes SQL NULL.
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // The note's eventId is always bound. deleteNotes and loadNotes filter on it rather than
        // on the exhibitor's event.
        stmt.bindLong(5, value.getEventId());
        final int _tmp_2;
        // The deleted flag is stored as 1 or 0. The queries in this class do not filter on it, so
        // flagged notes still come back from loadNotes and loadExhibitor.
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // The exhibitor id fills exhibitor_note_id. That column joins a note to its exhibitor and
        // is also the sole match key for delete and update.
        stmt.bindLong(7, value.getExhibitorId());
      }
    };
    this.__deletionAdapterOfExhibitorNote = new EntityDeletionOrUpdateAdapter<ExhibitorNote>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on exhibitor_note_id only. Deleting any note object removes the row
        // stored for that exhibitor id, whatever its title or text.
        return "DELETE FROM `exhibitor_notes` WHERE `exhibitor_note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorNote value) {
        // Only the exhibitor id is bound. Every other field of the passed note is ignored.
        stmt.bindLong(1, value.getExhibitorId());
      }
    };
    this.__updateAdapterOfExhibitorNote = new EntityDeletionOrUpdateAdapter<ExhibitorNote>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation, and the caller's
        // transaction then rolls back. If no row has the given exhibitor_note_id, nothing is
        // updated and no error is raised, so update cannot create a missing note.
        return "UPDATE OR ABORT `exhibitor_notes` SET `title` = ?,`note` = ?,`createdAt` = ?,`updatedAt` = ?,`eventId` = ?,`deleted` = ?,`exhibitor_note_id` = ? WHERE `exhibitor_note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorNote value) {
        // Indexes 1 to 6 set the new column values in the same order as the insertion adapter
        // binds them.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindLong(5, value.getEventId());
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // Index 7 sets exhibitor_note_id and index 8 is the WHERE key. Both take the same
        // exhibitor id, so an update rewrites the note in place and cannot move it to another
        // exhibitor.
        stmt.bindLong(7, value.getExhibitorId());
        stmt.bindLong(8, value.getExhibitorId());
      }
    };
    this.__preparedStmtOfDeleteExhibitorsCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every category of the given event. Link rows that point at those categories are
        // not touched by this statement.
        final String _query = "DELETE FROM exhibitor_categories where exhibitor_categories_event_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExhibitors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every exhibitor of the given event. Their link rows and notes are not part of
        // this statement.
        final String _query = "DELETE FROM exhibitors where exhibitors_event_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every note whose own eventId matches, including notes flagged as deleted.
        final String _query = "DELETE FROM exhibitor_notes where eventId=?";
        return _query;
      }
    };
  }

  /**
   * Upserts every category in one transaction, so either all rows commit or none do. An empty
   * array opens and commits a transaction that writes nothing. If a bind or insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the batch back.
   */
  @Override
  public void insertAll(final ExhibitorCategory... categories) {
    // Room's guard against running this blocking call inside one of its suspending transactions.
    // It throws before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per array element. The inserted row ids
      // it produces are not used here.
      __insertionAdapterOfExhibitorCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally guarantees the transaction closes on every path. Success is committed
      // only if setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  /**
   * Upserts exhibitors atomically. A failure on any element rolls back the whole array, including
   * any earlier exhibitors and booths it had already written.
   */
  @Override
  public void insertAll(final Exhibitor... exhibitors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each exhibitor in the array rebinds all twenty-eight placeholders before its insert runs.
      __insertionAdapterOfExhibitor.insert(exhibitors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts link rows atomically. Linking an exhibitor to two categories needs two
   * ExhibitorCategoryJoin objects, one per pair.
   */
  @Override
  public void insertAll(final ExhibitorCategoryJoin... relations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExhibitorCategoryJoin.insert(relations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts notes atomically. Because each note row is found by its exhibitor id, a note sent for
   * an exhibitor that already has one replaces it under OR REPLACE when that column is unique.
   */
  @Override
  public void insertAll(final ExhibitorNote... relations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExhibitorNote.insert(relations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each passed note by exhibitor id in one transaction. Notes with no matching row are
   * skipped silently. The count of deleted rows returned by handleMultiple is discarded.
   */
  @Override
  public void deleteNote(final ExhibitorNote... note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per array element inside the open
      // transaction.
      __deletionAdapterOfExhibitorNote.handleMultiple(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each passed note in one transaction. Notes with no existing row change nothing, and a
   * constraint failure on one note rolls back all of them.
   */
  @Override
  public void updateNote(final ExhibitorNote... note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per note; the total of updated rows is discarded.
      __updateAdapterOfExhibitorNote.handleMultiple(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass body inside one transaction, so every write it makes through this database
   * on this thread commits together or rolls back together. If that body calls the transactional
   * methods above, their transactions nest inside this one. Nothing then commits until this outer
   * transaction ends successfully.
   */
  @Override
  public void storeExhibitors(final long eventId, final ExhibitorsResponseModel exhibitorsResponseModel) {
    __db.beginTransaction();
    try {
      // Any exception from the superclass body skips setTransactionSuccessful and propagates after
      // the rollback in finally.
      super.storeExhibitors(eventId, exhibitorsResponseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one event's categories with the shared statement. The statement is acquired and bound
   * before the transaction opens and released only after the transaction ends, so it goes back for
   * reuse even when execution throws.
   */
  @Override
  public void deleteExhibitorsCategories(final long eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExhibitorsCategories.acquire();
    // eventId fills the single placeholder. An event with no categories deletes nothing and raises
    // no error.
    _stmt.bindLong(1, eventId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method does not return
      // or check.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow acquire on every path. Otherwise later calls could not reuse this
      // statement.
      __preparedStmtOfDeleteExhibitorsCategories.release(_stmt);
    }
  }

  /**
   * Deletes one event's exhibitors; booth data goes with them because it lives in the same row.
   * Link rows and notes for those exhibitors stay unless removed separately.
   */
  @Override
  public void deleteExhibitors(final long eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExhibitors.acquire();
    // Binding happens before beginTransaction. A bad statement therefore fails before any
    // transaction has been opened.
    _stmt.bindLong(1, eventId);
    __db.beginTransaction();
    try {
      // The number of removed exhibitor rows is computed but discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExhibitors.release(_stmt);
    }
  }

  /**
   * Deletes all notes recorded under the given event id, whatever their deleted flag. Exhibitors
   * and categories are untouched.
   */
  @Override
  public void deleteNotes(final long eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotes.acquire();
    // The bound id is matched against the note's own eventId column, not against the exhibitor's
    // event.
    _stmt.bindLong(1, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotes.release(_stmt);
    }
  }

  /**
   * Streams the categories of one event. Each emission is a fresh list built by re-running the
   * query, and a new list is emitted whenever the exhibitor_categories table is written through
   * Room. An event with no categories emits an empty list, not an error.
   */
  @Override
  public Flowable<List<ExhibitorCategory>> loadExhibitorCategories(final long eventId) {
    final String _sql = "SELECT * FROM exhibitor_categories WHERE exhibitor_categories_event_id=?";
    // Takes a query object from Room's pool, sized for one argument. It stays bound for the life
    // of the Flowable and is returned to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // false means the query is not run inside a transaction. The table array is the whole
    // invalidation set, so writes to other tables never trigger a re-emission here.
    return RxRoom.createFlowable(__db, false, new String[] {"exhibitor_categories"}, new Callable<List<ExhibitorCategory>>() {
      @Override
      public List<ExhibitorCategory> call() throws Exception {
        // Each run opens a fresh cursor on the already-bound statement. There is no cursor copy
        // and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run. A missing column makes
          // getColumnIndexOrThrow throw, and that exception reaches the subscriber as an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_categories_event_id");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sort");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list is presized from the row count so adding rows does not grow it.
          final List<ExhibitorCategory> _result = new ArrayList<ExhibitorCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExhibitorCategory _item;
            _item = new ExhibitorCategory();
            // The id is read without a NULL check because the model holds it as a primitive.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpName;
            // NULL string columns become null fields, mirroring the NULL binding in the insertion
            // adapter.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setEventId(_cursor.getLong(_cursorIndexOfEventId));
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            // Sort is read as an int even though it was bound as a long.
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            final Long _tmpCreatedAt;
            // Timestamps are read back as raw Long with no converter, matching how they were
            // stored. NULL becomes null.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if mapping a row throws part way.
          _cursor.close();
        }
      }

      // The pooled query has to stay bound for every re-run, so it cannot be released after the
      // first call. It is handed back only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Exhibitor>> loadExhibitorsWithoutCategories(final long eventId) {
    // Finds one event's exhibitors that have no usable category. The LEFT JOINs keep every
    // exhibitor, and the WHERE keeps rows where no category matched. For example, an exhibitor
    // with no link rows is kept. One linked to an existing category 3 is dropped, and one linked
    // only to a category id that has no row is kept. The notes join adds no filter and no mapped
    // fields.
    final String _sql = "SELECT * FROM exhibitors LEFT OUTER JOIN exhibitor_category_join on exhibitors.exhibitor_id = exhibitor_category_join.exhibitorId LEFT OUTER JOIN exhibitor_categories ON exhibitor_category_join.categoryId = exhibitor_categories.id LEFT OUTER JOIN exhibitor_notes ON exhibitors.exhibitor_id = exhibitor_notes.exhibitor_note_id WHERE exhibitor_categories.id IS NULL AND exhibitors.exhibitors_event_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the event id is bound. The category condition is fixed in the SQL text.
    _statement.bindLong(_argIndex, eventId);
    // Notes and link-table writes also re-run this query. A change to notes alone re-emits a list
    // whose content may be identical to the previous one.
    return RxRoom.createFlowable(__db, false, new String[] {"exhibitors","exhibitor_category_join","exhibitor_categories","exhibitor_notes"}, new Callable<List<Exhibitor>>() {
      @Override
      public List<Exhibitor> call() throws Exception {
        // Runs the four-table join on each invalidation with the same bound event id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns columns from all four tables, and they are looked up by name. The
          // exhibitor columns carry prefixes or distinct names, so they do not collide with
          // category or note columns. Note columns are present but never read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_name");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_event_id");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_sort");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_description");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_facebook_url");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_twitter_url");
          final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_linkedin_url");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_website");
          final int _cursorIndexOfExhibitorPhotoModels = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_photos");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_phone");
          final int _cursorIndexOfMapX = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_x");
          final int _cursorIndexOfMapY = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_y");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_position");
          final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorway_id");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_video_url");
          final int _cursorIndexOfMeetingFormEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingFormEnabled");
          final int _cursorIndexOfBoothEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "boothEnabled");
          final int _cursorIndexOfMaterialsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "materialsUrl");
          // Booth columns are looked up under their booth_ prefix. Without it, names like eventId
          // would be ambiguous with other tables' columns.
          final int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_exhibitorId");
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_eventId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_url");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_isActive");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_endDate");
          // Presized from the joined row count. An exhibitor can appear once per matching note
          // row.
          final List<Exhibitor> _result = new ArrayList<Exhibitor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Exhibitor _item;
            final long _tmpId;
            // The exhibitor id is always present because every row originates from the exhibitors
            // table.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            final String _tmpTwitterUrl;
            if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
              _tmpTwitterUrl = null;
            } else {
              _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
            }
            final String _tmpLinkedinUrl;
            if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
              _tmpLinkedinUrl = null;
            } else {
              _tmpLinkedinUrl = _cursor.getString(_cursorIndexOfLinkedinUrl);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpExhibitorPhotoModels;
            if (_cursor.isNull(_cursorIndexOfExhibitorPhotoModels)) {
              _tmpExhibitorPhotoModels = null;
            } else {
              _tmpExhibitorPhotoModels = _cursor.getString(_cursorIndexOfExhibitorPhotoModels);
            }
            final String _tmpMap;
            if (_cursor.isNull(_cursorIndexOfMap)) {
              _tmpMap = null;
            } else {
              _tmpMap = _cursor.getString(_cursorIndexOfMap);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            // Map coordinates come back as Float via getFloat, narrowing the double the adapter
            // stored.
            final Float _tmpMapX;
            if (_cursor.isNull(_cursorIndexOfMapX)) {
              _tmpMapX = null;
            } else {
              _tmpMapX = _cursor.getFloat(_cursorIndexOfMapX);
            }
            final Float _tmpMapY;
            if (_cursor.isNull(_cursorIndexOfMapY)) {
              _tmpMapY = null;
            } else {
              _tmpMapY = _cursor.getFloat(_cursorIndexOfMapY);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpPointId;
            if (_cursor.isNull(_cursorIndexOfPointId)) {
              _tmpPointId = null;
            } else {
              _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            // Decodes the tri-state flag: NULL gives null, 0 gives false and any other value gives
            // true. For example, 1 or 2 both give Boolean.TRUE.
            final Boolean _tmpMeetingFormEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMeetingFormEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMeetingFormEnabled);
            }
            _tmpMeetingFormEnabled = _tmp == null ? null : _tmp != 0;
            final boolean _tmpBoothEnabled;
            final int _tmp_1;
            // boothEnabled is read as a primitive int. Any nonzero value is true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfBoothEnabled);
            _tmpBoothEnabled = _tmp_1 != 0;
            final String _tmpMaterialsUrl;
            if (_cursor.isNull(_cursorIndexOfMaterialsUrl)) {
              _tmpMaterialsUrl = null;
            } else {
              _tmpMaterialsUrl = _cursor.getString(_cursorIndexOfMaterialsUrl);
            }
            final Booth _tmpBooth;
            // The booth is treated as absent only when all six booth columns are NULL, which is
            // how a null booth was stored. If any one of them has a value, a Booth object is built
            // from all six.
            if (_cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpBooth = null;
            } else {
              final long _tmpExhibitorId;
              // Booth ids are read as primitives without individual NULL checks once the booth is
              // known to exist.
              _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitorId);
              final long _tmpEventId_1;
              _tmpEventId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              // The active flag decodes 0 to false and any other value to true.
              _tmpIsActive = _tmp_2 != 0;
              final Long _tmp_3;
              // A NULL start date yields a null Long, which is still passed to the converter.
              // Whatever it returns for null becomes the booth's start date.
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
              }
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_tmp_3);
              final Long _tmp_4;
              // The end date mirrors the start date: NULL becomes a null Long before conversion.
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
              }
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_tmp_4);
              _tmpBooth = new Booth(_tmpExhibitorId,_tmpEventId_1,_tmpUrl,_tmpIsActive,_tmpStartDate,_tmpEndDate);
            }
            // The Exhibitor constructor takes the booth before materialsUrl, which differs from
            // the column order. Arguments must follow the constructor, not the table.
            _item = new Exhibitor(_tmpId,_tmpName,_tmpEventId,_tmpLogo,_tmpSort,_tmpEmail,_tmpDescription,_tmpFacebookUrl,_tmpTwitterUrl,_tmpLinkedinUrl,_tmpWebsite,_tmpExhibitorPhotoModels,_tmpMap,_tmpPhone,_tmpMapX,_tmpMapY,_tmpPosition,_tmpPointId,_tmpVideoUrl,_tmpMeetingFormEnabled,_tmpBoothEnabled,_tmpBooth,_tmpMaterialsUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Exhibitor>> loadExhibitorsForCategory(final long categoryId, final long eventId) {
    // Streams one event's exhibitors linked to a given category. The INNER JOIN drops exhibitors
    // with no such link. An exhibitor appears once per matching link row, and an empty category
    // gives an empty list.
    final String _sql = "SELECT * FROM exhibitors INNER JOIN exhibitor_category_join ON exhibitors.exhibitor_id=exhibitor_category_join.exhibitorId WHERE exhibitor_category_join.categoryId=? AND exhibitors.exhibitors_event_id=?";
    // Two placeholders: index 1 is the category id and index 2 is the event id, in the order they
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventId);
    // Only the exhibitors and link tables are observed. Renaming or deleting a category row does
    // not by itself re-run this query.
    return RxRoom.createFlowable(__db, false, new String[] {"exhibitors","exhibitor_category_join"}, new Callable<List<Exhibitor>>() {
      @Override
      public List<Exhibitor> call() throws Exception {
        // Each re-run reuses the two values bound once when the Flowable was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The link table's exhibitorId and categoryId columns are in the result but not mapped.
          // Only the exhibitor and its booth are read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_name");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_event_id");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_sort");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_description");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_facebook_url");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_twitter_url");
          final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_linkedin_url");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_website");
          final int _cursorIndexOfExhibitorPhotoModels = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_photos");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_phone");
          final int _cursorIndexOfMapX = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_x");
          final int _cursorIndexOfMapY = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_y");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_position");
          final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorway_id");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_video_url");
          final int _cursorIndexOfMeetingFormEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingFormEnabled");
          final int _cursorIndexOfBoothEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "boothEnabled");
          final int _cursorIndexOfMaterialsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "materialsUrl");
          // The booth_ prefix keeps booth_exhibitorId apart from the link table's exhibitorId
          // column, which is also in this SELECT *.
          final int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_exhibitorId");
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_eventId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_url");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_isActive");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_endDate");
          // Presized from the row count; each row yields exactly one Exhibitor.
          final List<Exhibitor> _result = new ArrayList<Exhibitor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Exhibitor _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            final String _tmpTwitterUrl;
            if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
              _tmpTwitterUrl = null;
            } else {
              _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
            }
            final String _tmpLinkedinUrl;
            if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
              _tmpLinkedinUrl = null;
            } else {
              _tmpLinkedinUrl = _cursor.getString(_cursorIndexOfLinkedinUrl);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpExhibitorPhotoModels;
            if (_cursor.isNull(_cursorIndexOfExhibitorPhotoModels)) {
              _tmpExhibitorPhotoModels = null;
            } else {
              _tmpExhibitorPhotoModels = _cursor.getString(_cursorIndexOfExhibitorPhotoModels);
            }
            final String _tmpMap;
            if (_cursor.isNull(_cursorIndexOfMap)) {
              _tmpMap = null;
            } else {
              _tmpMap = _cursor.getString(_cursorIndexOfMap);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Float _tmpMapX;
            if (_cursor.isNull(_cursorIndexOfMapX)) {
              _tmpMapX = null;
            } else {
              _tmpMapX = _cursor.getFloat(_cursorIndexOfMapX);
            }
            final Float _tmpMapY;
            if (_cursor.isNull(_cursorIndexOfMapY)) {
              _tmpMapY = null;
            } else {
              _tmpMapY = _cursor.getFloat(_cursorIndexOfMapY);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpPointId;
            if (_cursor.isNull(_cursorIndexOfPointId)) {
              _tmpPointId = null;
            } else {
              _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            // Same tri-state decoding as the other readers: NULL stays null and nonzero is true.
            final Boolean _tmpMeetingFormEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMeetingFormEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMeetingFormEnabled);
            }
            _tmpMeetingFormEnabled = _tmp == null ? null : _tmp != 0;
            final boolean _tmpBoothEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBoothEnabled);
            _tmpBoothEnabled = _tmp_1 != 0;
            final String _tmpMaterialsUrl;
            if (_cursor.isNull(_cursorIndexOfMaterialsUrl)) {
              _tmpMaterialsUrl = null;
            } else {
              _tmpMaterialsUrl = _cursor.getString(_cursorIndexOfMaterialsUrl);
            }
            final Booth _tmpBooth;
            // The booth is null only when all six booth columns are NULL, matching the all-NULL
            // binding for a missing booth.
            if (_cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpBooth = null;
            } else {
              final long _tmpExhibitorId;
              _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitorId);
              final long _tmpEventId_1;
              _tmpEventId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final Long _tmp_3;
              // Both booth dates go through the shared converter after a NULL check on the raw
              // column.
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
              }
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
              }
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_tmp_4);
              _tmpBooth = new Booth(_tmpExhibitorId,_tmpEventId_1,_tmpUrl,_tmpIsActive,_tmpStartDate,_tmpEndDate);
            }
            // The booth is passed before materialsUrl to match the Exhibitor constructor's
            // parameter order.
            _item = new Exhibitor(_tmpId,_tmpName,_tmpEventId,_tmpLogo,_tmpSort,_tmpEmail,_tmpDescription,_tmpFacebookUrl,_tmpTwitterUrl,_tmpLinkedinUrl,_tmpWebsite,_tmpExhibitorPhotoModels,_tmpMap,_tmpPhone,_tmpMapX,_tmpMapY,_tmpPosition,_tmpPointId,_tmpVideoUrl,_tmpMeetingFormEnabled,_tmpBoothEnabled,_tmpBooth,_tmpMaterialsUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CategoryWithExhibitors>> loadCategoriesWithExhibitors(final long eventId) {
    // Streams every (category, exhibitor) pair for one event as a flat list. Both joins are INNER,
    // so exhibitors without a link, and links to missing categories, are left out. An exhibitor in
    // two categories yields two items. Only the exhibitor's event is filtered; the category's own
    // event id is not checked.
    final String _sql = "SELECT exhibitor_categories.*, exhibitors.* FROM exhibitors  INNER JOIN exhibitor_category_join on exhibitors.exhibitor_id = exhibitor_category_join.exhibitorId  INNER JOIN exhibitor_categories ON exhibitor_category_join.categoryId = exhibitor_categories.id WHERE exhibitors.exhibitors_event_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single bound event id is compared against exhibitors.exhibitors_event_id.
    _statement.bindLong(_argIndex, eventId);
    // All three joined tables are observed, so a write to any of them rebuilds the whole list.
    return RxRoom.createFlowable(__db, false, new String[] {"exhibitors","exhibitor_category_join","exhibitor_categories"}, new Callable<List<CategoryWithExhibitors>>() {
      @Override
      public List<CategoryWithExhibitors> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Category columns are resolved first. Category id is plain id while the exhibitor's is
          // exhibitor_id, so the two never collide.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_categories_event_id");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sort");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_name");
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_event_id");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfSort_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_sort");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_description");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_facebook_url");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_twitter_url");
          final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_linkedin_url");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_website");
          final int _cursorIndexOfExhibitorPhotoModels = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_photos");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_phone");
          final int _cursorIndexOfMapX = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_x");
          final int _cursorIndexOfMapY = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_y");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_position");
          final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorway_id");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_video_url");
          final int _cursorIndexOfMeetingFormEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingFormEnabled");
          final int _cursorIndexOfBoothEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "boothEnabled");
          final int _cursorIndexOfMaterialsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "materialsUrl");
          final int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_exhibitorId");
          // Suffixes on these index variables separate same-named model fields. This one is the
          // booth's event id, distinct from both the category's and the exhibitor's event columns.
          final int _cursorIndexOfEventId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_eventId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_url");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_isActive");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_endDate");
          // One result item per joined row, with no grouping by category.
          final List<CategoryWithExhibitors> _result = new ArrayList<CategoryWithExhibitors>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryWithExhibitors _item;
            final ExhibitorCategory _tmpCategory;
            // Under these inner joins every row has a real category. This branch gives null only
            // if all seven category columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = new ExhibitorCategory();
              final long _tmpId;
              // Once the category is known to exist, its id is read as a primitive and set through
              // the setter.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpCategory.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCategory.setName(_tmpName);
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              _tmpCategory.setEventId(_tmpEventId);
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              _tmpCategory.setColor(_tmpColor);
              final int _tmpSort;
              // Category sort is an int, the same as in loadExhibitorCategories.
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              _tmpCategory.setSort(_tmpSort);
              final Long _tmpCreatedAt;
              // Category timestamps are read as raw Long values, with no converter involved.
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCategory.setCreatedAt(_tmpCreatedAt);
              final Long _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpCategory.setUpdatedAt(_tmpUpdatedAt);
            }
            final Exhibitor _tmpExhibitor;
            // The exhibitor counts as absent only if every one of its twenty-eight columns, booth
            // included, is NULL. With INNER joins that cannot happen for a stored exhibitor.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfSort_1) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfLinkedinUrl) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfExhibitorPhotoModels) && _cursor.isNull(_cursorIndexOfMap) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfMapX) && _cursor.isNull(_cursorIndexOfMapY) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfPointId) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfMeetingFormEnabled) && _cursor.isNull(_cursorIndexOfBoothEnabled) && _cursor.isNull(_cursorIndexOfMaterialsUrl) && _cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpExhibitor = null;
            } else {
              final long _tmpId_1;
              // The exhibitor id is read as a primitive once the exhibitor is known to be present.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final long _tmpEventId_1;
              _tmpEventId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final int _tmpSort_1;
              _tmpSort_1 = _cursor.getInt(_cursorIndexOfSort_1);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpFacebookUrl;
              if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                _tmpFacebookUrl = null;
              } else {
                _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
              }
              final String _tmpTwitterUrl;
              if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                _tmpTwitterUrl = null;
              } else {
                _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
              }
              final String _tmpLinkedinUrl;
              if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
                _tmpLinkedinUrl = null;
              } else {
                _tmpLinkedinUrl = _cursor.getString(_cursorIndexOfLinkedinUrl);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final String _tmpExhibitorPhotoModels;
              if (_cursor.isNull(_cursorIndexOfExhibitorPhotoModels)) {
                _tmpExhibitorPhotoModels = null;
              } else {
                _tmpExhibitorPhotoModels = _cursor.getString(_cursorIndexOfExhibitorPhotoModels);
              }
              final String _tmpMap;
              if (_cursor.isNull(_cursorIndexOfMap)) {
                _tmpMap = null;
              } else {
                _tmpMap = _cursor.getString(_cursorIndexOfMap);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final Float _tmpMapX;
              if (_cursor.isNull(_cursorIndexOfMapX)) {
                _tmpMapX = null;
              } else {
                _tmpMapX = _cursor.getFloat(_cursorIndexOfMapX);
              }
              final Float _tmpMapY;
              if (_cursor.isNull(_cursorIndexOfMapY)) {
                _tmpMapY = null;
              } else {
                _tmpMapY = _cursor.getFloat(_cursorIndexOfMapY);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpPointId;
              if (_cursor.isNull(_cursorIndexOfPointId)) {
                _tmpPointId = null;
              } else {
                _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Boolean _tmpMeetingFormEnabled;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfMeetingFormEnabled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfMeetingFormEnabled);
              }
              // NULL gives null and any nonzero value gives true, as in the other readers.
              _tmpMeetingFormEnabled = _tmp == null ? null : _tmp != 0;
              final boolean _tmpBoothEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBoothEnabled);
              _tmpBoothEnabled = _tmp_1 != 0;
              final String _tmpMaterialsUrl;
              if (_cursor.isNull(_cursorIndexOfMaterialsUrl)) {
                _tmpMaterialsUrl = null;
              } else {
                _tmpMaterialsUrl = _cursor.getString(_cursorIndexOfMaterialsUrl);
              }
              final Booth _tmpBooth;
              // Inside an existing exhibitor, the booth is still null only if all six of its own
              // columns are NULL.
              if (_cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpBooth = null;
              } else {
                final long _tmpExhibitorId;
                _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitorId);
                final long _tmpEventId_2;
                _tmpEventId_2 = _cursor.getLong(_cursorIndexOfEventId_2);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final boolean _tmpIsActive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_2 != 0;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
                }
                final Date _tmpStartDate;
                _tmpStartDate = __dateConverter.fromTimestamp(_tmp_3);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                final Date _tmpEndDate;
                _tmpEndDate = __dateConverter.fromTimestamp(_tmp_4);
                // The booth is assembled from the exhibitor's booth_ columns, using the _2
                // suffixed event id index.
                _tmpBooth = new Booth(_tmpExhibitorId,_tmpEventId_2,_tmpUrl,_tmpIsActive,_tmpStartDate,_tmpEndDate);
              }
              // Constructor order again places the booth before materialsUrl.
              _tmpExhibitor = new Exhibitor(_tmpId_1,_tmpName_1,_tmpEventId_1,_tmpLogo,_tmpSort_1,_tmpEmail,_tmpDescription,_tmpFacebookUrl,_tmpTwitterUrl,_tmpLinkedinUrl,_tmpWebsite,_tmpExhibitorPhotoModels,_tmpMap,_tmpPhone,_tmpMapX,_tmpMapY,_tmpPosition,_tmpPointId,_tmpVideoUrl,_tmpMeetingFormEnabled,_tmpBoothEnabled,_tmpBooth,_tmpMaterialsUrl);
            }
            // CategoryWithExhibitors exposes public fields, assigned directly. Each item holds one
            // category and one exhibitor, not a list.
            _item = new CategoryWithExhibitors();
            _item.category = _tmpCategory;
            _item.exhibitor = _tmpExhibitor;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CategoryExhibitorNote>> loadNotes(final long eventId) {
    // Streams one event's notes, each paired with its exhibitor and that exhibitor's category. The
    // INNER JOIN drops notes whose exhibitor row is gone. The LEFT JOINs keep notes whose
    // exhibitor has no category, leaving the category null. For example, a note on an exhibitor
    // linked to categories 1 and 2 yields two items sharing the same note.
    final String _sql = "SELECT exhibitors.*, exhibitor_categories.*, exhibitor_notes.* FROM exhibitor_notes INNER JOIN exhibitors ON exhibitor_notes.exhibitor_note_id=exhibitors.exhibitor_id LEFT OUTER JOIN exhibitor_category_join on exhibitors.exhibitor_id = exhibitor_category_join.exhibitorId LEFT OUTER JOIN exhibitor_categories ON exhibitor_category_join.categoryId = exhibitor_categories.id WHERE exhibitor_notes.eventId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Filters on the note's own eventId, so notes are selected by their own event, not by the
    // exhibitor's.
    _statement.bindLong(_argIndex, eventId);
    // All four tables are observed. Adding a category link therefore re-emits the list with an
    // extra item.
    return RxRoom.createFlowable(__db, false, new String[] {"exhibitor_notes","exhibitors","exhibitor_category_join","exhibitor_categories"}, new Callable<List<CategoryExhibitorNote>>() {
      @Override
      public List<CategoryExhibitorNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved in three groups: exhibitor, category, then note. Each is found by
          // name, so order in the SELECT does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_name");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_event_id");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_sort");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_description");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_facebook_url");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_twitter_url");
          final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_linkedin_url");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_website");
          final int _cursorIndexOfExhibitorPhotoModels = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_photos");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_phone");
          final int _cursorIndexOfMapX = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_x");
          final int _cursorIndexOfMapY = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_y");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_position");
          final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorway_id");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_video_url");
          final int _cursorIndexOfMeetingFormEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingFormEnabled");
          final int _cursorIndexOfBoothEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "boothEnabled");
          final int _cursorIndexOfMaterialsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "materialsUrl");
          final int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_exhibitorId");
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_eventId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_url");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_isActive");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_endDate");
          // Category id is the plain id column, kept apart from exhibitor_id by name.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfEventId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_categories_event_id");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSort_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sort");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The note columns use camelCase names like createdAt. These are distinct from the
          // category's created_at, and the lookup depends on that exact spelling.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfEventId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // exhibitor_note_id becomes the ExhibitorNote's exhibitor id when the note is rebuilt
          // below.
          final int _cursorIndexOfExhibitorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_note_id");
          // One item per joined row. Notes repeat once per category link.
          final List<CategoryExhibitorNote> _result = new ArrayList<CategoryExhibitorNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryExhibitorNote _item;
            final Exhibitor _tmpExhibitor;
            // The inner join guarantees an exhibitor row here, so this branch gives null only if
            // every exhibitor column is NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfLinkedinUrl) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfExhibitorPhotoModels) && _cursor.isNull(_cursorIndexOfMap) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfMapX) && _cursor.isNull(_cursorIndexOfMapY) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfPointId) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfMeetingFormEnabled) && _cursor.isNull(_cursorIndexOfBoothEnabled) && _cursor.isNull(_cursorIndexOfMaterialsUrl) && _cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpExhibitor = null;
            } else {
              final long _tmpId;
              // The exhibitor id is read as a primitive once the exhibitor exists.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpFacebookUrl;
              if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                _tmpFacebookUrl = null;
              } else {
                _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
              }
              final String _tmpTwitterUrl;
              if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                _tmpTwitterUrl = null;
              } else {
                _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
              }
              final String _tmpLinkedinUrl;
              if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
                _tmpLinkedinUrl = null;
              } else {
                _tmpLinkedinUrl = _cursor.getString(_cursorIndexOfLinkedinUrl);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final String _tmpExhibitorPhotoModels;
              if (_cursor.isNull(_cursorIndexOfExhibitorPhotoModels)) {
                _tmpExhibitorPhotoModels = null;
              } else {
                _tmpExhibitorPhotoModels = _cursor.getString(_cursorIndexOfExhibitorPhotoModels);
              }
              final String _tmpMap;
              if (_cursor.isNull(_cursorIndexOfMap)) {
                _tmpMap = null;
              } else {
                _tmpMap = _cursor.getString(_cursorIndexOfMap);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final Float _tmpMapX;
              if (_cursor.isNull(_cursorIndexOfMapX)) {
                _tmpMapX = null;
              } else {
                _tmpMapX = _cursor.getFloat(_cursorIndexOfMapX);
              }
              final Float _tmpMapY;
              if (_cursor.isNull(_cursorIndexOfMapY)) {
                _tmpMapY = null;
              } else {
                _tmpMapY = _cursor.getFloat(_cursorIndexOfMapY);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpPointId;
              if (_cursor.isNull(_cursorIndexOfPointId)) {
                _tmpPointId = null;
              } else {
                _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Boolean _tmpMeetingFormEnabled;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfMeetingFormEnabled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfMeetingFormEnabled);
              }
              // NULL stays null and any nonzero value becomes true.
              _tmpMeetingFormEnabled = _tmp == null ? null : _tmp != 0;
              final boolean _tmpBoothEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBoothEnabled);
              _tmpBoothEnabled = _tmp_1 != 0;
              final String _tmpMaterialsUrl;
              if (_cursor.isNull(_cursorIndexOfMaterialsUrl)) {
                _tmpMaterialsUrl = null;
              } else {
                _tmpMaterialsUrl = _cursor.getString(_cursorIndexOfMaterialsUrl);
              }
              final Booth _tmpBooth;
              // The booth is null only when its six columns are all NULL.
              if (_cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpBooth = null;
              } else {
                final long _tmpExhibitorId;
                _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitorId);
                final long _tmpEventId_1;
                _tmpEventId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final boolean _tmpIsActive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_2 != 0;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
                }
                final Date _tmpStartDate;
                _tmpStartDate = __dateConverter.fromTimestamp(_tmp_3);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                final Date _tmpEndDate;
                _tmpEndDate = __dateConverter.fromTimestamp(_tmp_4);
                // The booth is built from the _1 suffixed event id index, which here belongs to
                // the booth group.
                _tmpBooth = new Booth(_tmpExhibitorId,_tmpEventId_1,_tmpUrl,_tmpIsActive,_tmpStartDate,_tmpEndDate);
              }
              // The exhibitor is built with the booth placed before materialsUrl.
              _tmpExhibitor = new Exhibitor(_tmpId,_tmpName,_tmpEventId,_tmpLogo,_tmpSort,_tmpEmail,_tmpDescription,_tmpFacebookUrl,_tmpTwitterUrl,_tmpLinkedinUrl,_tmpWebsite,_tmpExhibitorPhotoModels,_tmpMap,_tmpPhone,_tmpMapX,_tmpMapY,_tmpPosition,_tmpPointId,_tmpVideoUrl,_tmpMeetingFormEnabled,_tmpBoothEnabled,_tmpBooth,_tmpMaterialsUrl);
            }
            final ExhibitorCategory _tmpCategory;
            // A null category here is the normal result of the LEFT JOIN finding no link or no
            // matching category row.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfSort_1) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = new ExhibitorCategory();
              final long _tmpId_1;
              // Category fields are set one by one through setters, unlike Exhibitor and
              // ExhibitorNote, which use constructors.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              _tmpCategory.setId(_tmpId_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              _tmpCategory.setName(_tmpName_1);
              final long _tmpEventId_2;
              _tmpEventId_2 = _cursor.getLong(_cursorIndexOfEventId_2);
              _tmpCategory.setEventId(_tmpEventId_2);
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              _tmpCategory.setColor(_tmpColor);
              final int _tmpSort_1;
              _tmpSort_1 = _cursor.getInt(_cursorIndexOfSort_1);
              _tmpCategory.setSort(_tmpSort_1);
              final Long _tmpCreatedAt;
              // Category timestamps stay raw Long values; only note dates are converted.
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCategory.setCreatedAt(_tmpCreatedAt);
              final Long _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpCategory.setUpdatedAt(_tmpUpdatedAt);
            }
            final ExhibitorNote _tmpNote;
            // The note is null only if all seven note columns are NULL. Because notes drive this
            // query through the inner join, a stored note is always present.
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfEventId_3) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfExhibitorId_1)) {
              _tmpNote = null;
            } else {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpNote_1;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote_1 = null;
              } else {
                _tmpNote_1 = _cursor.getString(_cursorIndexOfNote);
              }
              final Long _tmp_5;
              // Note dates, unlike category dates, pass through the converter after a NULL check
              // on the raw column.
              if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
              }
              final Date _tmpCreatedAt_1;
              _tmpCreatedAt_1 = __dateConverter.fromTimestamp(_tmp_5);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
              }
              final Date _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateConverter.fromTimestamp(_tmp_6);
              final long _tmpEventId_3;
              _tmpEventId_3 = _cursor.getLong(_cursorIndexOfEventId_3);
              final boolean _tmpDeleted;
              final int _tmp_7;
              // The deleted flag decodes 0 to false and any other value to true. It is returned as
              // stored, with no filtering.
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_7 != 0;
              final long _tmpExhibitorId_1;
              _tmpExhibitorId_1 = _cursor.getLong(_cursorIndexOfExhibitorId_1);
              // The constructor takes the exhibitor id last, read from exhibitor_note_id.
              _tmpNote = new ExhibitorNote(_tmpTitle,_tmpNote_1,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpEventId_3,_tmpDeleted,_tmpExhibitorId_1);
            }
            // Exhibitor, category and note are set separately; any of them may be null by the
            // rules above.
            _item = new CategoryExhibitorNote();
            _item.setExhibitor(_tmpExhibitor);
            _item.setCategory(_tmpCategory);
            _item.setNote(_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CategoryExhibitorNote>> loadExhibitor(final long exhibitorId) {
    // Streams one exhibitor by id together with its categories and note. The list is empty when no
    // exhibitor has that id. It holds one item per category link, or a single item with a null
    // category when there are none. The note is null when the exhibitor has none. The id is not
    // scoped to any event.
    final String _sql = "SELECT exhibitor_categories.*, exhibitors.*, exhibitor_notes.* FROM exhibitors LEFT OUTER JOIN exhibitor_category_join on exhibitors.exhibitor_id = exhibitor_category_join.exhibitorId LEFT OUTER JOIN exhibitor_categories ON exhibitor_category_join.categoryId = exhibitor_categories.id LEFT OUTER JOIN exhibitor_notes ON exhibitors.exhibitor_id = exhibitor_notes.exhibitor_note_id WHERE exhibitors.exhibitor_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument is the exhibitor id, compared against exhibitors.exhibitor_id.
    _statement.bindLong(_argIndex, exhibitorId);
    // Observes all four tables, so editing this exhibitor's note through updateNote or insertAll
    // re-emits the list.
    return RxRoom.createFlowable(__db, false, new String[] {"exhibitors","exhibitor_category_join","exhibitor_categories","exhibitor_notes"}, new Callable<List<CategoryExhibitorNote>>() {
      @Override
      public List<CategoryExhibitorNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Category columns come first here, then exhibitor columns, then note columns; all are
          // found by name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_categories_event_id");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sort");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_name");
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_event_id");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfSort_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_sort");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_description");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_facebook_url");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_twitter_url");
          final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_linkedin_url");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_website");
          final int _cursorIndexOfExhibitorPhotoModels = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_photos");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_phone");
          final int _cursorIndexOfMapX = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_x");
          final int _cursorIndexOfMapY = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_map_y");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_position");
          final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorway_id");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitors_video_url");
          final int _cursorIndexOfMeetingFormEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingFormEnabled");
          final int _cursorIndexOfBoothEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "boothEnabled");
          final int _cursorIndexOfMaterialsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "materialsUrl");
          final int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_exhibitorId");
          final int _cursorIndexOfEventId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_eventId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_url");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_isActive");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_endDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfEventId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfExhibitorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_note_id");
          // Presized from the row count; for one exhibitor this is the number of its category
          // links, or one.
          final List<CategoryExhibitorNote> _result = new ArrayList<CategoryExhibitorNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryExhibitorNote _item;
            final ExhibitorCategory _tmpCategory;
            // A null category means the exhibitor has no link row, or only links to category ids
            // with no row.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = new ExhibitorCategory();
              final long _tmpId;
              // Once the category exists, each field is read and set through its setter.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpCategory.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCategory.setName(_tmpName);
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              _tmpCategory.setEventId(_tmpEventId);
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              _tmpCategory.setColor(_tmpColor);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              _tmpCategory.setSort(_tmpSort);
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCategory.setCreatedAt(_tmpCreatedAt);
              final Long _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpCategory.setUpdatedAt(_tmpUpdatedAt);
            }
            final Exhibitor _tmpExhibitor;
            // The WHERE clause matches an exhibitor row, so this all-NULL check does not fire for
            // a returned row.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfSort_1) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfLinkedinUrl) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfExhibitorPhotoModels) && _cursor.isNull(_cursorIndexOfMap) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfMapX) && _cursor.isNull(_cursorIndexOfMapY) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfPointId) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfMeetingFormEnabled) && _cursor.isNull(_cursorIndexOfBoothEnabled) && _cursor.isNull(_cursorIndexOfMaterialsUrl) && _cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpExhibitor = null;
            } else {
              final long _tmpId_1;
              // The exhibitor id is read as a primitive. For every returned row it equals the
              // bound id.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final long _tmpEventId_1;
              _tmpEventId_1 = _cursor.getLong(_cursorIndexOfEventId_1);
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final int _tmpSort_1;
              _tmpSort_1 = _cursor.getInt(_cursorIndexOfSort_1);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpFacebookUrl;
              if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                _tmpFacebookUrl = null;
              } else {
                _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
              }
              final String _tmpTwitterUrl;
              if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                _tmpTwitterUrl = null;
              } else {
                _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
              }
              final String _tmpLinkedinUrl;
              if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
                _tmpLinkedinUrl = null;
              } else {
                _tmpLinkedinUrl = _cursor.getString(_cursorIndexOfLinkedinUrl);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final String _tmpExhibitorPhotoModels;
              if (_cursor.isNull(_cursorIndexOfExhibitorPhotoModels)) {
                _tmpExhibitorPhotoModels = null;
              } else {
                _tmpExhibitorPhotoModels = _cursor.getString(_cursorIndexOfExhibitorPhotoModels);
              }
              final String _tmpMap;
              if (_cursor.isNull(_cursorIndexOfMap)) {
                _tmpMap = null;
              } else {
                _tmpMap = _cursor.getString(_cursorIndexOfMap);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final Float _tmpMapX;
              if (_cursor.isNull(_cursorIndexOfMapX)) {
                _tmpMapX = null;
              } else {
                _tmpMapX = _cursor.getFloat(_cursorIndexOfMapX);
              }
              final Float _tmpMapY;
              if (_cursor.isNull(_cursorIndexOfMapY)) {
                _tmpMapY = null;
              } else {
                _tmpMapY = _cursor.getFloat(_cursorIndexOfMapY);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpPointId;
              if (_cursor.isNull(_cursorIndexOfPointId)) {
                _tmpPointId = null;
              } else {
                _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Boolean _tmpMeetingFormEnabled;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfMeetingFormEnabled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfMeetingFormEnabled);
              }
              // NULL becomes null, 0 becomes false and any other value becomes true.
              _tmpMeetingFormEnabled = _tmp == null ? null : _tmp != 0;
              final boolean _tmpBoothEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBoothEnabled);
              _tmpBoothEnabled = _tmp_1 != 0;
              final String _tmpMaterialsUrl;
              if (_cursor.isNull(_cursorIndexOfMaterialsUrl)) {
                _tmpMaterialsUrl = null;
              } else {
                _tmpMaterialsUrl = _cursor.getString(_cursorIndexOfMaterialsUrl);
              }
              final Booth _tmpBooth;
              // The booth is null only when every booth_ column is NULL.
              if (_cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpBooth = null;
              } else {
                final long _tmpExhibitorId;
                _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitorId);
                final long _tmpEventId_2;
                _tmpEventId_2 = _cursor.getLong(_cursorIndexOfEventId_2);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final boolean _tmpIsActive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_2 != 0;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
                }
                final Date _tmpStartDate;
                _tmpStartDate = __dateConverter.fromTimestamp(_tmp_3);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                final Date _tmpEndDate;
                _tmpEndDate = __dateConverter.fromTimestamp(_tmp_4);
                // The booth's event id comes from the _2 suffixed index, which in this query is
                // the booth group.
                _tmpBooth = new Booth(_tmpExhibitorId,_tmpEventId_2,_tmpUrl,_tmpIsActive,_tmpStartDate,_tmpEndDate);
              }
              _tmpExhibitor = new Exhibitor(_tmpId_1,_tmpName_1,_tmpEventId_1,_tmpLogo,_tmpSort_1,_tmpEmail,_tmpDescription,_tmpFacebookUrl,_tmpTwitterUrl,_tmpLinkedinUrl,_tmpWebsite,_tmpExhibitorPhotoModels,_tmpMap,_tmpPhone,_tmpMapX,_tmpMapY,_tmpPosition,_tmpPointId,_tmpVideoUrl,_tmpMeetingFormEnabled,_tmpBoothEnabled,_tmpBooth,_tmpMaterialsUrl);
            }
            final ExhibitorNote _tmpNote;
            // The note is null when the LEFT JOIN finds no note row for this exhibitor.
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfEventId_3) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfExhibitorId_1)) {
              _tmpNote = null;
            } else {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpNote_1;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote_1 = null;
              } else {
                _tmpNote_1 = _cursor.getString(_cursorIndexOfNote);
              }
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
              }
              final Date _tmpCreatedAt;
              // Both note dates go through the shared converter; a NULL column passes null into
              // it.
              _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_5);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
              }
              final Date _tmpUpdatedAt;
              _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_6);
              final long _tmpEventId_3;
              _tmpEventId_3 = _cursor.getLong(_cursorIndexOfEventId_3);
              final boolean _tmpDeleted;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeleted);
              // The deleted flag is decoded but not filtered, so a flagged note is still returned
              // here.
              _tmpDeleted = _tmp_7 != 0;
              final long _tmpExhibitorId_1;
              _tmpExhibitorId_1 = _cursor.getLong(_cursorIndexOfExhibitorId_1);
              // The rebuilt note carries the exhibitor id read from exhibitor_note_id as its last
              // argument.
              _tmpNote = new ExhibitorNote(_tmpTitle,_tmpNote_1,_tmpCreatedAt,_tmpUpdatedAt,_tmpEventId_3,_tmpDeleted,_tmpExhibitorId_1);
            }
            // Category, exhibitor and note are attached through setters; the category and note may
            // be null.
            _item = new CategoryExhibitorNote();
            _item.setCategory(_tmpCategory);
            _item.setExhibitor(_tmpExhibitor);
            _item.setNote(_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The empty list means no converter instance has to be supplied from outside for this DAO. The
   * DateConverter it uses is created in its own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
