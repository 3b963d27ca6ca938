/*
 * Stores an event agenda in SQLite through Room and reads it back as nested object trees streamed
 * as RxJava Flowables. Writes go through per-entity insertion, update and deletion adapters built
 * once in the constructor; each public write method wraps one adapter call in its own transaction.
 * Each reader runs one query for its root rows and collects their keys into LongSparseArray maps
 * of empty lists. A chain of private fetchers then loads one child table per level through IN
 * lists and recurses downward, filling those lists in place, before a second cursor pass assembles
 * the result. The four converter fields are shared by every adapter and reader, and each Flowable
 * re-runs its query whenever a commit touches any table it lists.
 */
package cc.dranovik.app.model;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.dranovik.app.model.agenda.Block;
import cc.dranovik.app.model.agenda.BlockWithDay;
import cc.dranovik.app.model.agenda.BlockWithTracks;
import cc.dranovik.app.model.agenda.CategoryWithJoin;
import cc.dranovik.app.model.agenda.Day;
import cc.dranovik.app.model.agenda.DayWithBlocks;
import cc.dranovik.app.model.agenda.FullScheduleSchedule;
import cc.dranovik.app.model.agenda.Lecture;
import cc.dranovik.app.model.agenda.LecturePrelegentJoin;
import cc.dranovik.app.model.agenda.LecturePrelegentsJoinResult;
import cc.dranovik.app.model.agenda.LectureTrackResult;
import cc.dranovik.app.model.agenda.LectureWithPrelegent;
import cc.dranovik.app.model.agenda.LectureWithPrelegentAndTracks;
import cc.dranovik.app.model.agenda.LectureWithTracks;
import cc.dranovik.app.model.agenda.Prelegent;
import cc.dranovik.app.model.agenda.PrelegentCategory;
import cc.dranovik.app.model.agenda.PrelegentCategoryJoin;
import cc.dranovik.app.model.agenda.PrelegentLecturesJoinResult;
import cc.dranovik.app.model.agenda.PrelegentWithCategoryJoin;
import cc.dranovik.app.model.agenda.PrelegentWithLecture;
import cc.dranovik.app.model.agenda.Schedule;
import cc.dranovik.app.model.agenda.Track;
import cc.dranovik.app.model.agenda.TrackLectureJoin;
import cc.dranovik.app.model.agenda.TrackLectureJoinResult;
import cc.dranovik.app.model.agenda.TrackWithBlock;
import cc.dranovik.app.model.agenda.TrackWithLecture;
import cc.dranovik.app.model.agenda.VirtualMeeting;
import cc.dranovik.app.model.remote.agenda.RemoteAgenda;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method here overrides a ScheduleDao declaration. storeScheduleTransaction is the
 * one whose body stays in the abstract parent; the override below only wraps that inherited body
 * in a database transaction.
 */
@SuppressWarnings( { "unchecked", "deprecation" })
public final class ScheduleDao_Impl extends ScheduleDao {
  // The Room database that every adapter, shared statement and query is bound to. Its begin and
  // end calls frame each write. The Flowable readers register their table names with it, so a
  // commit that touches any of those tables makes them query again.
  private final RoomDatabase __db;

  // Used by the Schedule insert and update adapters and by loadAgenda. It turns a schedule's time
  // zone into the agenda.timeZone string and back. A null string from it is bound as SQL NULL, and
  // a NULL column is handed back to fromTimeZone as null.
  private final TimeZoneConverter __timeZoneConverter = new TimeZoneConverter();

  // Every date-like column is stored as the Long this converter produces: day, block and lecture
  // start and end, the track block dates, and the Q&A start and end. A null result binds NULL. On
  // read, a NULL column reaches fromTimestamp as a null Long, so that method decides what the
  // field becomes.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts a lecture's type to the string held in agenda_lecture.type through its
  // dateToTimestamp method, and back through fromTimestamp. Both Lecture write adapters and all
  // three Lecture readers share this one instance.
  private final LectureTypeConverter __lectureTypeConverter = new LectureTypeConverter();

  // Converts the embedded meeting's service to the virtual_meeting_service string and back. On
  // write it is consulted only when the Lecture has a VirtualMeeting. On read it is consulted only
  // when at least one of the four meeting columns is non-null.
  private final VirtualMeetingConverter __virtualMeetingConverter = new VirtualMeetingConverter();

  // Writes Schedule objects to the agenda table. Like the other insertion adapters, it reuses one
  // compiled statement and binds it once per entity.
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  // Writes Day objects to agenda_days, including the scheduleId that later places each day under
  // its schedule.
  private final EntityInsertionAdapter<Day> __insertionAdapterOfDay;

  // Writes Block objects to agenda_block, with the dayId that groups each block under a day.
  private final EntityInsertionAdapter<Block> __insertionAdapterOfBlock;

  // Writes Track objects to agenda_track, with the blockId that groups each track under a block.
  private final EntityInsertionAdapter<Track> __insertionAdapterOfTrack;

  // Writes all 31 agenda_lecture columns of a Lecture, flattening its embedded VirtualMeeting into
  // four columns.
  private final EntityInsertionAdapter<Lecture> __insertionAdapterOfLecture;

  // Writes Prelegent rows to agenda_prelegent. eventId is the column that dropPrelegents deletes
  // by and loadPrelegents filters on.
  private final EntityInsertionAdapter<Prelegent> __insertionAdapterOfPrelegent;

  // Writes PrelegentCategory rows to agenda_prelegent_category, whose column names differ from the
  // entity's getter names.
  private final EntityInsertionAdapter<PrelegentCategory> __insertionAdapterOfPrelegentCategory;

  // Writes the prelegentId and categoryId link rows of prelegent_category_join.
  private final EntityInsertionAdapter<PrelegentCategoryJoin> __insertionAdapterOfPrelegentCategoryJoin;

  // Writes lecture_prelegents link rows, each carrying a prelegent_order value besides the two
  // ids.
  private final EntityInsertionAdapter<LecturePrelegentJoin> __insertionAdapterOfLecturePrelegentJoin;

  // Writes the trackId and lectureId rows of track_lecture, the link the readers follow in both
  // directions between tracks and lectures.
  private final EntityInsertionAdapter<TrackLectureJoin> __insertionAdapterOfTrackLectureJoin;

  // Deletes agenda rows by id alone. Both deleteAgenda and dropSchedule use it.
  private final EntityDeletionOrUpdateAdapter<Schedule> __deletionAdapterOfSchedule;

  // Rewrites all four agenda columns of the row whose id matches the given Schedule.
  private final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfSchedule;

  // Rewrites all 31 agenda_lecture columns of the row whose id matches the given Lecture.
  private final EntityDeletionOrUpdateAdapter<Lecture> __updateAdapterOfLecture;

  // A reusable DELETE of all prelegents of one event. It is shared across dropPrelegents calls
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDropPrelegents;

  // Creates each adapter as an anonymous subclass. Its createQuery supplies the SQL, and its bind
  // copies one entity into the statement's positional parameters. Nothing is compiled or executed
  // here; each statement is prepared the first time a write method uses it.
  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binding order must match the column list in createQuery: id, sortTracksAlphabetic,
    // eventId and timeZone take parameters 1 to 4.
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row with an existing id is removed and the new one is inserted in its
        // place. Storing the same schedule twice therefore leaves one current row instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `agenda` (`id`,`sortTracksAlphabetic`,`eventId`,`timeZone`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Every reader in this
        // class turns any nonzero integer back into true.
        _tmp = value.getSortTracksAlphabetic() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getEventId());
        final String _tmp_1;
        // The converted string may be null, and the statement needs an explicit bindNull rather
        // than a null string, hence the branch.
        _tmp_1 = __timeZoneConverter.timeZoneToString(value.getTimeZone());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Day rows carry their parent scheduleId as parameter 6. The days fetch used by loadAgenda
    // later finds days through that column.
    this.__insertionAdapterOfDay = new EntityInsertionAdapter<Day>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE keyed on the day's identity lets a repeated store overwrite a day's title,
        // dates and showDate in place.
        return "INSERT OR REPLACE INTO `agenda_days` (`dayId`,`title`,`start`,`end`,`showDate`,`scheduleId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Day value) {
        stmt.bindLong(1, value.getDayId());
        // Nullable text columns such as title take bindNull when the getter returns null. The
        // primitive columns are bound directly and can never be NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Long _tmp;
        // The start Date goes through the shared date converter. A null result leaves the start
        // column NULL, and the Day readers pass that NULL back as a null Long.
        _tmp = __dateConverter.dateToTimestamp(value.getStart());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final int _tmp_2;
        // showDate follows the same 1/0 encoding. The readers treat any nonzero stored value as
        // true.
        _tmp_2 = value.getShowDate() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getScheduleId());
      }
    };
    // Block rows store start, end and the owning dayId. dayId is the key that
    // __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithTracks groups blocks by.
    this.__insertionAdapterOfBlock = new EntityInsertionAdapter<Block>(__db) {
      @Override
      public String createQuery() {
        // Re-storing a block with the same blockId replaces its start, end and dayId, which can
        // move it under a different day.
        return "INSERT OR REPLACE INTO `agenda_block` (`blockId`,`start`,`end`,`dayId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Block value) {
        stmt.bindLong(1, value.getBlockId());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getStart());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // dayId is a primitive, so every stored block carries a day key, never NULL.
        stmt.bindLong(4, value.getDayId());
      }
    };
    // Track rows store their own blockStartDate and blockEndDate besides the blockId that groups
    // them under a block.
    this.__insertionAdapterOfTrack = new EntityInsertionAdapter<Track>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `agenda_track` (`id`,`title`,`color`,`sort`,`blockStartDate`,`blockEndDate`,`blockId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Track value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // color and sort are bound as longs, but the Track readers fetch them with getInt, so they
        // round-trip only within int range.
        stmt.bindLong(3, value.getColor());
        stmt.bindLong(4, value.getSort());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getBlockStartDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getBlockEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // blockId is the key that
        // __fetchRelationshipagendaTrackAsccDranovikAppModelAgendaTrackWithLecture matches on.
        stmt.bindLong(7, value.getBlockId());
      }
    };
    // The Lecture adapter binds 31 parameters in createQuery's column order. The last four come
    // from the embedded VirtualMeeting.
    this.__insertionAdapterOfLecture = new EntityInsertionAdapter<Lecture>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the parameter numbers used in bind. Adding or moving a column
        // means renumbering every bind call after it, and the matching indexes in the lecture
        // fetchers too.
        return "INSERT OR REPLACE INTO `agenda_lecture` (`id`,`start`,`end`,`title`,`description`,`rate`,`myLecture`,`type`,`span`,`endTrackId`,`startTrackId`,`comment`,`qaEnabled`,`limited`,`attendeesCount`,`limit`,`videoStreamConfigured`,`videoStreamVisibleAlways`,`videoStreamVisible30minBefore`,`qaId`,`qaBeforeLecture`,`showInActivities`,`hideInSchedule`,`qaStart`,`qaEnd`,`qaName`,`qaIncognito`,`virtual_meeting_url`,`virtual_meeting_playStoreId`,`virtual_meeting_visible`,`virtual_meeting_service`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lecture value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getStart());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // rate is bound as a number. The readers fetch it with getInt.
        stmt.bindLong(6, value.getRate());
        final int _tmp_2;
        _tmp_2 = value.getMyLecture() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        // The lecture type goes through lectureTypeConverter and may be stored as NULL.
        _tmp_3 = __lectureTypeConverter.dateToTimestamp(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // span, endTrackId and startTrackId are primitives, so they are always bound and never
        // NULL.
        stmt.bindLong(9, value.getSpan());
        stmt.bindLong(10, value.getEndTrackId());
        stmt.bindLong(11, value.getStartTrackId());
        if (value.getComment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getComment());
        }
        final int _tmp_4;
        _tmp_4 = value.getQaEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getLimited() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        stmt.bindLong(15, value.getAttendeesCount());
        stmt.bindLong(16, value.getLimit());
        final int _tmp_6;
        _tmp_6 = value.getVideoStreamConfigured() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getVideoStreamVisibleAlways() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        // videoStreamVisible30minBefore is bound as a number rather than through the 1/0 boolean
        // branch, and the readers fetch it with getInt.
        stmt.bindLong(19, value.getVideoStreamVisible30minBefore());
        stmt.bindLong(20, value.getQaId());
        final int _tmp_8;
        _tmp_8 = value.getQaBeforeLecture() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getShowInActivities() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getHideInSchedule() ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        final Long _tmp_11;
        _tmp_11 = __dateConverter.dateToTimestamp(value.getQaStart());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_11);
        }
        final Long _tmp_12;
        _tmp_12 = __dateConverter.dateToTimestamp(value.getQaEnd());
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_12);
        }
        if (value.getQaName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQaName());
        }
        final int _tmp_13;
        _tmp_13 = value.getQaIncognito() ? 1 : 0;
        stmt.bindLong(27, _tmp_13);
        // The embedded meeting is read once into a local, so the null check and the four reads all
        // see the same object.
        final VirtualMeeting _tmpVirtualMeeting;
        _tmpVirtualMeeting = value.getVirtualMeeting();
        // When a meeting is present, each nullable string is bound or nulled on its own. visible
        // is always bound as 0 or 1, so a present meeting never writes four NULLs and reads back
        // as a non-null VirtualMeeting.
        if (_tmpVirtualMeeting != null) {
          if (_tmpVirtualMeeting.getUrl() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpVirtualMeeting.getUrl());
          }
          if (_tmpVirtualMeeting.getPlayStoreId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpVirtualMeeting.getPlayStoreId());
          }
          final int _tmp_14;
          _tmp_14 = _tmpVirtualMeeting.getVisible() ? 1 : 0;
          stmt.bindLong(30, _tmp_14);
          final String _tmp_15;
          _tmp_15 = __virtualMeetingConverter.toVirtualMeetingService(_tmpVirtualMeeting.getService());
          if (_tmp_15 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_15);
          }
        } else {
          // A missing meeting writes NULL to all four virtual_meeting_ columns. The readers treat
          // exactly that all-NULL case as no meeting, so null round-trips as null.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // Prelegent rows hold six nullable text fields, then sort and eventId as numbers, then four
    // nullable link strings.
    this.__insertionAdapterOfPrelegent = new EntityInsertionAdapter<Prelegent>(__db) {
      @Override
      public String createQuery() {
        // The parameter numbers in bind follow this column list: eventId is parameter 9, and the
        // four link columns are 10 to 13.
        return "INSERT OR REPLACE INTO `agenda_prelegent` (`id`,`firstName`,`lastName`,`currentCompany`,`currentPosition`,`photo`,`bio`,`sort`,`eventId`,`facebookUrl`,`twitterUrl`,`linkedinUrl`,`instagramUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prelegent value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getCurrentCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrentCompany());
        }
        if (value.getCurrentPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrentPosition());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto());
        }
        if (value.getBio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBio());
        }
        stmt.bindLong(8, value.getSort());
        // eventId is the column that dropPrelegents deletes by and that the loadPrelegents join
        // filters on.
        stmt.bindLong(9, value.getEventId());
        if (value.getFacebookUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFacebookUrl());
        }
        if (value.getTwitterUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTwitterUrl());
        }
        if (value.getLinkedinUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLinkedinUrl());
        }
        if (value.getInstagramUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInstagramUrl());
        }
      }
    };
    // Category fields go to differently named columns: getId to prelegent_category_id, getName to
    // agenda_prelegent_category_name, and getSort to category_sort.
    this.__insertionAdapterOfPrelegentCategory = new EntityInsertionAdapter<PrelegentCategory>(__db) {
      @Override
      public String createQuery() {
        // These prefixed names let the loadPrelegents join select agenda_prelegent_category.* next
        // to agenda_prelegent.* without either table's columns hiding the other's.
        return "INSERT OR REPLACE INTO `agenda_prelegent_category` (`prelegent_category_id`,`agenda_prelegent_category_name`,`color`,`category_sort`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrelegentCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        stmt.bindLong(4, value.getSort());
        // createdAt and updatedAt are nullable Long values bound as raw numbers, with no converter
        // involved.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdatedAt());
        }
      }
    };
    // Link rows carry only the two ids. The readers walk them from the prelegent side, by
    // prelegentId.
    this.__insertionAdapterOfPrelegentCategoryJoin = new EntityInsertionAdapter<PrelegentCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `prelegent_category_join` (`prelegentId`,`categoryId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrelegentCategoryJoin value) {
        // prelegentId is bound first and categoryId second, matching the column list.
        stmt.bindLong(1, value.getPrelegentId());
        stmt.bindLong(2, value.getCategoryId());
      }
    };
    // Each lecture_prelegents row adds a prelegent_order. The readers pass it to
    // LecturePrelegentJoin as the constructor's third argument.
    this.__insertionAdapterOfLecturePrelegentJoin = new EntityInsertionAdapter<LecturePrelegentJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lecture_prelegents` (`lectureId`,`prelegentId`,`prelegent_order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LecturePrelegentJoin value) {
        stmt.bindLong(1, value.getLectureId());
        stmt.bindLong(2, value.getPrelegentId());
        // The order value comes from getOrder and is read back with getInt.
        stmt.bindLong(3, value.getOrder());
      }
    };
    // track_lecture links tracks and lectures. The readers walk it both ways: by trackId when
    // going from tracks to lectures, and by lectureId when going from lectures to tracks.
    this.__insertionAdapterOfTrackLectureJoin = new EntityInsertionAdapter<TrackLectureJoin>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes storing a link row that already exists a no-op in effect, rather than a
        // failure.
        return "INSERT OR REPLACE INTO `track_lecture` (`trackId`,`lectureId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackLectureJoin value) {
        stmt.bindLong(1, value.getTrackId());
        stmt.bindLong(2, value.getLectureId());
      }
    };
    // Only the id is bound, so a Schedule whose other fields are stale still deletes the stored
    // row with that id.
    this.__deletionAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `agenda` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // An id with no stored row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites a schedule row by id using the same boolean and time zone encoding as the insert
    // adapter.
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes the statement throw. updateAgenda then skips
        // setTransactionSuccessful, and the whole batch is rolled back.
        return "UPDATE OR ABORT `agenda` SET `id` = ?,`sortTracksAlphabetic` = ?,`eventId` = ?,`timeZone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // Parameter 1 sets id to the object's own id, and parameter 5 matches by that same id.
        // This update therefore never moves a row to a different id.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getSortTracksAlphabetic() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getEventId());
        final String _tmp_1;
        _tmp_1 = __timeZoneConverter.timeZoneToString(value.getTimeZone());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // Uses the same 31-column layout and VirtualMeeting flattening as the Lecture insert adapter,
    // plus a 32nd parameter for the WHERE id match.
    this.__updateAdapterOfLecture = new EntityDeletionOrUpdateAdapter<Lecture>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, so an update built from a partly filled Lecture also
        // overwrites the stored values of the fields it leaves unset.
        return "UPDATE OR ABORT `agenda_lecture` SET `id` = ?,`start` = ?,`end` = ?,`title` = ?,`description` = ?,`rate` = ?,`myLecture` = ?,`type` = ?,`span` = ?,`endTrackId` = ?,`startTrackId` = ?,`comment` = ?,`qaEnabled` = ?,`limited` = ?,`attendeesCount` = ?,`limit` = ?,`videoStreamConfigured` = ?,`videoStreamVisibleAlways` = ?,`videoStreamVisible30minBefore` = ?,`qaId` = ?,`qaBeforeLecture` = ?,`showInActivities` = ?,`hideInSchedule` = ?,`qaStart` = ?,`qaEnd` = ?,`qaName` = ?,`qaIncognito` = ?,`virtual_meeting_url` = ?,`virtual_meeting_playStoreId` = ?,`virtual_meeting_visible` = ?,`virtual_meeting_service` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lecture value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getStart());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getRate());
        final int _tmp_2;
        _tmp_2 = value.getMyLecture() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __lectureTypeConverter.dateToTimestamp(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        stmt.bindLong(9, value.getSpan());
        stmt.bindLong(10, value.getEndTrackId());
        stmt.bindLong(11, value.getStartTrackId());
        if (value.getComment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getComment());
        }
        final int _tmp_4;
        _tmp_4 = value.getQaEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getLimited() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        stmt.bindLong(15, value.getAttendeesCount());
        stmt.bindLong(16, value.getLimit());
        final int _tmp_6;
        _tmp_6 = value.getVideoStreamConfigured() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getVideoStreamVisibleAlways() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        stmt.bindLong(19, value.getVideoStreamVisible30minBefore());
        stmt.bindLong(20, value.getQaId());
        final int _tmp_8;
        _tmp_8 = value.getQaBeforeLecture() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getShowInActivities() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getHideInSchedule() ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        final Long _tmp_11;
        _tmp_11 = __dateConverter.dateToTimestamp(value.getQaStart());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_11);
        }
        final Long _tmp_12;
        _tmp_12 = __dateConverter.dateToTimestamp(value.getQaEnd());
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_12);
        }
        if (value.getQaName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQaName());
        }
        final int _tmp_13;
        _tmp_13 = value.getQaIncognito() ? 1 : 0;
        stmt.bindLong(27, _tmp_13);
        final VirtualMeeting _tmpVirtualMeeting;
        _tmpVirtualMeeting = value.getVirtualMeeting();
        if (_tmpVirtualMeeting != null) {
          if (_tmpVirtualMeeting.getUrl() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpVirtualMeeting.getUrl());
          }
          if (_tmpVirtualMeeting.getPlayStoreId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpVirtualMeeting.getPlayStoreId());
          }
          final int _tmp_14;
          _tmp_14 = _tmpVirtualMeeting.getVisible() ? 1 : 0;
          stmt.bindLong(30, _tmp_14);
          final String _tmp_15;
          _tmp_15 = __virtualMeetingConverter.toVirtualMeetingService(_tmpVirtualMeeting.getService());
          if (_tmp_15 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_15);
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The 32nd parameter is the WHERE id. A Lecture whose id has no stored row updates nothing
        // and raises no error.
        stmt.bindLong(32, value.getId());
      }
    };
    // A shared statement reused between calls. dropPrelegents releases it after each use so the
    // next call can acquire the cached copy again.
    this.__preparedStmtOfDropPrelegents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every agenda_prelegent row whose eventId equals the bound value. An event with
        // no prelegents deletes nothing.
        final String _query = "DELETE from agenda_prelegent where eventId=?";
        return _query;
      }
    };
  }

  // Inserts all given schedules inside one transaction. If binding or executing any of them
  // throws, setTransactionSuccessful is skipped and endTransaction rolls the whole batch back. An
  // empty array runs no INSERT.
  @Override
  public void insertAgenda(final Schedule... schedules) {
    // Room's check that throws when this blocking call is reached from the context of a suspending
    // Room transaction on a thread that does not hold it.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end in finally: the finally always closes the transaction, and only
    // a run that reached setTransactionSuccessful commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchedule.insert(schedules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores days in one all-or-nothing transaction. Each day appears in loadAgenda only under the
  // schedule whose id equals its scheduleId.
  @Override
  public void insertAgendaDays(final Day... days) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDay.insert(days);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores blocks in one transaction. Each block appears in getDay and loadAgenda under the day
  // whose dayId it carries.
  @Override
  public void insertAgendaBlocks(final Block... blocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlock.insert(blocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores tracks in one transaction. Each track is listed later under the block whose id equals
  // its blockId.
  @Override
  public void insertAgendaTracks(final Track... blocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrack.insert(blocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores lectures in one transaction with replace-on-conflict. Re-storing a lecture overwrites
  // all 31 columns, including flags such as myLecture, with the new object's values.
  @Override
  public void storeAgendaLectures(final Lecture... lectures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLecture.insert(lectures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores prelegents in one transaction. A prelegent can later be removed per event through
  // dropPrelegents.
  @Override
  public void storeAgendaPrelegents(final Prelegent... prelegents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrelegent.insert(prelegents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores categories in one transaction. A category reaches a prelegent only through a
  // prelegent_category_join row naming both ids.
  @Override
  public void storeAgendaPrelegentCategories(final PrelegentCategory... prelegents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrelegentCategory.insert(prelegents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A prelegent shows a category only when a link row stored here connects the prelegent's id to
  // the category's id. Both sides are resolved later by the category-join fetch.
  @Override
  public void storeAgendaPrelegentCategoryJoin(final PrelegentCategoryJoin... prelegents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrelegentCategoryJoin.insert(prelegents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores lecture-to-prelegent link rows in one transaction. The lecture and prelegent readers
  // resolve them from either side.
  @Override
  public void storeLecturePrelegentsJoin(final LecturePrelegentJoin... prelegents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLecturePrelegentJoin.insert(prelegents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores track-to-lecture link rows in one transaction. Without them, tracks list no lectures
  // and lectures list no tracks.
  @Override
  public void storeTrackLectureJoin(final TrackLectureJoin... trackLectureJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackLectureJoin.insert(trackLectureJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each schedule by id in one transaction. An id with no row deletes nothing, and
  // handleMultiple's count of removed rows is not returned.
  @Override
  public void deleteAgenda(final Schedule... note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchedule.handleMultiple(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same id-only delete as deleteAgenda, in its own transaction.
  @Override
  public void dropSchedule(final Schedule... note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchedule.handleMultiple(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each schedule by id in one transaction. handleMultiple sums the affected rows, but the
  // count is dropped, so a schedule with no stored row passes silently.
  @Override
  public void updateAgenda(final Schedule... note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSchedule.handleMultiple(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each lecture by id in one transaction. Every Flowable here except loadPrelegents lists
  // agenda_lecture, so they all re-query after the commit.
  @Override
  public void updateLecture(final Lecture... note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLecture.handleMultiple(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited body inside one transaction, so everything it writes for the event either
  // commits together or not at all.
  @Override
  public void storeScheduleTransaction(final long eventId, final RemoteAgenda remoteAgenda) {
    __db.beginTransaction();
    try {
      // If the inherited body calls this DAO's insert or drop methods, their own begin/end pairs
      // nest inside this transaction, and nothing they write commits before this outer one does.
      // An exception anywhere skips setTransactionSuccessful and rolls everything back.
      super.storeScheduleTransaction(eventId, remoteAgenda);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all prelegents of one event in a transaction, using the shared statement instead of an
  // entity adapter.
  @Override
  public void dropPrelegents(final long eventId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if the shared one is already
    // in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropPrelegents.acquire();
    int _argIndex = 1;
    // The event id is bound before the transaction starts. Only the execute needs the transaction.
    _stmt.bindLong(_argIndex, eventId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many prelegents were removed; the count is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs in finally and after endTransaction, so the shared statement goes back even
      // when the delete throws, and later calls can reuse it.
      __preparedStmtOfDropPrelegents.release(_stmt);
    }
  }

  // Streams one day with its blocks, each block's tracks, the lectures linked to each track, and
  // each lecture's prelegents. The nested lists are filled level by level: agenda_block by dayId,
  // agenda_track by blockId, track_lecture by trackId, agenda_lecture by id, lecture_prelegents by
  // lectureId, agenda_prelegent by id.
  @Override
  public Flowable<DayWithBlocks> getDay(final long dayId) {
    // The statement is acquired and bound once here, then reused by every re-query of the
    // Flowable. That is why it is released only in finalize below.
    final String _sql = "SELECT * FROM agenda_days WHERE dayId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayId);
    // true selects Room's transaction executor, matching the explicit transaction inside call(). A
    // commit on any of the seven listed tables re-runs call() and emits the rebuilt day.
    return RxRoom.createFlowable(__db, true, new String[]{"agenda_prelegent","lecture_prelegents","agenda_lecture","track_lecture","agenda_track","agenda_block","agenda_days"}, new Callable<DayWithBlocks>() {
      @Override
      public DayWithBlocks call() throws Exception {
        // Reading inside a transaction keeps the day row and every nested child query on one
        // snapshot, so a write landing between them cannot mix old and new children.
        __db.beginTransaction();
        try {
          // true lets Room copy the cursor into memory when needed, because it is walked twice:
          // once to collect keys and once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails fast when an expected column is absent, instead of
            // reading from a wrong index.
            final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
            final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
            // Maps each dayId to the empty list the block fetch will fill. LongSparseArray keeps
            // its keys sorted, which also fixes the order of the IN parameters.
            final LongSparseArray<ArrayList<BlockWithTracks>> _collectionBlock = new LongSparseArray<ArrayList<BlockWithTracks>>();
            // First pass: one map entry per distinct dayId. A NULL dayId gets no entry and so ends
            // up with an empty block list.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfDayId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfDayId);
                ArrayList<BlockWithTracks> _tmpBlockCollection = _collectionBlock.get(_tmpKey);
                if (_tmpBlockCollection == null) {
                  _tmpBlockCollection = new ArrayList<BlockWithTracks>();
                  _collectionBlock.put(_tmpKey, _tmpBlockCollection);
                }
              }
            }
            // Rewinds the cursor after the key pass so it can be positioned again for building the
            // result.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place, recursing down to prelegents. Example: if
            // dayId 7 has blocks 1 and 2, _collectionBlock for key 7 ends up holding two
            // BlockWithTracks, each already carrying its tracks.
            __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithTracks(_collectionBlock);
            final DayWithBlocks _result;
            // Only the first matching row becomes the result. When no day has this id the result
            // is null, which RxRoom does not emit, so subscribers see nothing until such a day is
            // stored.
            if (_cursor.moveToFirst()) {
              final Day _tmpDay;
              // The Day is null only when all six of its columns are NULL. Any single non-null
              // column yields a Day.
              if (_cursor.isNull(_cursorIndexOfDayId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfShowDate) && _cursor.isNull(_cursorIndexOfScheduleId)) {
                _tmpDay = null;
              } else {
                _tmpDay = new Day();
                _tmpDay.setDayId(_cursor.getLong(_cursorIndexOfDayId));
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpDay.setTitle(null);
                } else {
                  _tmpDay.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStart)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStart);
                }
                _tmpDay.setStart(__dateConverter.fromTimestamp(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEnd)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
                }
                _tmpDay.setEnd(__dateConverter.fromTimestamp(_tmp_1));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowDate);
                // Any nonzero showDate reads as true, matching the 1/0 encoding written by the Day
                // adapter.
                _tmpDay.setShowDate(_tmp_2 != 0);
                _tmpDay.setScheduleId(_cursor.getLong(_cursorIndexOfScheduleId));
              }
              // Looks up the list filled for this dayId. A NULL dayId, or a key the fetch never
              // saw, falls back to a new empty list, so block is never null.
              ArrayList<BlockWithTracks> _tmpBlockCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfDayId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDayId);
                _tmpBlockCollection_1 = _collectionBlock.get(_tmpKey_1);
              }
              if (_tmpBlockCollection_1 == null) {
                _tmpBlockCollection_1 = new ArrayList<BlockWithTracks>();
              }
              _result = new DayWithBlocks();
              _result.day = _tmpDay;
              _result.block = _tmpBlockCollection_1;
            } else {
              _result = null;
            }
            // Marks the read-only transaction successful, so endTransaction commits rather than
            // rolls back. It is reached only when building the result did not throw.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement once this Callable is garbage-collected, since every
      // re-query of the Flowable reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every schedule of one event as FullScheduleSchedule items. Each item holds its days
  // and, below them, the same block, track, lecture and prelegent tree that getDay builds. One
  // query runs per level (and per 999 keys), not one per row.
  @Override
  public Flowable<List<FullScheduleSchedule>> loadAgenda(final long eventId) {
    final String _sql = "SELECT * FROM agenda WHERE eventId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // false picks Room's regular query executor, and no transaction wraps the nested fetches. A
    // commit on any of the eight listed tables re-runs the whole load.
    return RxRoom.createFlowable(__db, false, new String[]{"agenda_prelegent","lecture_prelegents","agenda_lecture","track_lecture","agenda_track","agenda_block","agenda_days","agenda"}, new Callable<List<FullScheduleSchedule>>() {
      @Override
      public List<FullScheduleSchedule> call() throws Exception {
        // This cursor is walked twice, so the copy flag is set as in getDay.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSortTracksAlphabetic = CursorUtil.getColumnIndexOrThrow(_cursor, "sortTracksAlphabetic");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          // Maps each schedule id to the list of days that
          // __fetchRelationshipagendaDaysAsccDranovikAppModelAgendaDayWithBlocks will fill from
          // agenda_days.scheduleId.
          final LongSparseArray<ArrayList<DayWithBlocks>> _collectionDays = new LongSparseArray<ArrayList<DayWithBlocks>>();
          // Key pass: one entry per distinct non-null agenda id.
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DayWithBlocks> _tmpDaysCollection = _collectionDays.get(_tmpKey);
              if (_tmpDaysCollection == null) {
                _tmpDaysCollection = new ArrayList<DayWithBlocks>();
                _collectionDays.put(_tmpKey, _tmpDaysCollection);
              }
            }
          }
          // Rewinds so the build pass below sees every row again from the start.
          _cursor.moveToPosition(-1);
          // Loads the whole nested tree for all collected schedule ids. Example: with schedules 3
          // and 4, days 10 and 11 under 3, and none under 4, map entry 3 ends with two
          // DayWithBlocks and entry 4 stays empty.
          __fetchRelationshipagendaDaysAsccDranovikAppModelAgendaDayWithBlocks(_collectionDays);
          // Pre-sized to the row count, since each cursor row becomes exactly one item.
          final List<FullScheduleSchedule> _result = new ArrayList<FullScheduleSchedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _tmpSchedule;
            // A Schedule is built unless all four columns are NULL. A NULL timeZone alone still
            // gives a Schedule, with fromTimeZone receiving null.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSortTracksAlphabetic) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = new Schedule();
              _tmpSchedule.setId(_cursor.getLong(_cursorIndexOfId));
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSortTracksAlphabetic);
              // sortTracksAlphabetic comes back true for any nonzero stored value.
              _tmpSchedule.setSortTracksAlphabetic(_tmp != 0);
              _tmpSchedule.setEventId(_cursor.getLong(_cursorIndexOfEventId));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTimeZone);
              }
              _tmpSchedule.setTimeZone(__timeZoneConverter.fromTimeZone(_tmp_1));
            }
            // Items with a NULL id, or with no days, get a fresh empty list, never null.
            ArrayList<DayWithBlocks> _tmpDaysCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpDaysCollection_1 = _collectionDays.get(_tmpKey_1);
            }
            if (_tmpDaysCollection_1 == null) {
              _tmpDaysCollection_1 = new ArrayList<DayWithBlocks>();
            }
            final FullScheduleSchedule _item;
            _item = new FullScheduleSchedule();
            _item.schedule = _tmpSchedule;
            _item.days = _tmpDaysCollection_1;
            _result.add(_item);
          }
          // An event with no schedules yields an empty list. Unlike a null single-item result, an
          // empty list is still emitted.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same late release as in getDay: the bound statement lives as long as this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the prelegents of one event, each with its category link rows and the categories those
  // rows point to. The SQL joins the category tables in, but only agenda_prelegent columns are
  // mapped from it; links and categories come from a separate fetch.
  @Override
  public Flowable<List<PrelegentWithCategoryJoin>> loadPrelegents(final long eventId) {
    // LEFT OUTER JOIN keeps prelegents that have no categories and repeats a prelegent once per
    // link row. Example: prelegent 5 linked to categories 1 and 2 gives two rows, hence two result
    // items for 5, each carrying both links. Prelegent 6 with no link gives one row and one item
    // with empty joins.
    final String _sql = "SELECT agenda_prelegent.*,prelegent_category_join.*,agenda_prelegent_category.* FROM agenda_prelegent LEFT OUTER JOIN prelegent_category_join ON agenda_prelegent.id = prelegent_category_join.prelegentId LEFT OUTER JOIN agenda_prelegent_category ON prelegent_category_join.categoryId =  agenda_prelegent_category.prelegent_category_id WHERE eventId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // Re-queries when any of the three joined tables changes. No lecture table is listed because
    // nothing from them is loaded.
    return RxRoom.createFlowable(__db, false, new String[]{"agenda_prelegent_category","prelegent_category_join","agenda_prelegent"}, new Callable<List<PrelegentWithCategoryJoin>>() {
      @Override
      public List<PrelegentWithCategoryJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // The joined tables name their columns differently (prelegentId, categoryId,
          // prelegent_category_id, category_sort and so on), so each name looked up here resolves
          // to an agenda_prelegent column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCurrentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCompany");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterUrl");
          final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinUrl");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          // Keyed by prelegent id. Repeated join rows for the same prelegent hit the same entry,
          // so its links are fetched once.
          final LongSparseArray<ArrayList<CategoryWithJoin>> _collectionJoins = new LongSparseArray<ArrayList<CategoryWithJoin>>();
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CategoryWithJoin> _tmpJoinsCollection = _collectionJoins.get(_tmpKey);
              if (_tmpJoinsCollection == null) {
                _tmpJoinsCollection = new ArrayList<CategoryWithJoin>();
                _collectionJoins.put(_tmpKey, _tmpJoinsCollection);
              }
            }
          }
          // Rewinds for the build pass, which must visit every row again.
          _cursor.moveToPosition(-1);
          // Loads the link rows, and the categories behind them, for every collected prelegent id
          // in one query per level.
          __fetchRelationshipprelegentCategoryJoinAsccDranovikAppModelAgendaCategoryWithJoin(_collectionJoins);
          // One item per cursor row, so a prelegent with several links yields several items, as in
          // the example above.
          final List<PrelegentWithCategoryJoin> _result = new ArrayList<PrelegentWithCategoryJoin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Prelegent _tmpPrelegent;
            // The Prelegent is null only if all thirteen agenda_prelegent columns are NULL. The
            // LEFT JOIN pads only the joined tables' columns, so a stored prelegent row always
            // gives a Prelegent here.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCurrentCompany) && _cursor.isNull(_cursorIndexOfCurrentPosition) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfBio) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfLinkedinUrl) && _cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpPrelegent = null;
            } else {
              _tmpPrelegent = new Prelegent();
              _tmpPrelegent.setId(_cursor.getLong(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpPrelegent.setFirstName(null);
              } else {
                _tmpPrelegent.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
              }
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpPrelegent.setLastName(null);
              } else {
                _tmpPrelegent.setLastName(_cursor.getString(_cursorIndexOfLastName));
              }
              if (_cursor.isNull(_cursorIndexOfCurrentCompany)) {
                _tmpPrelegent.setCurrentCompany(null);
              } else {
                _tmpPrelegent.setCurrentCompany(_cursor.getString(_cursorIndexOfCurrentCompany));
              }
              if (_cursor.isNull(_cursorIndexOfCurrentPosition)) {
                _tmpPrelegent.setCurrentPosition(null);
              } else {
                _tmpPrelegent.setCurrentPosition(_cursor.getString(_cursorIndexOfCurrentPosition));
              }
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPrelegent.setPhoto(null);
              } else {
                _tmpPrelegent.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
              }
              if (_cursor.isNull(_cursorIndexOfBio)) {
                _tmpPrelegent.setBio(null);
              } else {
                _tmpPrelegent.setBio(_cursor.getString(_cursorIndexOfBio));
              }
              // sort is read as a long here, while a category's sort is read as an int in its own
              // fetch.
              _tmpPrelegent.setSort(_cursor.getLong(_cursorIndexOfSort));
              _tmpPrelegent.setEventId(_cursor.getLong(_cursorIndexOfEventId));
              if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                _tmpPrelegent.setFacebookUrl(null);
              } else {
                _tmpPrelegent.setFacebookUrl(_cursor.getString(_cursorIndexOfFacebookUrl));
              }
              if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                _tmpPrelegent.setTwitterUrl(null);
              } else {
                _tmpPrelegent.setTwitterUrl(_cursor.getString(_cursorIndexOfTwitterUrl));
              }
              if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
                _tmpPrelegent.setLinkedinUrl(null);
              } else {
                _tmpPrelegent.setLinkedinUrl(_cursor.getString(_cursorIndexOfLinkedinUrl));
              }
              if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
                _tmpPrelegent.setInstagramUrl(null);
              } else {
                _tmpPrelegent.setInstagramUrl(_cursor.getString(_cursorIndexOfInstagramUrl));
              }
            }
            ArrayList<CategoryWithJoin> _tmpJoinsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Items for the same prelegent receive the same joins list object, so changing one
              // item's list changes the others.
              _tmpJoinsCollection_1 = _collectionJoins.get(_tmpKey_1);
            }
            if (_tmpJoinsCollection_1 == null) {
              _tmpJoinsCollection_1 = new ArrayList<CategoryWithJoin>();
            }
            final PrelegentWithCategoryJoin _item;
            _item = new PrelegentWithCategoryJoin();
            _item.prelegent = _tmpPrelegent;
            _item.joins = _tmpJoinsCollection_1;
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

  // Streams one lecture with two nested collections. The first holds its track links, each leading
  // to the track, that track's block and the block's day. The second holds its prelegent links,
  // each leading to the prelegent.
  @Override
  public Flowable<LectureWithPrelegentAndTracks> loadLecture(final long lectureId) {
    final String _sql = "SELECT * FROM agenda_lecture WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lectureId);
    // Re-queries after a commit on any of the seven tables those two chains read.
    return RxRoom.createFlowable(__db, false, new String[]{"agenda_days","agenda_block","agenda_track","track_lecture","agenda_prelegent","lecture_prelegents","agenda_lecture"}, new Callable<LectureWithPrelegentAndTracks>() {
      @Override
      public LectureWithPrelegentAndTracks call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfMyLecture = CursorUtil.getColumnIndexOrThrow(_cursor, "myLecture");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
          final int _cursorIndexOfEndTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "endTrackId");
          final int _cursorIndexOfStartTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "startTrackId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfQaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "qaEnabled");
          final int _cursorIndexOfLimited = CursorUtil.getColumnIndexOrThrow(_cursor, "limited");
          final int _cursorIndexOfAttendeesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeesCount");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfVideoStreamConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStreamConfigured");
          final int _cursorIndexOfVideoStreamVisibleAlways = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStreamVisibleAlways");
          final int _cursorIndexOfVideoStreamVisible30minBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStreamVisible30minBefore");
          final int _cursorIndexOfQaId = CursorUtil.getColumnIndexOrThrow(_cursor, "qaId");
          final int _cursorIndexOfQaBeforeLecture = CursorUtil.getColumnIndexOrThrow(_cursor, "qaBeforeLecture");
          final int _cursorIndexOfShowInActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "showInActivities");
          final int _cursorIndexOfHideInSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSchedule");
          final int _cursorIndexOfQaStart = CursorUtil.getColumnIndexOrThrow(_cursor, "qaStart");
          final int _cursorIndexOfQaEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "qaEnd");
          final int _cursorIndexOfQaName = CursorUtil.getColumnIndexOrThrow(_cursor, "qaName");
          final int _cursorIndexOfQaIncognito = CursorUtil.getColumnIndexOrThrow(_cursor, "qaIncognito");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_url");
          final int _cursorIndexOfPlayStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_playStoreId");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_visible");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_meeting_service");
          // Both maps are keyed by lecture id: the first gathers track links, the second prelegent
          // links.
          final LongSparseArray<ArrayList<TrackLectureJoinResult>> _collectionTracks = new LongSparseArray<ArrayList<TrackLectureJoinResult>>();
          final LongSparseArray<ArrayList<LecturePrelegentsJoinResult>> _collectionPrelegents = new LongSparseArray<ArrayList<LecturePrelegentsJoinResult>>();
          // One pass fills both maps. Since the query filters by id, only rows with that id are
          // seen.
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TrackLectureJoinResult> _tmpTracksCollection = _collectionTracks.get(_tmpKey);
              if (_tmpTracksCollection == null) {
                _tmpTracksCollection = new ArrayList<TrackLectureJoinResult>();
                _collectionTracks.put(_tmpKey, _tmpTracksCollection);
              }
            }
            // The same key goes into the second map, so both chains start from the same lecture
            // ids.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<LecturePrelegentsJoinResult> _tmpPrelegentsCollection = _collectionPrelegents.get(_tmpKey_1);
              if (_tmpPrelegentsCollection == null) {
                _tmpPrelegentsCollection = new ArrayList<LecturePrelegentsJoinResult>();
                _collectionPrelegents.put(_tmpKey_1, _tmpPrelegentsCollection);
              }
            }
          }
          // Rewinds so moveToFirst below starts over after the key pass.
          _cursor.moveToPosition(-1);
          // Follows track_lecture by lectureId, then agenda_track by id, agenda_block by blockId
          // and agenda_days by dayId.
          __fetchRelationshiptrackLectureAsccDranovikAppModelAgendaTrackLectureJoinResult(_collectionTracks);
          // Follows lecture_prelegents by lectureId, then agenda_prelegent by id.
          __fetchRelationshiplecturePrelegentsAsccDranovikAppModelAgendaLecturePrelegentsJoinResult(_collectionPrelegents);
          final LectureWithPrelegentAndTracks _result;
          // Only the first row is used. No row for this id gives a null result, and RxRoom emits
          // nothing for it.
          if (_cursor.moveToFirst()) {
            final Lecture _tmpLecture;
            // A Lecture is built unless all 31 columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRate) && _cursor.isNull(_cursorIndexOfMyLecture) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSpan) && _cursor.isNull(_cursorIndexOfEndTrackId) && _cursor.isNull(_cursorIndexOfStartTrackId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfQaEnabled) && _cursor.isNull(_cursorIndexOfLimited) && _cursor.isNull(_cursorIndexOfAttendeesCount) && _cursor.isNull(_cursorIndexOfLimit) && _cursor.isNull(_cursorIndexOfVideoStreamConfigured) && _cursor.isNull(_cursorIndexOfVideoStreamVisibleAlways) && _cursor.isNull(_cursorIndexOfVideoStreamVisible30minBefore) && _cursor.isNull(_cursorIndexOfQaId) && _cursor.isNull(_cursorIndexOfQaBeforeLecture) && _cursor.isNull(_cursorIndexOfShowInActivities) && _cursor.isNull(_cursorIndexOfHideInSchedule) && _cursor.isNull(_cursorIndexOfQaStart) && _cursor.isNull(_cursorIndexOfQaEnd) && _cursor.isNull(_cursorIndexOfQaName) && _cursor.isNull(_cursorIndexOfQaIncognito) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfPlayStoreId) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfService)) {
              _tmpLecture = null;
            } else {
              final VirtualMeeting _tmpVirtualMeeting;
              // There is no VirtualMeeting unless at least one of its four columns is non-null.
              // The write adapters store NULL in all four exactly when the meeting is absent.
              if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfPlayStoreId) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfService)) {
                _tmpVirtualMeeting = null;
              } else {
                _tmpVirtualMeeting = new VirtualMeeting();
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpVirtualMeeting.setUrl(null);
                } else {
                  _tmpVirtualMeeting.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                if (_cursor.isNull(_cursorIndexOfPlayStoreId)) {
                  _tmpVirtualMeeting.setPlayStoreId(null);
                } else {
                  _tmpVirtualMeeting.setPlayStoreId(_cursor.getString(_cursorIndexOfPlayStoreId));
                }
                final int _tmp;
                // visible reads as true for any nonzero stored value.
                _tmp = _cursor.getInt(_cursorIndexOfVisible);
                _tmpVirtualMeeting.setVisible(_tmp != 0);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfService)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfService);
                }
                // A NULL service column reaches the converter as null, and its result is stored
                // unchanged.
                _tmpVirtualMeeting.setService(__virtualMeetingConverter.fromVirtualMeetingService(_tmp_1));
              }
              _tmpLecture = new Lecture();
              _tmpLecture.setId(_cursor.getLong(_cursorIndexOfId));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfStart);
              }
              _tmpLecture.setStart(__dateConverter.fromTimestamp(_tmp_2));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfEnd);
              }
              _tmpLecture.setEnd(__dateConverter.fromTimestamp(_tmp_3));
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpLecture.setTitle(null);
              } else {
                _tmpLecture.setTitle(_cursor.getString(_cursorIndexOfTitle));
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpLecture.setDescription(null);
              } else {
                _tmpLecture.setDescription(_cursor.getString(_cursorIndexOfDescription));
              }
              // rate, span, attendeesCount, limit and videoStreamVisible30minBefore are read with
              // getInt, so they round-trip only within int range.
              _tmpLecture.setRate(_cursor.getInt(_cursorIndexOfRate));
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMyLecture);
              _tmpLecture.setMyLecture(_tmp_4 != 0);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfType);
              }
              _tmpLecture.setType(__lectureTypeConverter.fromTimestamp(_tmp_5));
              _tmpLecture.setSpan(_cursor.getInt(_cursorIndexOfSpan));
              // endTrackId, startTrackId and qaId are read as longs, matching how they were bound.
              _tmpLecture.setEndTrackId(_cursor.getLong(_cursorIndexOfEndTrackId));
              _tmpLecture.setStartTrackId(_cursor.getLong(_cursorIndexOfStartTrackId));
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpLecture.setComment(null);
              } else {
                _tmpLecture.setComment(_cursor.getString(_cursorIndexOfComment));
              }
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfQaEnabled);
              _tmpLecture.setQaEnabled(_tmp_6 != 0);
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfLimited);
              _tmpLecture.setLimited(_tmp_7 != 0);
              _tmpLecture.setAttendeesCount(_cursor.getInt(_cursorIndexOfAttendeesCount));
              _tmpLecture.setLimit(_cursor.getInt(_cursorIndexOfLimit));
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfVideoStreamConfigured);
              _tmpLecture.setVideoStreamConfigured(_tmp_8 != 0);
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfVideoStreamVisibleAlways);
              _tmpLecture.setVideoStreamVisibleAlways(_tmp_9 != 0);
              _tmpLecture.setVideoStreamVisible30minBefore(_cursor.getInt(_cursorIndexOfVideoStreamVisible30minBefore));
              _tmpLecture.setQaId(_cursor.getLong(_cursorIndexOfQaId));
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfQaBeforeLecture);
              _tmpLecture.setQaBeforeLecture(_tmp_10 != 0);
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfShowInActivities);
              _tmpLecture.setShowInActivities(_tmp_11 != 0);
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfHideInSchedule);
              _tmpLecture.setHideInSchedule(_tmp_12 != 0);
              final Long _tmp_13;
              if (_cursor.isNull(_cursorIndexOfQaStart)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getLong(_cursorIndexOfQaStart);
              }
              _tmpLecture.setQaStart(__dateConverter.fromTimestamp(_tmp_13));
              final Long _tmp_14;
              if (_cursor.isNull(_cursorIndexOfQaEnd)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfQaEnd);
              }
              _tmpLecture.setQaEnd(__dateConverter.fromTimestamp(_tmp_14));
              if (_cursor.isNull(_cursorIndexOfQaName)) {
                _tmpLecture.setQaName(null);
              } else {
                _tmpLecture.setQaName(_cursor.getString(_cursorIndexOfQaName));
              }
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfQaIncognito);
              _tmpLecture.setQaIncognito(_tmp_15 != 0);
              // The meeting built above, or null, is attached last.
              _tmpLecture.setVirtualMeeting(_tmpVirtualMeeting);
            }
            // Both collections fall back to new empty lists, so tracks and prelegents are never
            // null on the result.
            ArrayList<TrackLectureJoinResult> _tmpTracksCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpTracksCollection_1 = _collectionTracks.get(_tmpKey_2);
            }
            if (_tmpTracksCollection_1 == null) {
              _tmpTracksCollection_1 = new ArrayList<TrackLectureJoinResult>();
            }
            ArrayList<LecturePrelegentsJoinResult> _tmpPrelegentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpPrelegentsCollection_1 = _collectionPrelegents.get(_tmpKey_3);
            }
            if (_tmpPrelegentsCollection_1 == null) {
              _tmpPrelegentsCollection_1 = new ArrayList<LecturePrelegentsJoinResult>();
            }
            // The lecture may be null here only when every column of the first row was NULL, while
            // the lists are still set.
            _result = new LectureWithPrelegentAndTracks();
            _result.lecture = _tmpLecture;
            _result.tracks = _tmpTracksCollection_1;
            _result.prelegents = _tmpPrelegentsCollection_1;
          } else {
            _result = null;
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

  // Streams one prelegent with its lectures and its categories. Each lecture comes with its
  // tracks, their blocks and days; each category link comes with its categories.
  @Override
  public Flowable<PrelegentWithLecture> loadPrelegent(final long prelegentId) {
    final String _sql = "SELECT * FROM agenda_prelegent WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prelegentId);
    // Re-queries after a commit on any of the nine tables the two chains read.
    return RxRoom.createFlowable(__db, false, new String[]{"agenda_days","agenda_block","agenda_track","track_lecture","agenda_lecture","lecture_prelegents","agenda_prelegent_category","prelegent_category_join","agenda_prelegent"}, new Callable<PrelegentWithLecture>() {
      @Override
      public PrelegentWithLecture call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCurrentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCompany");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterUrl");
          final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinUrl");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          // Two maps keyed by prelegent id: one for lecture links, one for category links.
          final LongSparseArray<ArrayList<PrelegentLecturesJoinResult>> _collectionLectures = new LongSparseArray<ArrayList<PrelegentLecturesJoinResult>>();
          final LongSparseArray<ArrayList<CategoryWithJoin>> _collectionJoins = new LongSparseArray<ArrayList<CategoryWithJoin>>();
          // The key pass registers the same prelegent id in both maps.
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<PrelegentLecturesJoinResult> _tmpLecturesCollection = _collectionLectures.get(_tmpKey);
              if (_tmpLecturesCollection == null) {
                _tmpLecturesCollection = new ArrayList<PrelegentLecturesJoinResult>();
                _collectionLectures.put(_tmpKey, _tmpLecturesCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CategoryWithJoin> _tmpJoinsCollection = _collectionJoins.get(_tmpKey_1);
              if (_tmpJoinsCollection == null) {
                _tmpJoinsCollection = new ArrayList<CategoryWithJoin>();
                _collectionJoins.put(_tmpKey_1, _tmpJoinsCollection);
              }
            }
          }
          // Rewinds before the build pass.
          _cursor.moveToPosition(-1);
          // Walks lecture_prelegents by prelegentId, then agenda_lecture by id, track_lecture by
          // lectureId, agenda_track by id, agenda_block by blockId and agenda_days by dayId.
          __fetchRelationshiplecturePrelegentsAsccDranovikAppModelAgendaPrelegentLecturesJoinResult(_collectionLectures);
          // Walks prelegent_category_join by prelegentId, then agenda_prelegent_category by
          // category id.
          __fetchRelationshipprelegentCategoryJoinAsccDranovikAppModelAgendaCategoryWithJoin(_collectionJoins);
          final PrelegentWithLecture _result;
          // Only the first row counts. A missing prelegent gives a null result and no emission.
          if (_cursor.moveToFirst()) {
            final Prelegent _tmpPrelegent;
            // The Prelegent is null only if all thirteen columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCurrentCompany) && _cursor.isNull(_cursorIndexOfCurrentPosition) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfBio) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfLinkedinUrl) && _cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpPrelegent = null;
            } else {
              _tmpPrelegent = new Prelegent();
              _tmpPrelegent.setId(_cursor.getLong(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpPrelegent.setFirstName(null);
              } else {
                _tmpPrelegent.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
              }
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpPrelegent.setLastName(null);
              } else {
                _tmpPrelegent.setLastName(_cursor.getString(_cursorIndexOfLastName));
              }
              if (_cursor.isNull(_cursorIndexOfCurrentCompany)) {
                _tmpPrelegent.setCurrentCompany(null);
              } else {
                _tmpPrelegent.setCurrentCompany(_cursor.getString(_cursorIndexOfCurrentCompany));
              }
              if (_cursor.isNull(_cursorIndexOfCurrentPosition)) {
                _tmpPrelegent.setCurrentPosition(null);
              } else {
                _tmpPrelegent.setCurrentPosition(_cursor.getString(_cursorIndexOfCurrentPosition));
              }
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPrelegent.setPhoto(null);
              } else {
                _tmpPrelegent.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
              }
              if (_cursor.isNull(_cursorIndexOfBio)) {
                _tmpPrelegent.setBio(null);
              } else {
                _tmpPrelegent.setBio(_cursor.getString(_cursorIndexOfBio));
              }
              _tmpPrelegent.setSort(_cursor.getLong(_cursorIndexOfSort));
              _tmpPrelegent.setEventId(_cursor.getLong(_cursorIndexOfEventId));
              if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                _tmpPrelegent.setFacebookUrl(null);
              } else {
                _tmpPrelegent.setFacebookUrl(_cursor.getString(_cursorIndexOfFacebookUrl));
              }
              if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                _tmpPrelegent.setTwitterUrl(null);
              } else {
                _tmpPrelegent.setTwitterUrl(_cursor.getString(_cursorIndexOfTwitterUrl));
              }
              if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
                _tmpPrelegent.setLinkedinUrl(null);
              } else {
                _tmpPrelegent.setLinkedinUrl(_cursor.getString(_cursorIndexOfLinkedinUrl));
              }
              if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
                _tmpPrelegent.setInstagramUrl(null);
              } else {
                _tmpPrelegent.setInstagramUrl(_cursor.getString(_cursorIndexOfInstagramUrl));
              }
            }
            // Missing lecture or category lists fall back to new empty ones.
            ArrayList<PrelegentLecturesJoinResult> _tmpLecturesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpLecturesCollection_1 = _collectionLectures.get(_tmpKey_2);
            }
            if (_tmpLecturesCollection_1 == null) {
              _tmpLecturesCollection_1 = new ArrayList<PrelegentLecturesJoinResult>();
            }
            ArrayList<CategoryWithJoin> _tmpJoinsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpJoinsCollection_1 = _collectionJoins.get(_tmpKey_3);
            }
            if (_tmpJoinsCollection_1 == null) {
              _tmpJoinsCollection_1 = new ArrayList<CategoryWithJoin>();
            }
            // Assembled through setters. lectures and joins are never null, while prelegent can be
            // null only in the all-NULL case above.
            _result = new PrelegentWithLecture();
            _result.setPrelegent(_tmpPrelegent);
            _result.setLectures(_tmpLecturesCollection_1);
            _result.setJoins(_tmpJoinsCollection_1);
          } else {
            _result = null;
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

  // Empty because the four converters are created directly as fields of this class, so nothing has
  // to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the agenda_prelegent rows whose id equals that list's key. This
  // is the leaf of the lecture-to-prelegent chain: it loads no further relations and reads its
  // cursor once.
  private void __fetchRelationshipagendaPrelegentAsccDranovikAppModelAgendaPrelegent(
      final LongSparseArray<ArrayList<Prelegent>> _map) {
    // No keys means no query, and the callers' lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement, with 999 as its long-standing default, so
    // larger key sets are split into IN lists of at most 999. Example: 2,100 keys run as 999, 999
    // and 102; exactly 999 keys need no split.
    if (_map.size() > 999) {
      // The inner map holds the caller's own list objects, so rows appended by the recursive calls
      // land directly in _map's lists.
      final LongSparseArray<ArrayList<Prelegent>> _tmpInnerMap = new LongSparseArray<ArrayList<Prelegent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the keys in ascending order, so each chunk covers a consecutive run of keys.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaPrelegentAsccDranovikAppModelAgendaPrelegent(_tmpInnerMap);
          // Cleared and reused for the next chunk. clear drops only the references, not the lists
          // that already received rows.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, which holds 102 keys in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaPrelegentAsccDranovikAppModelAgendaPrelegent(_tmpInnerMap);
      }
      // Returns after chunking; the code below runs only for maps of 999 keys or fewer.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so the fixed indexes 0 to 12 below line up with them.
    _stringBuilder.append("SELECT `id`,`firstName`,`lastName`,`currentCompany`,`currentPosition`,`photo`,`bio`,`sort`,`eventId`,`facebookUrl`,`twitterUrl`,`linkedinUrl`,`instagramUrl` FROM `agenda_prelegent` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas; with 3 keys the SQL ends in IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys to parameters 1 to n in the map's ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false because this cursor is read in a single pass, so no in-memory copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column cannot be found, the method returns and leaves every list as it was
      // instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the explicit SELECT list above, so no name lookups are needed per
      // column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfCurrentCompany = 3;
      final int _cursorIndexOfCurrentPosition = 4;
      final int _cursorIndexOfPhoto = 5;
      final int _cursorIndexOfBio = 6;
      final int _cursorIndexOfSort = 7;
      final int _cursorIndexOfEventId = 8;
      final int _cursorIndexOfFacebookUrl = 9;
      final int _cursorIndexOfTwitterUrl = 10;
      final int _cursorIndexOfLinkedinUrl = 11;
      final int _cursorIndexOfInstagramUrl = 12;
      while(_cursor.moveToNext()) {
        // A NULL id cannot match any key, so that row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Adds only to a list that exists for this key; a key absent from the map gets nothing.
        final ArrayList<Prelegent> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Prelegent _item_1;
          _item_1 = new Prelegent();
          _item_1.setId(_cursor.getLong(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _item_1.setFirstName(null);
          } else {
            _item_1.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
          }
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _item_1.setLastName(null);
          } else {
            _item_1.setLastName(_cursor.getString(_cursorIndexOfLastName));
          }
          if (_cursor.isNull(_cursorIndexOfCurrentCompany)) {
            _item_1.setCurrentCompany(null);
          } else {
            _item_1.setCurrentCompany(_cursor.getString(_cursorIndexOfCurrentCompany));
          }
          if (_cursor.isNull(_cursorIndexOfCurrentPosition)) {
            _item_1.setCurrentPosition(null);
          } else {
            _item_1.setCurrentPosition(_cursor.getString(_cursorIndexOfCurrentPosition));
          }
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _item_1.setPhoto(null);
          } else {
            _item_1.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
          }
          if (_cursor.isNull(_cursorIndexOfBio)) {
            _item_1.setBio(null);
          } else {
            _item_1.setBio(_cursor.getString(_cursorIndexOfBio));
          }
          _item_1.setSort(_cursor.getLong(_cursorIndexOfSort));
          _item_1.setEventId(_cursor.getLong(_cursorIndexOfEventId));
          if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
            _item_1.setFacebookUrl(null);
          } else {
            _item_1.setFacebookUrl(_cursor.getString(_cursorIndexOfFacebookUrl));
          }
          if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
            _item_1.setTwitterUrl(null);
          } else {
            _item_1.setTwitterUrl(_cursor.getString(_cursorIndexOfTwitterUrl));
          }
          if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
            _item_1.setLinkedinUrl(null);
          } else {
            _item_1.setLinkedinUrl(_cursor.getString(_cursorIndexOfLinkedinUrl));
          }
          if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
            _item_1.setInstagramUrl(null);
          } else {
            _item_1.setInstagramUrl(_cursor.getString(_cursorIndexOfInstagramUrl));
          }
          // Rows are appended in cursor order. The query has no ORDER BY, so their order is
          // whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by lecture id with LecturePrelegentsJoinResult items, one per
  // lecture_prelegents row, each holding the link row and the prelegents it names. It is called
  // from loadLecture and from
  // __fetchRelationshipagendaLectureAsccDranovikAppModelAgendaLectureWithPrelegent.
  private void __fetchRelationshiplecturePrelegentsAsccDranovikAppModelAgendaLecturePrelegentsJoinResult(
      final LongSparseArray<ArrayList<LecturePrelegentsJoinResult>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key split as the prelegent fetch, with each chunk recursing into this
    // method.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<LecturePrelegentsJoinResult>> _tmpInnerMap = new LongSparseArray<ArrayList<LecturePrelegentsJoinResult>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiplecturePrelegentsAsccDranovikAppModelAgendaLecturePrelegentsJoinResult(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiplecturePrelegentsAsccDranovikAppModelAgendaLecturePrelegentsJoinResult(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches link rows by lectureId, so a lecture with three prelegents contributes three rows.
    _stringBuilder.append("SELECT `lectureId`,`prelegentId`,`prelegent_order` FROM `lecture_prelegents` WHERE `lectureId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true because this cursor is walked twice: first for prelegent ids, then to build results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Results are grouped by lectureId, the key the caller's map uses.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lectureId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The indexes follow the explicit SELECT list: lectureId, prelegentId, prelegent_order.
      final int _cursorIndexOfLectureId = 0;
      final int _cursorIndexOfPrelegentId = 1;
      final int _cursorIndexOfOrder = 2;
      // Keyed by prelegentId, so a prelegent linked to several lectures is loaded once, and its
      // list is shared by every link row naming it.
      final LongSparseArray<ArrayList<Prelegent>> _collectionPrelegents = new LongSparseArray<ArrayList<Prelegent>>();
      // Collects the distinct non-null prelegent ids for the next level down.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPrelegentId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPrelegentId);
          ArrayList<Prelegent> _tmpPrelegentsCollection = _collectionPrelegents.get(_tmpKey);
          if (_tmpPrelegentsCollection == null) {
            _tmpPrelegentsCollection = new ArrayList<Prelegent>();
            _collectionPrelegents.put(_tmpKey, _tmpPrelegentsCollection);
          }
        }
      }
      // Rewinds so the build pass revisits every link row.
      _cursor.moveToPosition(-1);
      // Loads all referenced prelegents in one query per chunk before any result is built.
      __fetchRelationshipagendaPrelegentAsccDranovikAppModelAgendaPrelegent(_collectionPrelegents);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Finds the caller's list for this row's lecture.
        final ArrayList<LecturePrelegentsJoinResult> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final LecturePrelegentsJoinResult _item_1;
          final LecturePrelegentJoin _tmpJoin;
          // The link is null only when all three columns are NULL.
          if (_cursor.isNull(_cursorIndexOfLectureId) && _cursor.isNull(_cursorIndexOfPrelegentId) && _cursor.isNull(_cursorIndexOfOrder)) {
            _tmpJoin = null;
          } else {
            final long _tmpLectureId;
            _tmpLectureId = _cursor.getLong(_cursorIndexOfLectureId);
            final long _tmpPrelegentId;
            _tmpPrelegentId = _cursor.getLong(_cursorIndexOfPrelegentId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            // Built through the three-argument constructor: lectureId, prelegentId, then
            // prelegent_order read as an int.
            _tmpJoin = new LecturePrelegentJoin(_tmpLectureId,_tmpPrelegentId,_tmpOrder);
          }
          // A NULL prelegentId or an unknown prelegent falls back to an empty list.
          ArrayList<Prelegent> _tmpPrelegentsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfPrelegentId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPrelegentId);
            _tmpPrelegentsCollection_1 = _collectionPrelegents.get(_tmpKey_2);
          }
          if (_tmpPrelegentsCollection_1 == null) {
            _tmpPrelegentsCollection_1 = new ArrayList<Prelegent>();
          }
          _item_1 = new LecturePrelegentsJoinResult();
          _item_1.setJoin(_tmpJoin);
          _item_1.setPrelegents(_tmpPrelegentsCollection_1);
          // Items join the lecture's list in cursor order. prelegent_order travels inside the join
          // but is not used to sort them here.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by lecture id with LectureWithPrelegent items: the agenda_lecture row plus
  // its prelegent links. Because it is reached from track_lecture rows, the same lecture appears
  // under every track that links it.
  private void __fetchRelationshipagendaLectureAsccDranovikAppModelAgendaLectureWithPrelegent(
      final LongSparseArray<ArrayList<LectureWithPrelegent>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking, recursing into this method per chunk.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<LectureWithPrelegent>> _tmpInnerMap = new LongSparseArray<ArrayList<LectureWithPrelegent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaLectureAsccDranovikAppModelAgendaLectureWithPrelegent(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaLectureAsccDranovikAppModelAgendaLectureWithPrelegent(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit 31-column list keeps indexes 0 to 30 below aligned with the order the write
    // adapters use.
    _stringBuilder.append("SELECT `id`,`start`,`end`,`title`,`description`,`rate`,`myLecture`,`type`,`span`,`endTrackId`,`startTrackId`,`comment`,`qaEnabled`,`limited`,`attendeesCount`,`limit`,`videoStreamConfigured`,`videoStreamVisibleAlways`,`videoStreamVisible30minBefore`,`qaId`,`qaBeforeLecture`,`showInActivities`,`hideInSchedule`,`qaStart`,`qaEnd`,`qaName`,`qaIncognito`,`virtual_meeting_url`,`virtual_meeting_playStoreId`,`virtual_meeting_visible`,`virtual_meeting_service` FROM `agenda_lecture` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true because the cursor is read once for keys and once for building.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStart = 1;
      final int _cursorIndexOfEnd = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfRate = 5;
      final int _cursorIndexOfMyLecture = 6;
      final int _cursorIndexOfType = 7;
      final int _cursorIndexOfSpan = 8;
      final int _cursorIndexOfEndTrackId = 9;
      final int _cursorIndexOfStartTrackId = 10;
      final int _cursorIndexOfComment = 11;
      final int _cursorIndexOfQaEnabled = 12;
      final int _cursorIndexOfLimited = 13;
      final int _cursorIndexOfAttendeesCount = 14;
      final int _cursorIndexOfLimit = 15;
      final int _cursorIndexOfVideoStreamConfigured = 16;
      final int _cursorIndexOfVideoStreamVisibleAlways = 17;
      final int _cursorIndexOfVideoStreamVisible30minBefore = 18;
      final int _cursorIndexOfQaId = 19;
      final int _cursorIndexOfQaBeforeLecture = 20;
      final int _cursorIndexOfShowInActivities = 21;
      final int _cursorIndexOfHideInSchedule = 22;
      final int _cursorIndexOfQaStart = 23;
      final int _cursorIndexOfQaEnd = 24;
      final int _cursorIndexOfQaName = 25;
      final int _cursorIndexOfQaIncognito = 26;
      final int _cursorIndexOfUrl = 27;
      final int _cursorIndexOfPlayStoreId = 28;
      final int _cursorIndexOfVisible = 29;
      final int _cursorIndexOfService = 30;
      // Keyed by lecture id for the prelegent-link fetch.
      final LongSparseArray<ArrayList<LecturePrelegentsJoinResult>> _collectionPrelegents = new LongSparseArray<ArrayList<LecturePrelegentsJoinResult>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<LecturePrelegentsJoinResult> _tmpPrelegentsCollection = _collectionPrelegents.get(_tmpKey);
          if (_tmpPrelegentsCollection == null) {
            _tmpPrelegentsCollection = new ArrayList<LecturePrelegentsJoinResult>();
            _collectionPrelegents.put(_tmpKey, _tmpPrelegentsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // One query per chunk loads the prelegent links of every lecture in this batch.
      __fetchRelationshiplecturePrelegentsAsccDranovikAppModelAgendaLecturePrelegentsJoinResult(_collectionPrelegents);
      // The build pass groups lectures by their id, since the caller keyed its map by lecture id.
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<LectureWithPrelegent> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final LectureWithPrelegent _item_1;
          final Lecture _tmpLecture;
          // A Lecture is built unless every column is NULL.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRate) && _cursor.isNull(_cursorIndexOfMyLecture) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSpan) && _cursor.isNull(_cursorIndexOfEndTrackId) && _cursor.isNull(_cursorIndexOfStartTrackId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfQaEnabled) && _cursor.isNull(_cursorIndexOfLimited) && _cursor.isNull(_cursorIndexOfAttendeesCount) && _cursor.isNull(_cursorIndexOfLimit) && _cursor.isNull(_cursorIndexOfVideoStreamConfigured) && _cursor.isNull(_cursorIndexOfVideoStreamVisibleAlways) && _cursor.isNull(_cursorIndexOfVideoStreamVisible30minBefore) && _cursor.isNull(_cursorIndexOfQaId) && _cursor.isNull(_cursorIndexOfQaBeforeLecture) && _cursor.isNull(_cursorIndexOfShowInActivities) && _cursor.isNull(_cursorIndexOfHideInSchedule) && _cursor.isNull(_cursorIndexOfQaStart) && _cursor.isNull(_cursorIndexOfQaEnd) && _cursor.isNull(_cursorIndexOfQaName) && _cursor.isNull(_cursorIndexOfQaIncognito) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfPlayStoreId) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfService)) {
            _tmpLecture = null;
          } else {
            final VirtualMeeting _tmpVirtualMeeting;
            // The meeting is null only when its four columns are all NULL, matching how the write
            // adapters store a missing meeting.
            if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfPlayStoreId) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfService)) {
              _tmpVirtualMeeting = null;
            } else {
              _tmpVirtualMeeting = new VirtualMeeting();
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpVirtualMeeting.setUrl(null);
              } else {
                _tmpVirtualMeeting.setUrl(_cursor.getString(_cursorIndexOfUrl));
              }
              if (_cursor.isNull(_cursorIndexOfPlayStoreId)) {
                _tmpVirtualMeeting.setPlayStoreId(null);
              } else {
                _tmpVirtualMeeting.setPlayStoreId(_cursor.getString(_cursorIndexOfPlayStoreId));
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfVisible);
              _tmpVirtualMeeting.setVisible(_tmp != 0);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfService)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfService);
              }
              _tmpVirtualMeeting.setService(__virtualMeetingConverter.fromVirtualMeetingService(_tmp_1));
            }
            _tmpLecture = new Lecture();
            _tmpLecture.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStart);
            }
            _tmpLecture.setStart(__dateConverter.fromTimestamp(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpLecture.setEnd(__dateConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpLecture.setTitle(null);
            } else {
              _tmpLecture.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpLecture.setDescription(null);
            } else {
              _tmpLecture.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            _tmpLecture.setRate(_cursor.getInt(_cursorIndexOfRate));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMyLecture);
            _tmpLecture.setMyLecture(_tmp_4 != 0);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpLecture.setType(__lectureTypeConverter.fromTimestamp(_tmp_5));
            _tmpLecture.setSpan(_cursor.getInt(_cursorIndexOfSpan));
            _tmpLecture.setEndTrackId(_cursor.getLong(_cursorIndexOfEndTrackId));
            _tmpLecture.setStartTrackId(_cursor.getLong(_cursorIndexOfStartTrackId));
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpLecture.setComment(null);
            } else {
              _tmpLecture.setComment(_cursor.getString(_cursorIndexOfComment));
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfQaEnabled);
            _tmpLecture.setQaEnabled(_tmp_6 != 0);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLimited);
            _tmpLecture.setLimited(_tmp_7 != 0);
            _tmpLecture.setAttendeesCount(_cursor.getInt(_cursorIndexOfAttendeesCount));
            _tmpLecture.setLimit(_cursor.getInt(_cursorIndexOfLimit));
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfVideoStreamConfigured);
            _tmpLecture.setVideoStreamConfigured(_tmp_8 != 0);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVideoStreamVisibleAlways);
            _tmpLecture.setVideoStreamVisibleAlways(_tmp_9 != 0);
            _tmpLecture.setVideoStreamVisible30minBefore(_cursor.getInt(_cursorIndexOfVideoStreamVisible30minBefore));
            _tmpLecture.setQaId(_cursor.getLong(_cursorIndexOfQaId));
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfQaBeforeLecture);
            _tmpLecture.setQaBeforeLecture(_tmp_10 != 0);
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShowInActivities);
            _tmpLecture.setShowInActivities(_tmp_11 != 0);
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfHideInSchedule);
            _tmpLecture.setHideInSchedule(_tmp_12 != 0);
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfQaStart)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfQaStart);
            }
            _tmpLecture.setQaStart(__dateConverter.fromTimestamp(_tmp_13));
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfQaEnd)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfQaEnd);
            }
            _tmpLecture.setQaEnd(__dateConverter.fromTimestamp(_tmp_14));
            if (_cursor.isNull(_cursorIndexOfQaName)) {
              _tmpLecture.setQaName(null);
            } else {
              _tmpLecture.setQaName(_cursor.getString(_cursorIndexOfQaName));
            }
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfQaIncognito);
            _tmpLecture.setQaIncognito(_tmp_15 != 0);
            _tmpLecture.setVirtualMeeting(_tmpVirtualMeeting);
          }
          ArrayList<LecturePrelegentsJoinResult> _tmpPrelegentsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpPrelegentsCollection_1 = _collectionPrelegents.get(_tmpKey_2);
          }
          if (_tmpPrelegentsCollection_1 == null) {
            _tmpPrelegentsCollection_1 = new ArrayList<LecturePrelegentsJoinResult>();
          }
          // The prelegents list is shared by every item built for the same lecture id.
          _item_1 = new LectureWithPrelegent();
          _item_1.lecture = _tmpLecture;
          _item_1.prelegents = _tmpPrelegentsCollection_1;
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Starts from track ids and fills each track's list with LectureTrackResult items, one per
  // track_lecture row: the link plus the lectures it names. It is reached from the block-to-track
  // level of getDay and loadAgenda.
  private void __fetchRelationshiptrackLectureAsccDranovikAppModelAgendaLectureTrackResult(
      final LongSparseArray<ArrayList<LectureTrackResult>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking as the other fetchers.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<LectureTrackResult>> _tmpInnerMap = new LongSparseArray<ArrayList<LectureTrackResult>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptrackLectureAsccDranovikAppModelAgendaLectureTrackResult(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptrackLectureAsccDranovikAppModelAgendaLectureTrackResult(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by trackId, so a track with four lectures contributes four rows.
    _stringBuilder.append("SELECT `trackId`,`lectureId` FROM `track_lecture` WHERE `trackId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Groups by trackId, the key of the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "trackId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTrackId = 0;
      final int _cursorIndexOfLectureId = 1;
      // Keyed by lectureId, so each lecture is loaded once even when several tracks link it.
      final LongSparseArray<ArrayList<LectureWithPrelegent>> _collectionLectures = new LongSparseArray<ArrayList<LectureWithPrelegent>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfLectureId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfLectureId);
          ArrayList<LectureWithPrelegent> _tmpLecturesCollection = _collectionLectures.get(_tmpKey);
          if (_tmpLecturesCollection == null) {
            _tmpLecturesCollection = new ArrayList<LectureWithPrelegent>();
            _collectionLectures.put(_tmpKey, _tmpLecturesCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the lectures, with their prelegents, for every link row in this chunk.
      __fetchRelationshipagendaLectureAsccDranovikAppModelAgendaLectureWithPrelegent(_collectionLectures);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<LectureTrackResult> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final LectureTrackResult _item_1;
          final TrackLectureJoin _tmpJoin;
          // The link is null only when both ids are NULL.
          if (_cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfLectureId)) {
            _tmpJoin = null;
          } else {
            _tmpJoin = new TrackLectureJoin();
            _tmpJoin.setTrackId(_cursor.getLong(_cursorIndexOfTrackId));
            _tmpJoin.setLectureId(_cursor.getLong(_cursorIndexOfLectureId));
          }
          // A lecture linked from two tracks gives both LectureTrackResult items the same list
          // object.
          ArrayList<LectureWithPrelegent> _tmpLecturesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfLectureId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfLectureId);
            _tmpLecturesCollection_1 = _collectionLectures.get(_tmpKey_2);
          }
          if (_tmpLecturesCollection_1 == null) {
            _tmpLecturesCollection_1 = new ArrayList<LectureWithPrelegent>();
          }
          _item_1 = new LectureTrackResult();
          _item_1.setJoin(_tmpJoin);
          _item_1.setLectures(_tmpLecturesCollection_1);
          // Added to the track's list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by block id with TrackWithLecture items for every agenda_track row of that
  // block, each with its lecture links.
  private void __fetchRelationshipagendaTrackAsccDranovikAppModelAgendaTrackWithLecture(
      final LongSparseArray<ArrayList<TrackWithLecture>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<TrackWithLecture>> _tmpInnerMap = new LongSparseArray<ArrayList<TrackWithLecture>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaTrackAsccDranovikAppModelAgendaTrackWithLecture(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaTrackAsccDranovikAppModelAgendaTrackWithLecture(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by blockId, the column the Track adapter stores.
    _stringBuilder.append("SELECT `id`,`title`,`color`,`sort`,`blockStartDate`,`blockEndDate`,`blockId` FROM `agenda_track` WHERE `blockId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Results are grouped by blockId, the key of the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "blockId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfSort = 3;
      final int _cursorIndexOfBlockStartDate = 4;
      final int _cursorIndexOfBlockEndDate = 5;
      final int _cursorIndexOfBlockId = 6;
      // Keyed by track id for the track_lecture lookup.
      final LongSparseArray<ArrayList<LectureTrackResult>> _collectionLectures = new LongSparseArray<ArrayList<LectureTrackResult>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<LectureTrackResult> _tmpLecturesCollection = _collectionLectures.get(_tmpKey);
          if (_tmpLecturesCollection == null) {
            _tmpLecturesCollection = new ArrayList<LectureTrackResult>();
            _collectionLectures.put(_tmpKey, _tmpLecturesCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Recurses into the link rows and, through them, the lectures and prelegents.
      __fetchRelationshiptrackLectureAsccDranovikAppModelAgendaLectureTrackResult(_collectionLectures);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TrackWithLecture> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final TrackWithLecture _item_1;
          final Track _tmpTrack;
          // The Track is null only if all seven columns are NULL.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfBlockStartDate) && _cursor.isNull(_cursorIndexOfBlockEndDate) && _cursor.isNull(_cursorIndexOfBlockId)) {
            _tmpTrack = null;
          } else {
            _tmpTrack = new Track();
            _tmpTrack.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTrack.setTitle(null);
            } else {
              _tmpTrack.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            // color and sort come back through getInt.
            _tmpTrack.setColor(_cursor.getInt(_cursorIndexOfColor));
            _tmpTrack.setSort(_cursor.getInt(_cursorIndexOfSort));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBlockStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBlockStartDate);
            }
            _tmpTrack.setBlockStartDate(__dateConverter.fromTimestamp(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfBlockEndDate);
            }
            _tmpTrack.setBlockEndDate(__dateConverter.fromTimestamp(_tmp_1));
            _tmpTrack.setBlockId(_cursor.getLong(_cursorIndexOfBlockId));
          }
          ArrayList<LectureTrackResult> _tmpLecturesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpLecturesCollection_1 = _collectionLectures.get(_tmpKey_2);
          }
          if (_tmpLecturesCollection_1 == null) {
            _tmpLecturesCollection_1 = new ArrayList<LectureTrackResult>();
          }
          _item_1 = new TrackWithLecture();
          // Each track carries the lecture links filled for its id, or an empty list.
          _item_1.track = _tmpTrack;
          _item_1.lectures = _tmpLecturesCollection_1;
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by day id with BlockWithTracks items for each agenda_block row of that day.
  // getDay calls it directly, and loadAgenda reaches it through the days fetch.
  private void __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithTracks(
      final LongSparseArray<ArrayList<BlockWithTracks>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<BlockWithTracks>> _tmpInnerMap = new LongSparseArray<ArrayList<BlockWithTracks>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithTracks(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithTracks(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by dayId, the column the Block adapter stores.
    _stringBuilder.append("SELECT `blockId`,`start`,`end`,`dayId` FROM `agenda_block` WHERE `dayId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Groups by dayId, the key of the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dayId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBlockId = 0;
      final int _cursorIndexOfStart = 1;
      final int _cursorIndexOfEnd = 2;
      final int _cursorIndexOfDayId = 3;
      // Keyed by blockId for the next level down.
      final LongSparseArray<ArrayList<TrackWithLecture>> _collectionTracks = new LongSparseArray<ArrayList<TrackWithLecture>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfBlockId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBlockId);
          ArrayList<TrackWithLecture> _tmpTracksCollection = _collectionTracks.get(_tmpKey);
          if (_tmpTracksCollection == null) {
            _tmpTracksCollection = new ArrayList<TrackWithLecture>();
            _collectionTracks.put(_tmpKey, _tmpTracksCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Loads tracks, and everything below them, for every block in this chunk.
      __fetchRelationshipagendaTrackAsccDranovikAppModelAgendaTrackWithLecture(_collectionTracks);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BlockWithTracks> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final BlockWithTracks _item_1;
          final Block _tmpBlock;
          // The Block is null only when all four columns are NULL.
          if (_cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfDayId)) {
            _tmpBlock = null;
          } else {
            _tmpBlock = new Block();
            _tmpBlock.setBlockId(_cursor.getLong(_cursorIndexOfBlockId));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStart);
            }
            _tmpBlock.setStart(__dateConverter.fromTimestamp(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpBlock.setEnd(__dateConverter.fromTimestamp(_tmp_1));
            _tmpBlock.setDayId(_cursor.getLong(_cursorIndexOfDayId));
          }
          ArrayList<TrackWithLecture> _tmpTracksCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfBlockId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfBlockId);
            _tmpTracksCollection_1 = _collectionTracks.get(_tmpKey_2);
          }
          if (_tmpTracksCollection_1 == null) {
            _tmpTracksCollection_1 = new ArrayList<TrackWithLecture>();
          }
          // The tracks list comes from the map, so it is never null.
          _item_1 = new BlockWithTracks();
          _item_1.block = _tmpBlock;
          _item_1.tracks = _tmpTracksCollection_1;
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by schedule id with DayWithBlocks items for each agenda_days row of that
  // schedule. It is the first level below loadAgenda.
  private void __fetchRelationshipagendaDaysAsccDranovikAppModelAgendaDayWithBlocks(
      final LongSparseArray<ArrayList<DayWithBlocks>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<DayWithBlocks>> _tmpInnerMap = new LongSparseArray<ArrayList<DayWithBlocks>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaDaysAsccDranovikAppModelAgendaDayWithBlocks(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaDaysAsccDranovikAppModelAgendaDayWithBlocks(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by scheduleId, the column the Day adapter stores as parameter 6.
    _stringBuilder.append("SELECT `dayId`,`title`,`start`,`end`,`showDate`,`scheduleId` FROM `agenda_days` WHERE `scheduleId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Groups by scheduleId, the key of the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "scheduleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDayId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfStart = 2;
      final int _cursorIndexOfEnd = 3;
      final int _cursorIndexOfShowDate = 4;
      final int _cursorIndexOfScheduleId = 5;
      // Keyed by dayId for the block fetch.
      final LongSparseArray<ArrayList<BlockWithTracks>> _collectionBlock = new LongSparseArray<ArrayList<BlockWithTracks>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfDayId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfDayId);
          ArrayList<BlockWithTracks> _tmpBlockCollection = _collectionBlock.get(_tmpKey);
          if (_tmpBlockCollection == null) {
            _tmpBlockCollection = new ArrayList<BlockWithTracks>();
            _collectionBlock.put(_tmpKey, _tmpBlockCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // This is the same block fetch getDay uses, so a day has the same shape from either reader.
      __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithTracks(_collectionBlock);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DayWithBlocks> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DayWithBlocks _item_1;
          final Day _tmpDay;
          // The Day is null only when all six columns are NULL.
          if (_cursor.isNull(_cursorIndexOfDayId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfShowDate) && _cursor.isNull(_cursorIndexOfScheduleId)) {
            _tmpDay = null;
          } else {
            _tmpDay = new Day();
            _tmpDay.setDayId(_cursor.getLong(_cursorIndexOfDayId));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpDay.setTitle(null);
            } else {
              _tmpDay.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStart);
            }
            _tmpDay.setStart(__dateConverter.fromTimestamp(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpDay.setEnd(__dateConverter.fromTimestamp(_tmp_1));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowDate);
            _tmpDay.setShowDate(_tmp_2 != 0);
            _tmpDay.setScheduleId(_cursor.getLong(_cursorIndexOfScheduleId));
          }
          ArrayList<BlockWithTracks> _tmpBlockCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfDayId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDayId);
            _tmpBlockCollection_1 = _collectionBlock.get(_tmpKey_2);
          }
          if (_tmpBlockCollection_1 == null) {
            _tmpBlockCollection_1 = new ArrayList<BlockWithTracks>();
          }
          // block is taken from the map or set to a new empty list.
          _item_1 = new DayWithBlocks();
          _item_1.day = _tmpDay;
          _item_1.block = _tmpBlockCollection_1;
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Leaf fetch: fills lists keyed by category id with the agenda_prelegent_category row that has
  // that id, reading the cursor in one pass.
  private void __fetchRelationshipagendaPrelegentCategoryAsccDranovikAppModelAgendaPrelegentCategory(
      final LongSparseArray<ArrayList<PrelegentCategory>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<PrelegentCategory>> _tmpInnerMap = new LongSparseArray<ArrayList<PrelegentCategory>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaPrelegentCategoryAsccDranovikAppModelAgendaPrelegentCategory(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaPrelegentCategoryAsccDranovikAppModelAgendaPrelegentCategory(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the prefixed column names the category insert adapter writes to.
    _stringBuilder.append("SELECT `prelegent_category_id`,`agenda_prelegent_category_name`,`color`,`category_sort`,`created_at`,`updated_at` FROM `agenda_prelegent_category` WHERE `prelegent_category_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false because this leaf reads its cursor only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "prelegent_category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfSort = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PrelegentCategory> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PrelegentCategory _item_1;
          _item_1 = new PrelegentCategory();
          _item_1.setId(_cursor.getLong(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.setName(null);
          } else {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _item_1.setColor(null);
          } else {
            _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
          }
          // sort is read as an int, and createdAt and updatedAt below stay null when their columns
          // are NULL.
          _item_1.setSort(_cursor.getInt(_cursorIndexOfSort));
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _item_1.setCreatedAt(null);
          } else {
            _item_1.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _item_1.setUpdatedAt(null);
          } else {
            _item_1.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
          }
          // Categories are added to the link's list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by prelegent id with CategoryWithJoin items, one per prelegent_category_join
  // row of that prelegent, together with the categories the row points to. It serves
  // loadPrelegents and loadPrelegent.
  private void __fetchRelationshipprelegentCategoryJoinAsccDranovikAppModelAgendaCategoryWithJoin(
      final LongSparseArray<ArrayList<CategoryWithJoin>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<CategoryWithJoin>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryWithJoin>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipprelegentCategoryJoinAsccDranovikAppModelAgendaCategoryWithJoin(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipprelegentCategoryJoinAsccDranovikAppModelAgendaCategoryWithJoin(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by prelegentId.
    _stringBuilder.append("SELECT `prelegentId`,`categoryId` FROM `prelegent_category_join` WHERE `prelegentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Groups by prelegentId, the key of the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "prelegentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPrelegentId = 0;
      final int _cursorIndexOfCategoryId = 1;
      // Keyed by categoryId, so a category used by many prelegents is loaded once and its list is
      // shared by all the links naming it.
      final LongSparseArray<ArrayList<PrelegentCategory>> _collectionCategories = new LongSparseArray<ArrayList<PrelegentCategory>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
          ArrayList<PrelegentCategory> _tmpCategoriesCollection = _collectionCategories.get(_tmpKey);
          if (_tmpCategoriesCollection == null) {
            _tmpCategoriesCollection = new ArrayList<PrelegentCategory>();
            _collectionCategories.put(_tmpKey, _tmpCategoriesCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // One query per chunk loads every referenced category.
      __fetchRelationshipagendaPrelegentCategoryAsccDranovikAppModelAgendaPrelegentCategory(_collectionCategories);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryWithJoin> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final CategoryWithJoin _item_1;
          final PrelegentCategoryJoin _tmpJoin;
          // The link is null only when both ids are NULL.
          if (_cursor.isNull(_cursorIndexOfPrelegentId) && _cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpJoin = null;
          } else {
            _tmpJoin = new PrelegentCategoryJoin();
            _tmpJoin.setPrelegentId(_cursor.getLong(_cursorIndexOfPrelegentId));
            _tmpJoin.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
          }
          ArrayList<PrelegentCategory> _tmpCategoriesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpCategoriesCollection_1 = _collectionCategories.get(_tmpKey_2);
          }
          if (_tmpCategoriesCollection_1 == null) {
            _tmpCategoriesCollection_1 = new ArrayList<PrelegentCategory>();
          }
          _item_1 = new CategoryWithJoin();
          // The link row goes into the category field and the matched categories into joins, as
          // those fields are named on CategoryWithJoin.
          _item_1.category = _tmpJoin;
          _item_1.joins = _tmpCategoriesCollection_1;
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Leaf fetch: fills lists keyed by day id with the agenda_days row that has that id. It is
  // reached from blocks when a lecture is loaded upward.
  private void __fetchRelationshipagendaDaysAsccDranovikAppModelAgendaDay(
      final LongSparseArray<ArrayList<Day>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<Day>> _tmpInnerMap = new LongSparseArray<ArrayList<Day>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaDaysAsccDranovikAppModelAgendaDay(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaDaysAsccDranovikAppModelAgendaDay(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by dayId, unlike the DayWithBlocks fetch, which matches by scheduleId.
    _stringBuilder.append("SELECT `dayId`,`title`,`start`,`end`,`showDate`,`scheduleId` FROM `agenda_days` WHERE `dayId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false because this leaf reads its cursor once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dayId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDayId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfStart = 2;
      final int _cursorIndexOfEnd = 3;
      final int _cursorIndexOfShowDate = 4;
      final int _cursorIndexOfScheduleId = 5;
      while(_cursor.moveToNext()) {
        // A NULL dayId cannot match any requested key, so the row is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Day> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Day _item_1;
          _item_1 = new Day();
          _item_1.setDayId(_cursor.getLong(_cursorIndexOfDayId));
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_1.setTitle(null);
          } else {
            _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStart);
          }
          _item_1.setStart(__dateConverter.fromTimestamp(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
          }
          _item_1.setEnd(__dateConverter.fromTimestamp(_tmp_1));
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfShowDate);
          _item_1.setShowDate(_tmp_2 != 0);
          _item_1.setScheduleId(_cursor.getLong(_cursorIndexOfScheduleId));
          // Each matching day is added to the list for its own id.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by block id with BlockWithDay items: the agenda_block row and the day it
  // belongs to. It forms part of the upward chain from lecture to track to block to day.
  private void __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithDay(
      final LongSparseArray<ArrayList<BlockWithDay>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<BlockWithDay>> _tmpInnerMap = new LongSparseArray<ArrayList<BlockWithDay>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithDay(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithDay(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by blockId.
    _stringBuilder.append("SELECT `blockId`,`start`,`end`,`dayId` FROM `agenda_block` WHERE `blockId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "blockId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBlockId = 0;
      final int _cursorIndexOfStart = 1;
      final int _cursorIndexOfEnd = 2;
      final int _cursorIndexOfDayId = 3;
      // Keyed by the block's dayId for the day lookup.
      final LongSparseArray<ArrayList<Day>> _collectionDay = new LongSparseArray<ArrayList<Day>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfDayId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfDayId);
          ArrayList<Day> _tmpDayCollection = _collectionDay.get(_tmpKey);
          if (_tmpDayCollection == null) {
            _tmpDayCollection = new ArrayList<Day>();
            _collectionDay.put(_tmpKey, _tmpDayCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // One query per chunk loads every referenced day.
      __fetchRelationshipagendaDaysAsccDranovikAppModelAgendaDay(_collectionDay);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BlockWithDay> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final BlockWithDay _item_1;
          final Block _tmpBlock;
          // The Block is null only when all four columns are NULL.
          if (_cursor.isNull(_cursorIndexOfBlockId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfDayId)) {
            _tmpBlock = null;
          } else {
            _tmpBlock = new Block();
            _tmpBlock.setBlockId(_cursor.getLong(_cursorIndexOfBlockId));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStart);
            }
            _tmpBlock.setStart(__dateConverter.fromTimestamp(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpBlock.setEnd(__dateConverter.fromTimestamp(_tmp_1));
            _tmpBlock.setDayId(_cursor.getLong(_cursorIndexOfDayId));
          }
          ArrayList<Day> _tmpDayCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfDayId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDayId);
            _tmpDayCollection_1 = _collectionDay.get(_tmpKey_2);
          }
          if (_tmpDayCollection_1 == null) {
            _tmpDayCollection_1 = new ArrayList<Day>();
          }
          _item_1 = new BlockWithDay();
          _item_1.setBlock(_tmpBlock);
          // The Day list is stored through setBlocks, the setter BlockWithDay offers for it.
          _item_1.setBlocks(_tmpDayCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by track id with TrackWithBlock items: the agenda_track row plus its block,
  // with that block's day.
  private void __fetchRelationshipagendaTrackAsccDranovikAppModelAgendaTrackWithBlock(
      final LongSparseArray<ArrayList<TrackWithBlock>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<TrackWithBlock>> _tmpInnerMap = new LongSparseArray<ArrayList<TrackWithBlock>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaTrackAsccDranovikAppModelAgendaTrackWithBlock(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaTrackAsccDranovikAppModelAgendaTrackWithBlock(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by track id, walking upward from a link row to its track.
    _stringBuilder.append("SELECT `id`,`title`,`color`,`sort`,`blockStartDate`,`blockEndDate`,`blockId` FROM `agenda_track` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfSort = 3;
      final int _cursorIndexOfBlockStartDate = 4;
      final int _cursorIndexOfBlockEndDate = 5;
      final int _cursorIndexOfBlockId = 6;
      // Keyed by the track's blockId for the block lookup.
      final LongSparseArray<ArrayList<BlockWithDay>> _collectionBlocks = new LongSparseArray<ArrayList<BlockWithDay>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfBlockId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBlockId);
          ArrayList<BlockWithDay> _tmpBlocksCollection = _collectionBlocks.get(_tmpKey);
          if (_tmpBlocksCollection == null) {
            _tmpBlocksCollection = new ArrayList<BlockWithDay>();
            _collectionBlocks.put(_tmpKey, _tmpBlocksCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // One query per chunk loads the blocks, and through them the days.
      __fetchRelationshipagendaBlockAsccDranovikAppModelAgendaBlockWithDay(_collectionBlocks);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TrackWithBlock> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final TrackWithBlock _item_1;
          final Track _tmpTrack;
          // The Track is null only if all seven columns are NULL.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfBlockStartDate) && _cursor.isNull(_cursorIndexOfBlockEndDate) && _cursor.isNull(_cursorIndexOfBlockId)) {
            _tmpTrack = null;
          } else {
            _tmpTrack = new Track();
            _tmpTrack.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTrack.setTitle(null);
            } else {
              _tmpTrack.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            _tmpTrack.setColor(_cursor.getInt(_cursorIndexOfColor));
            _tmpTrack.setSort(_cursor.getInt(_cursorIndexOfSort));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfBlockStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBlockStartDate);
            }
            _tmpTrack.setBlockStartDate(__dateConverter.fromTimestamp(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfBlockEndDate);
            }
            _tmpTrack.setBlockEndDate(__dateConverter.fromTimestamp(_tmp_1));
            _tmpTrack.setBlockId(_cursor.getLong(_cursorIndexOfBlockId));
          }
          ArrayList<BlockWithDay> _tmpBlocksCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfBlockId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfBlockId);
            _tmpBlocksCollection_1 = _collectionBlocks.get(_tmpKey_2);
          }
          if (_tmpBlocksCollection_1 == null) {
            _tmpBlocksCollection_1 = new ArrayList<BlockWithDay>();
          }
          _item_1 = new TrackWithBlock();
          // The track is attached through setTrack, and its blocks through setBlocks.
          _item_1.setTrack(_tmpTrack);
          _item_1.setBlocks(_tmpBlocksCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Starts from lecture ids and fills each with TrackLectureJoinResult items, one per
  // track_lecture row of that lecture: the link plus the track it names, with that track's block
  // and day. It walks the same link table as the trackId fetch, from the lecture side.
  private void __fetchRelationshiptrackLectureAsccDranovikAppModelAgendaTrackLectureJoinResult(
      final LongSparseArray<ArrayList<TrackLectureJoinResult>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<TrackLectureJoinResult>> _tmpInnerMap = new LongSparseArray<ArrayList<TrackLectureJoinResult>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptrackLectureAsccDranovikAppModelAgendaTrackLectureJoinResult(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptrackLectureAsccDranovikAppModelAgendaTrackLectureJoinResult(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by lectureId, so a lecture on two tracks contributes two rows.
    _stringBuilder.append("SELECT `trackId`,`lectureId` FROM `track_lecture` WHERE `lectureId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Groups by lectureId, the key of the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lectureId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTrackId = 0;
      final int _cursorIndexOfLectureId = 1;
      // Keyed by trackId for the track lookup.
      final LongSparseArray<ArrayList<TrackWithBlock>> _collectionTracks = new LongSparseArray<ArrayList<TrackWithBlock>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTrackId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTrackId);
          ArrayList<TrackWithBlock> _tmpTracksCollection = _collectionTracks.get(_tmpKey);
          if (_tmpTracksCollection == null) {
            _tmpTracksCollection = new ArrayList<TrackWithBlock>();
            _collectionTracks.put(_tmpKey, _tmpTracksCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // One query per chunk loads the tracks, with their blocks and days.
      __fetchRelationshipagendaTrackAsccDranovikAppModelAgendaTrackWithBlock(_collectionTracks);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TrackLectureJoinResult> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final TrackLectureJoinResult _item_1;
          final TrackLectureJoin _tmpJoin;
          // The link is null only when both ids are NULL.
          if (_cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfLectureId)) {
            _tmpJoin = null;
          } else {
            _tmpJoin = new TrackLectureJoin();
            _tmpJoin.setTrackId(_cursor.getLong(_cursorIndexOfTrackId));
            _tmpJoin.setLectureId(_cursor.getLong(_cursorIndexOfLectureId));
          }
          ArrayList<TrackWithBlock> _tmpTracksCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTrackId);
            _tmpTracksCollection_1 = _collectionTracks.get(_tmpKey_2);
          }
          if (_tmpTracksCollection_1 == null) {
            _tmpTracksCollection_1 = new ArrayList<TrackWithBlock>();
          }
          // Each link item gets the track list filled for its trackId, or an empty one.
          _item_1 = new TrackLectureJoinResult();
          _item_1.setJoin(_tmpJoin);
          _item_1.setTracks(_tmpTracksCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by lecture id with LectureWithTracks items: the agenda_lecture row plus its
  // track links, each reaching track, block and day. It is reached from loadPrelegent through
  // lecture_prelegents.
  private void __fetchRelationshipagendaLectureAsccDranovikAppModelAgendaLectureWithTracks(
      final LongSparseArray<ArrayList<LectureWithTracks>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<LectureWithTracks>> _tmpInnerMap = new LongSparseArray<ArrayList<LectureWithTracks>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipagendaLectureAsccDranovikAppModelAgendaLectureWithTracks(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipagendaLectureAsccDranovikAppModelAgendaLectureWithTracks(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same 31 explicit columns, in the same order as the other lecture fetch.
    _stringBuilder.append("SELECT `id`,`start`,`end`,`title`,`description`,`rate`,`myLecture`,`type`,`span`,`endTrackId`,`startTrackId`,`comment`,`qaEnabled`,`limited`,`attendeesCount`,`limit`,`videoStreamConfigured`,`videoStreamVisibleAlways`,`videoStreamVisible30minBefore`,`qaId`,`qaBeforeLecture`,`showInActivities`,`hideInSchedule`,`qaStart`,`qaEnd`,`qaName`,`qaIncognito`,`virtual_meeting_url`,`virtual_meeting_playStoreId`,`virtual_meeting_visible`,`virtual_meeting_service` FROM `agenda_lecture` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStart = 1;
      final int _cursorIndexOfEnd = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfRate = 5;
      final int _cursorIndexOfMyLecture = 6;
      final int _cursorIndexOfType = 7;
      final int _cursorIndexOfSpan = 8;
      final int _cursorIndexOfEndTrackId = 9;
      final int _cursorIndexOfStartTrackId = 10;
      final int _cursorIndexOfComment = 11;
      final int _cursorIndexOfQaEnabled = 12;
      final int _cursorIndexOfLimited = 13;
      final int _cursorIndexOfAttendeesCount = 14;
      final int _cursorIndexOfLimit = 15;
      final int _cursorIndexOfVideoStreamConfigured = 16;
      final int _cursorIndexOfVideoStreamVisibleAlways = 17;
      final int _cursorIndexOfVideoStreamVisible30minBefore = 18;
      final int _cursorIndexOfQaId = 19;
      final int _cursorIndexOfQaBeforeLecture = 20;
      final int _cursorIndexOfShowInActivities = 21;
      final int _cursorIndexOfHideInSchedule = 22;
      final int _cursorIndexOfQaStart = 23;
      final int _cursorIndexOfQaEnd = 24;
      final int _cursorIndexOfQaName = 25;
      final int _cursorIndexOfQaIncognito = 26;
      final int _cursorIndexOfUrl = 27;
      final int _cursorIndexOfPlayStoreId = 28;
      final int _cursorIndexOfVisible = 29;
      final int _cursorIndexOfService = 30;
      // Keyed by lecture id for the track-link fetch.
      final LongSparseArray<ArrayList<TrackLectureJoinResult>> _collectionTracks = new LongSparseArray<ArrayList<TrackLectureJoinResult>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<TrackLectureJoinResult> _tmpTracksCollection = _collectionTracks.get(_tmpKey);
          if (_tmpTracksCollection == null) {
            _tmpTracksCollection = new ArrayList<TrackLectureJoinResult>();
            _collectionTracks.put(_tmpKey, _tmpTracksCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the track links for every lecture in this chunk, walking up to blocks and days.
      __fetchRelationshiptrackLectureAsccDranovikAppModelAgendaTrackLectureJoinResult(_collectionTracks);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<LectureWithTracks> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final LectureWithTracks _item_1;
          final Lecture _tmpLecture;
          // A Lecture is built unless every column is NULL, and the meeting below follows the same
          // four-column rule.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfRate) && _cursor.isNull(_cursorIndexOfMyLecture) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSpan) && _cursor.isNull(_cursorIndexOfEndTrackId) && _cursor.isNull(_cursorIndexOfStartTrackId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfQaEnabled) && _cursor.isNull(_cursorIndexOfLimited) && _cursor.isNull(_cursorIndexOfAttendeesCount) && _cursor.isNull(_cursorIndexOfLimit) && _cursor.isNull(_cursorIndexOfVideoStreamConfigured) && _cursor.isNull(_cursorIndexOfVideoStreamVisibleAlways) && _cursor.isNull(_cursorIndexOfVideoStreamVisible30minBefore) && _cursor.isNull(_cursorIndexOfQaId) && _cursor.isNull(_cursorIndexOfQaBeforeLecture) && _cursor.isNull(_cursorIndexOfShowInActivities) && _cursor.isNull(_cursorIndexOfHideInSchedule) && _cursor.isNull(_cursorIndexOfQaStart) && _cursor.isNull(_cursorIndexOfQaEnd) && _cursor.isNull(_cursorIndexOfQaName) && _cursor.isNull(_cursorIndexOfQaIncognito) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfPlayStoreId) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfService)) {
            _tmpLecture = null;
          } else {
            final VirtualMeeting _tmpVirtualMeeting;
            if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfPlayStoreId) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfService)) {
              _tmpVirtualMeeting = null;
            } else {
              _tmpVirtualMeeting = new VirtualMeeting();
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpVirtualMeeting.setUrl(null);
              } else {
                _tmpVirtualMeeting.setUrl(_cursor.getString(_cursorIndexOfUrl));
              }
              if (_cursor.isNull(_cursorIndexOfPlayStoreId)) {
                _tmpVirtualMeeting.setPlayStoreId(null);
              } else {
                _tmpVirtualMeeting.setPlayStoreId(_cursor.getString(_cursorIndexOfPlayStoreId));
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfVisible);
              _tmpVirtualMeeting.setVisible(_tmp != 0);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfService)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfService);
              }
              _tmpVirtualMeeting.setService(__virtualMeetingConverter.fromVirtualMeetingService(_tmp_1));
            }
            _tmpLecture = new Lecture();
            _tmpLecture.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStart);
            }
            _tmpLecture.setStart(__dateConverter.fromTimestamp(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpLecture.setEnd(__dateConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpLecture.setTitle(null);
            } else {
              _tmpLecture.setTitle(_cursor.getString(_cursorIndexOfTitle));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpLecture.setDescription(null);
            } else {
              _tmpLecture.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            _tmpLecture.setRate(_cursor.getInt(_cursorIndexOfRate));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMyLecture);
            _tmpLecture.setMyLecture(_tmp_4 != 0);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpLecture.setType(__lectureTypeConverter.fromTimestamp(_tmp_5));
            _tmpLecture.setSpan(_cursor.getInt(_cursorIndexOfSpan));
            _tmpLecture.setEndTrackId(_cursor.getLong(_cursorIndexOfEndTrackId));
            _tmpLecture.setStartTrackId(_cursor.getLong(_cursorIndexOfStartTrackId));
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpLecture.setComment(null);
            } else {
              _tmpLecture.setComment(_cursor.getString(_cursorIndexOfComment));
            }
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfQaEnabled);
            _tmpLecture.setQaEnabled(_tmp_6 != 0);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLimited);
            _tmpLecture.setLimited(_tmp_7 != 0);
            _tmpLecture.setAttendeesCount(_cursor.getInt(_cursorIndexOfAttendeesCount));
            _tmpLecture.setLimit(_cursor.getInt(_cursorIndexOfLimit));
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfVideoStreamConfigured);
            _tmpLecture.setVideoStreamConfigured(_tmp_8 != 0);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVideoStreamVisibleAlways);
            _tmpLecture.setVideoStreamVisibleAlways(_tmp_9 != 0);
            _tmpLecture.setVideoStreamVisible30minBefore(_cursor.getInt(_cursorIndexOfVideoStreamVisible30minBefore));
            _tmpLecture.setQaId(_cursor.getLong(_cursorIndexOfQaId));
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfQaBeforeLecture);
            _tmpLecture.setQaBeforeLecture(_tmp_10 != 0);
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShowInActivities);
            _tmpLecture.setShowInActivities(_tmp_11 != 0);
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfHideInSchedule);
            _tmpLecture.setHideInSchedule(_tmp_12 != 0);
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfQaStart)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfQaStart);
            }
            _tmpLecture.setQaStart(__dateConverter.fromTimestamp(_tmp_13));
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfQaEnd)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfQaEnd);
            }
            _tmpLecture.setQaEnd(__dateConverter.fromTimestamp(_tmp_14));
            if (_cursor.isNull(_cursorIndexOfQaName)) {
              _tmpLecture.setQaName(null);
            } else {
              _tmpLecture.setQaName(_cursor.getString(_cursorIndexOfQaName));
            }
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfQaIncognito);
            _tmpLecture.setQaIncognito(_tmp_15 != 0);
            _tmpLecture.setVirtualMeeting(_tmpVirtualMeeting);
          }
          ArrayList<TrackLectureJoinResult> _tmpTracksCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpTracksCollection_1 = _collectionTracks.get(_tmpKey_2);
          }
          if (_tmpTracksCollection_1 == null) {
            _tmpTracksCollection_1 = new ArrayList<TrackLectureJoinResult>();
          }
          // Assembled through setters, with a tracks list that is never null.
          _item_1 = new LectureWithTracks();
          _item_1.setLecture(_tmpLecture);
          _item_1.setTracks(_tmpTracksCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Starts from prelegent ids and fills each with PrelegentLecturesJoinResult items, one per
  // lecture_prelegents row of that prelegent, holding the link and the lectures it names.
  private void __fetchRelationshiplecturePrelegentsAsccDranovikAppModelAgendaPrelegentLecturesJoinResult(
      final LongSparseArray<ArrayList<PrelegentLecturesJoinResult>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking.
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<PrelegentLecturesJoinResult>> _tmpInnerMap = new LongSparseArray<ArrayList<PrelegentLecturesJoinResult>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiplecturePrelegentsAsccDranovikAppModelAgendaPrelegentLecturesJoinResult(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiplecturePrelegentsAsccDranovikAppModelAgendaPrelegentLecturesJoinResult(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches by prelegentId, the reverse direction of the lectureId fetch on the same table.
    _stringBuilder.append("SELECT `lectureId`,`prelegentId`,`prelegent_order` FROM `lecture_prelegents` WHERE `prelegentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Groups by prelegentId, the key of the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "prelegentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLectureId = 0;
      final int _cursorIndexOfPrelegentId = 1;
      final int _cursorIndexOfOrder = 2;
      // Keyed by lectureId, so a lecture shared by several prelegents is loaded once.
      final LongSparseArray<ArrayList<LectureWithTracks>> _collectionLectures = new LongSparseArray<ArrayList<LectureWithTracks>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfLectureId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfLectureId);
          ArrayList<LectureWithTracks> _tmpLecturesCollection = _collectionLectures.get(_tmpKey);
          if (_tmpLecturesCollection == null) {
            _tmpLecturesCollection = new ArrayList<LectureWithTracks>();
            _collectionLectures.put(_tmpKey, _tmpLecturesCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // One query per chunk loads the lectures with their tracks, blocks and days.
      __fetchRelationshipagendaLectureAsccDranovikAppModelAgendaLectureWithTracks(_collectionLectures);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PrelegentLecturesJoinResult> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final PrelegentLecturesJoinResult _item_1;
          final LecturePrelegentJoin _tmpJoin;
          // The link is null only when all three columns are NULL.
          if (_cursor.isNull(_cursorIndexOfLectureId) && _cursor.isNull(_cursorIndexOfPrelegentId) && _cursor.isNull(_cursorIndexOfOrder)) {
            _tmpJoin = null;
          } else {
            final long _tmpLectureId;
            _tmpLectureId = _cursor.getLong(_cursorIndexOfLectureId);
            final long _tmpPrelegentId;
            _tmpPrelegentId = _cursor.getLong(_cursorIndexOfPrelegentId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _tmpJoin = new LecturePrelegentJoin(_tmpLectureId,_tmpPrelegentId,_tmpOrder);
          }
          ArrayList<LectureWithTracks> _tmpLecturesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfLectureId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfLectureId);
            _tmpLecturesCollection_1 = _collectionLectures.get(_tmpKey_2);
          }
          if (_tmpLecturesCollection_1 == null) {
            _tmpLecturesCollection_1 = new ArrayList<LectureWithTracks>();
          }
          // Each item pairs the link with the lecture list filled for its lectureId.
          _item_1 = new PrelegentLecturesJoinResult();
          _item_1.setJoin(_tmpJoin);
          _item_1.setLectures(_tmpLecturesCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
