/*
 * Writes meetings and participants into SQLite and streams back an event's meetings with their
 * participants. Both store methods run their whole batch in one transaction through an INSERT OR
 * REPLACE adapter built in the constructor; the meeting adapter writes NULL across every creator
 * or place column when that object is absent. loadMeetings emits a fresh list after each change to
 * the meeting or participant table: it reads the meeting rows, collects their ids, fetches the
 * matching participants in batched IN queries, then builds each Meeting and attaches its list. The
 * converter fields serve both the write and read paths, so a type, status or date is stored and
 * restored by the same instance.
 */
package cc.dranovik.app.model.meetings;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.dranovik.app.model.DateConverter;
import cc.dranovik.app.model.Meeting;
import cc.dranovik.app.model.MeetingPlace;
import cc.dranovik.app.model.MeetingStatusConverter;
import cc.dranovik.app.model.MeetingTypeConverter;
import cc.dranovik.app.model.Participant;
import cc.dranovik.app.model.remote.UserRemote;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MeetingsDao for the meeting and participant tables. The meeting's creator
 * and place are stored in its own row, in the creator_ and place_ columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeetingsDao_Impl extends MeetingsDao {
  // Passed to both insertion adapters and used for every transaction and query in this class.
  private final RoomDatabase __db;

  // Writes Meeting rows; its bind fills 48 parameters, one per column, in the column order of its
  // INSERT text.
  private final EntityInsertionAdapter<Meeting> __insertionAdapterOfMeeting;

  // One instance turns the meeting type into stored text in bind and back in loadMeetings, so both
  // directions use the same mapping.
  private final MeetingTypeConverter __meetingTypeConverter = new MeetingTypeConverter();

  // Stores start and end dates as Long timestamps; a null timestamp from it is bound as NULL, and
  // a NULL column is handed back to fromTimestamp as null.
  private final DateConverter __dateConverter = new DateConverter();

  // Writes Participant rows; its bind fills 14 parameters that match the 14 columns of its INSERT
  // text.
  private final EntityInsertionAdapter<Participant> __insertionAdapterOfParticipant;

  // Converts a participant status to stored text in the participant bind and back in the
  // participant fetch.
  private final MeetingStatusConverter __meetingStatusConverter = new MeetingStatusConverter();

  // Both adapters are built here; their bind methods use the converter fields, which Java
  // initializes before this constructor body runs.
  public MeetingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeeting = new EntityInsertionAdapter<Meeting>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes storing a meeting whose key already exists overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `meeting` (`id`,`eventId`,`type`,`message`,`isCancelled`,`placeId`,`placeOther`,`startDate`,`endDate`,`creatorId`,`onlineMeeting`,`creator_id`,`creator_first_name`,`creator_last_name`,`creator_email`,`creator_photo`,`creator_description`,`creator_language`,`creator_country`,`creator_location`,`creator_company`,`creator_linkedin_profile_url`,`creator_facebook_profile_url`,`creator_gender`,`creator_yearBirth`,`creator_about`,`creator_created_at`,`creator_updated_at`,`creator_enable_notifications`,`creator_staff`,`creator_basic`,`creator_country_name`,`creator_city`,`creator_current_position`,`creator_current_company`,`creator_phone`,`creator_recommned`,`creator_added`,`creator_logo`,`creator_hasFacebookMerged`,`creator_blockedByMe`,`creator_kanji`,`place_id`,`place_name`,`place_sort`,`place_mapId`,`place_eventId`,`place_meetingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meeting value) {
        // Parameters are 1-based and must follow the column order above: 1–11 are the meeting's
        // own fields, 12–42 the creator, 43–48 the place.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        final String _tmp;
        // Whatever the converter returns decides the column: a null string is bound as NULL,
        // anything else as text.
        _tmp = __meetingTypeConverter.to(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0; loadMeetings reads any nonzero value back as true.
        _tmp_1 = value.isCancelled() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getPlaceId());
        if (value.getPlaceOther() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceOther());
        }
        final Long _tmp_2;
        // A null timestamp from the converter is bound as NULL; loadMeetings passes a NULL column
        // back to fromTimestamp as null.
        _tmp_2 = __dateConverter.dateToTimestamp(value.getStartDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __dateConverter.dateToTimestamp(value.getEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindLong(10, value.getCreatorId());
        final int _tmp_4;
        _tmp_4 = value.getOnlineMeeting() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // The creator's fields fill columns 12–42 of this same row; creator_id at 12 is always
        // bound when a creator exists, and loadMeetings tests that column to decide whether to
        // rebuild one.
        final UserRemote _tmpCreator = value.getCreator();
        if (_tmpCreator != null) {
          stmt.bindLong(12, _tmpCreator.getId());
          // A null first or last name is stored as NULL here, but loadMeetings reads both back as
          // an empty string rather than null.
          if (_tmpCreator.getFirst_name() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCreator.getFirst_name());
          }
          if (_tmpCreator.getLast_name() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCreator.getLast_name());
          }
          if (_tmpCreator.getEmail() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCreator.getEmail());
          }
          if (_tmpCreator.getPhoto() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCreator.getPhoto());
          }
          if (_tmpCreator.getDescription() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCreator.getDescription());
          }
          if (_tmpCreator.getLanguage() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCreator.getLanguage());
          }
          if (_tmpCreator.getCountry() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCreator.getCountry());
          }
          if (_tmpCreator.getLocation() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCreator.getLocation());
          }
          if (_tmpCreator.getCompany() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCreator.getCompany());
          }
          if (_tmpCreator.getLinkedin_profile_url() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpCreator.getLinkedin_profile_url());
          }
          if (_tmpCreator.getFacebook_profile_url() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCreator.getFacebook_profile_url());
          }
          if (_tmpCreator.getGender() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCreator.getGender());
          }
          if (_tmpCreator.getYearBirth() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCreator.getYearBirth());
          }
          if (_tmpCreator.getAbout() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCreator.getAbout());
          }
          if (_tmpCreator.getCreated_at() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCreator.getCreated_at());
          }
          if (_tmpCreator.getUpdated_at() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCreator.getUpdated_at());
          }
          // The creator's boolean flags at 29–31, 37–38 and 40–41 are written as 1 or 0.
          stmt.bindLong(29, _tmpCreator.getEnable_notifications() ? 1 : 0);
          stmt.bindLong(30, _tmpCreator.getStaff() ? 1 : 0);
          stmt.bindLong(31, _tmpCreator.getBasic() ? 1 : 0);
          if (_tmpCreator.getCountry_name() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCreator.getCountry_name());
          }
          if (_tmpCreator.getCity() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCreator.getCity());
          }
          if (_tmpCreator.getCurrent_position() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCreator.getCurrent_position());
          }
          if (_tmpCreator.getCurrent_company() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCreator.getCurrent_company());
          }
          if (_tmpCreator.getPhone() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCreator.getPhone());
          }
          stmt.bindLong(37, _tmpCreator.getRecommned() ? 1 : 0);
          stmt.bindLong(38, _tmpCreator.getAdded() ? 1 : 0);
          if (_tmpCreator.getLogo() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCreator.getLogo());
          }
          stmt.bindLong(40, _tmpCreator.getHasFacebookMerged() ? 1 : 0);
          stmt.bindLong(41, _tmpCreator.getBlockedByMe() ? 1 : 0);
          if (_tmpCreator.getKanji() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpCreator.getKanji());
          }
        } else {
          // With no creator all 31 creator columns are NULL; the NULL creator_id then makes
          // loadMeetings leave the creator unset.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        // The place fills columns 43–48; place_id at 43 is bound whenever a place exists and
        // decides on read whether a MeetingPlace is rebuilt.
        final MeetingPlace _tmpPlace = value.getPlace();
        if (_tmpPlace != null) {
          stmt.bindLong(43, _tmpPlace.getId());
          if (_tmpPlace.getName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpPlace.getName());
          }
          stmt.bindLong(45, _tmpPlace.getSort());
          stmt.bindLong(46, _tmpPlace.getMapId());
          stmt.bindLong(47, _tmpPlace.getEventId());
          stmt.bindLong(48, _tmpPlace.getMeetingId());
        } else {
          // No place: all six place columns become NULL, so loadMeetings skips building one.
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
      }
    };
    this.__insertionAdapterOfParticipant = new EntityInsertionAdapter<Participant>(__db) {
      @Override
      public String createQuery() {
        // Replaces an existing participant row on a key conflict rather than failing.
        return "INSERT OR REPLACE INTO `participant` (`id`,`userId`,`attendeeId`,`status`,`phone`,`comment`,`meetingId`,`first_name`,`last_name`,`current_company`,`current_position`,`photo`,`blockedByMe`,`kanji`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Participant value) {
        // Id, userId and attendeeId are nullable Longs; a null one is bound as NULL, and the
        // participant fetch reads NULL back as null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getAttendeeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAttendeeId());
        }
        final String _tmp;
        // The status converter's result decides the column: null becomes NULL, anything else text.
        _tmp = __meetingStatusConverter.to(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        // meetingId is the column the participant fetch matches against meeting ids, so a
        // participant is attached only to the meeting whose id equals this value.
        stmt.bindLong(7, value.getMeetingId());
        if (value.getFirst_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLast_name());
        }
        if (value.getCurrent_company() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrent_company());
        }
        if (value.getCurrent_position() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrent_position());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoto());
        }
        // Stored as 1 or 0; the fetch reads any nonzero value as true.
        stmt.bindLong(13, value.getBlockedByMe() ? 1 : 0);
        if (value.getKanji() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKanji());
        }
      }
    };
  }

  // Inserts all given meetings in one transaction: if any insert throws, endTransaction runs
  // without setTransactionSuccessful and every row of the call is rolled back. An empty argument
  // commits nothing.
  @Override
  public void storeMeetings(final Meeting... meetings) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // before any row is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeeting.insert(meetings);
      // Marks the transaction for commit only after every insert has returned; without it
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional pattern as storeMeetings, applied to participants; the array is named
  // meetings but holds Participant rows.
  @Override
  public void storeParticipants(final Participant... meetings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParticipant.insert(meetings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flowable that runs the query now and again after each change to the meeting or
  // participant table, emitting every meeting of eventId with its participants; no matching
  // meeting gives an empty list.
  @Override
  public Flowable<List<MeetingWithUser>> loadMeetings(final long eventId) {
    final String _sql = "SELECT * FROM meeting WHERE eventId = ?";
    // The statement is acquired and bound once and reused on every re-run, which is why it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // Listing participant as well as meeting means a call to storeParticipants alone also triggers
    // a new emission.
    return RxRoom.createFlowable(__db, true, new String[]{"participant","meeting"}, new Callable<List<MeetingWithUser>>() {
      @Override
      public List<MeetingWithUser> call() throws Exception {
        // The meeting read and the participant fetch share one transaction, so both see the same
        // database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each column index is looked up once by name before any row is read, and throws if
            // the column is missing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            final int _cursorIndexOfPlaceOther = CursorUtil.getColumnIndexOrThrow(_cursor, "placeOther");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
            final int _cursorIndexOfOnlineMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineMeeting");
            final int _cursorIndexOfCreator_id = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
            final int _cursorIndexOfCreator_first_name = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_first_name");
            final int _cursorIndexOfCreator_last_name = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_last_name");
            final int _cursorIndexOfCreator_email = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_email");
            final int _cursorIndexOfCreator_photo = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_photo");
            final int _cursorIndexOfCreator_description = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_description");
            final int _cursorIndexOfCreator_language = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_language");
            final int _cursorIndexOfCreator_country = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_country");
            final int _cursorIndexOfCreator_location = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_location");
            final int _cursorIndexOfCreator_company = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_company");
            final int _cursorIndexOfCreator_linkedin_profile_url = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_linkedin_profile_url");
            final int _cursorIndexOfCreator_facebook_profile_url = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_facebook_profile_url");
            final int _cursorIndexOfCreator_gender = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_gender");
            final int _cursorIndexOfCreator_yearBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_yearBirth");
            final int _cursorIndexOfCreator_about = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_about");
            final int _cursorIndexOfCreator_created_at = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_created_at");
            final int _cursorIndexOfCreator_updated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_updated_at");
            final int _cursorIndexOfCreator_enable_notifications = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_enable_notifications");
            final int _cursorIndexOfCreator_staff = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_staff");
            final int _cursorIndexOfCreator_basic = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_basic");
            final int _cursorIndexOfCreator_country_name = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_country_name");
            final int _cursorIndexOfCreator_city = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_city");
            final int _cursorIndexOfCreator_current_position = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_current_position");
            final int _cursorIndexOfCreator_current_company = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_current_company");
            final int _cursorIndexOfCreator_phone = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_phone");
            final int _cursorIndexOfCreator_recommned = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_recommned");
            final int _cursorIndexOfCreator_added = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_added");
            final int _cursorIndexOfCreator_logo = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_logo");
            final int _cursorIndexOfCreator_hasFacebookMerged = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_hasFacebookMerged");
            final int _cursorIndexOfCreator_blockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_blockedByMe");
            final int _cursorIndexOfCreator_kanji = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_kanji");
            final int _cursorIndexOfPlace_id = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfPlace_name = CursorUtil.getColumnIndexOrThrow(_cursor, "place_name");
            final int _cursorIndexOfPlace_sort = CursorUtil.getColumnIndexOrThrow(_cursor, "place_sort");
            final int _cursorIndexOfPlace_mapId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_mapId");
            final int _cursorIndexOfPlace_eventId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_eventId");
            final int _cursorIndexOfPlace_meetingId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_meetingId");
            // Keyed by meeting id; each list is filled in place by the fetch and later handed to
            // its meeting.
            final LongSparseArray<ArrayList<Participant>> _collectionParticipants = new LongSparseArray<ArrayList<Participant>>();
            // First pass only collects ids: a repeated id keeps the list already there, so
            // duplicate rows would share one list.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionParticipants.get(_tmpKey) == null) {
                _collectionParticipants.put(_tmpKey, new ArrayList<Participant>());
              }
            }
            // Rewinds to before the first row so the second pass starts at row 0; without it the
            // second loop would find no rows left.
            _cursor.moveToPosition(-1);
            // Runs before any meeting is built, so every list is complete when attached.
            __fetchRelationshipparticipantAsccDranovikAppModelParticipant(_collectionParticipants);
            // Sized to the row count, since each row yields exactly one result item.
            final List<MeetingWithUser> _result = new ArrayList<MeetingWithUser>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Meeting _tmpMeeting = new Meeting();
              _tmpMeeting.setId(_cursor.getLong(_cursorIndexOfId));
              _tmpMeeting.setEventId(_cursor.getLong(_cursorIndexOfEventId));
              // A NULL type reaches the converter as null, so the converter alone decides what a
              // missing type becomes.
              _tmpMeeting.setType(__meetingTypeConverter.from(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
              _tmpMeeting.setMessage(_cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
              _tmpMeeting.setCancelled(_cursor.getInt(_cursorIndexOfIsCancelled) != 0);
              _tmpMeeting.setPlaceId(_cursor.getLong(_cursorIndexOfPlaceId));
              _tmpMeeting.setPlaceOther(_cursor.isNull(_cursorIndexOfPlaceOther) ? null : _cursor.getString(_cursorIndexOfPlaceOther));
              // Dates follow the same rule: a NULL column is passed to fromTimestamp as null.
              _tmpMeeting.setStartDate(__dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate)));
              _tmpMeeting.setEndDate(__dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate)));
              _tmpMeeting.setCreatorId(_cursor.getLong(_cursorIndexOfCreatorId));
              _tmpMeeting.setOnlineMeeting(_cursor.getInt(_cursorIndexOfOnlineMeeting) != 0);
              // The creator is rebuilt only when creator_id is not NULL; otherwise setCreator is
              // never called and the meeting keeps whatever creator its constructor gave it.
              if (!_cursor.isNull(_cursorIndexOfCreator_id)) {
                final UserRemote _tmpCreator = new UserRemote();
                _tmpCreator.setId(_cursor.getLong(_cursorIndexOfCreator_id));
                // Unlike the other text fields, a NULL first or last name becomes an empty string,
                // not null.
                _tmpCreator.setFirst_name(_cursor.isNull(_cursorIndexOfCreator_first_name) ? "" : _cursor.getString(_cursorIndexOfCreator_first_name));
                _tmpCreator.setLast_name(_cursor.isNull(_cursorIndexOfCreator_last_name) ? "" : _cursor.getString(_cursorIndexOfCreator_last_name));
                _tmpCreator.setEmail(_cursor.isNull(_cursorIndexOfCreator_email) ? null : _cursor.getString(_cursorIndexOfCreator_email));
                _tmpCreator.setPhoto(_cursor.isNull(_cursorIndexOfCreator_photo) ? null : _cursor.getString(_cursorIndexOfCreator_photo));
                _tmpCreator.setDescription(_cursor.isNull(_cursorIndexOfCreator_description) ? null : _cursor.getString(_cursorIndexOfCreator_description));
                _tmpCreator.setLanguage(_cursor.isNull(_cursorIndexOfCreator_language) ? null : _cursor.getString(_cursorIndexOfCreator_language));
                _tmpCreator.setCountry(_cursor.isNull(_cursorIndexOfCreator_country) ? null : _cursor.getString(_cursorIndexOfCreator_country));
                _tmpCreator.setLocation(_cursor.isNull(_cursorIndexOfCreator_location) ? null : _cursor.getString(_cursorIndexOfCreator_location));
                _tmpCreator.setCompany(_cursor.isNull(_cursorIndexOfCreator_company) ? null : _cursor.getString(_cursorIndexOfCreator_company));
                _tmpCreator.setLinkedin_profile_url(_cursor.isNull(_cursorIndexOfCreator_linkedin_profile_url) ? null : _cursor.getString(_cursorIndexOfCreator_linkedin_profile_url));
                _tmpCreator.setFacebook_profile_url(_cursor.isNull(_cursorIndexOfCreator_facebook_profile_url) ? null : _cursor.getString(_cursorIndexOfCreator_facebook_profile_url));
                _tmpCreator.setGender(_cursor.isNull(_cursorIndexOfCreator_gender) ? null : _cursor.getString(_cursorIndexOfCreator_gender));
                _tmpCreator.setYearBirth(_cursor.isNull(_cursorIndexOfCreator_yearBirth) ? null : _cursor.getString(_cursorIndexOfCreator_yearBirth));
                _tmpCreator.setAbout(_cursor.isNull(_cursorIndexOfCreator_about) ? null : _cursor.getString(_cursorIndexOfCreator_about));
                _tmpCreator.setCreated_at(_cursor.isNull(_cursorIndexOfCreator_created_at) ? null : _cursor.getString(_cursorIndexOfCreator_created_at));
                _tmpCreator.setUpdated_at(_cursor.isNull(_cursorIndexOfCreator_updated_at) ? null : _cursor.getString(_cursorIndexOfCreator_updated_at));
                // Boolean flags come back true for any nonzero stored value.
                _tmpCreator.setEnable_notifications(_cursor.getInt(_cursorIndexOfCreator_enable_notifications) != 0);
                _tmpCreator.setStaff(_cursor.getInt(_cursorIndexOfCreator_staff) != 0);
                _tmpCreator.setBasic(_cursor.getInt(_cursorIndexOfCreator_basic) != 0);
                _tmpCreator.setCountry_name(_cursor.isNull(_cursorIndexOfCreator_country_name) ? null : _cursor.getString(_cursorIndexOfCreator_country_name));
                _tmpCreator.setCity(_cursor.isNull(_cursorIndexOfCreator_city) ? null : _cursor.getString(_cursorIndexOfCreator_city));
                _tmpCreator.setCurrent_position(_cursor.isNull(_cursorIndexOfCreator_current_position) ? null : _cursor.getString(_cursorIndexOfCreator_current_position));
                _tmpCreator.setCurrent_company(_cursor.isNull(_cursorIndexOfCreator_current_company) ? null : _cursor.getString(_cursorIndexOfCreator_current_company));
                _tmpCreator.setPhone(_cursor.isNull(_cursorIndexOfCreator_phone) ? null : _cursor.getString(_cursorIndexOfCreator_phone));
                _tmpCreator.setRecommned(_cursor.getInt(_cursorIndexOfCreator_recommned) != 0);
                _tmpCreator.setAdded(_cursor.getInt(_cursorIndexOfCreator_added) != 0);
                _tmpCreator.setLogo(_cursor.isNull(_cursorIndexOfCreator_logo) ? null : _cursor.getString(_cursorIndexOfCreator_logo));
                _tmpCreator.setHasFacebookMerged(_cursor.getInt(_cursorIndexOfCreator_hasFacebookMerged) != 0);
                _tmpCreator.setBlockedByMe(_cursor.getInt(_cursorIndexOfCreator_blockedByMe) != 0);
                _tmpCreator.setKanji(_cursor.isNull(_cursorIndexOfCreator_kanji) ? null : _cursor.getString(_cursorIndexOfCreator_kanji));
                _tmpMeeting.setCreator(_tmpCreator);
              }
              // The place follows the same rule keyed on place_id; its constructor takes id, name,
              // sort, mapId, eventId and meetingId in that order, and a NULL name becomes an empty
              // string.
              if (!_cursor.isNull(_cursorIndexOfPlace_id)) {
                _tmpMeeting.setPlace(new MeetingPlace(_cursor.getLong(_cursorIndexOfPlace_id), _cursor.isNull(_cursorIndexOfPlace_name) ? "" : _cursor.getString(_cursorIndexOfPlace_name), _cursor.getLong(_cursorIndexOfPlace_sort), _cursor.getLong(_cursorIndexOfPlace_mapId), _cursor.getLong(_cursorIndexOfPlace_eventId), _cursor.getLong(_cursorIndexOfPlace_meetingId)));
              }
              // Every id got a list in the first pass, so a meeting without participants gets an
              // empty list; the null check is only a fallback.
              ArrayList<Participant> _tmpParticipantsCollection = _collectionParticipants.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<Participant>();
              }
              // The same list object is set on the meeting and on the result item, so a change
              // through one is seen through the other.
              _tmpMeeting.setParticipants(_tmpParticipantsCollection);
              final MeetingWithUser _item = new MeetingWithUser();
              _item.meeting = _tmpMeeting;
              _item.participants = _tmpParticipantsCollection;
              _result.add(_item);
            }
            // Commits before returning; the finally blocks then close the cursor first and end the
            // transaction second.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared statement only when the callable is garbage-collected, since every
      // emission of the Flowable reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the converters this class needs are created directly as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the participant rows whose meetingId equals that list's key; the
  // lists are changed in place and nothing is returned.
  private void __fetchRelationshipparticipantAsccDranovikAppModelParticipant(
      final LongSparseArray<ArrayList<Participant>> _map) {
    // No ids: returns before building an IN () query with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // More ids than one statement may bind (Room's MAX_BIND_PARAMETER_CNT, 999) are split into
    // chunks handled by recursive calls; for example 2100 ids run as chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Participant>> _tmpInnerMap = new LongSparseArray<ArrayList<Participant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows added by the recursive call land
        // in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and replaced by a fresh empty one for the next ids.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipparticipantAsccDranovikAppModelParticipant(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Participant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled chunk; with 2100 ids this is the 102 left over.
      if (_tmpIndex > 0) {
        __fetchRelationshipparticipantAsccDranovikAppModelParticipant(_tmpInnerMap);
      }
      // Returns so the oversized map is not also queried as a whole after its chunks.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `participant` WHERE `meetingId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per id: 3 ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the ids are bound, so the argument count equals the number of placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in map order at parameters 1 onward, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Called from loadMeetings' callable, this query runs inside that callable's open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "meetingId");
      // Without a meetingId column no row can be matched to a list, so the lists stay empty; the
      // finally still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfMeetingId = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingId");
      final int _cursorIndexOfFirst_name = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLast_name = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfCurrent_company = CursorUtil.getColumnIndexOrThrow(_cursor, "current_company");
      final int _cursorIndexOfCurrent_position = CursorUtil.getColumnIndexOrThrow(_cursor, "current_position");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
      final int _cursorIndexOfKanji = CursorUtil.getColumnIndexOrThrow(_cursor, "kanji");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Participant> _tmpRelation = _map.get(_tmpKey);
        // A row whose meetingId has no list in the map is skipped.
        if (_tmpRelation != null) {
          final Participant _item_1 = new Participant();
          // Nullable id fields read NULL back as null rather than 0.
          _item_1.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
          _item_1.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
          _item_1.setAttendeeId(_cursor.isNull(_cursorIndexOfAttendeeId) ? null : _cursor.getLong(_cursorIndexOfAttendeeId));
          _item_1.setStatus(__meetingStatusConverter.from(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
          _item_1.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
          _item_1.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
          _item_1.setMeetingId(_cursor.getLong(_cursorIndexOfMeetingId));
          _item_1.setFirst_name(_cursor.isNull(_cursorIndexOfFirst_name) ? null : _cursor.getString(_cursorIndexOfFirst_name));
          _item_1.setLast_name(_cursor.isNull(_cursorIndexOfLast_name) ? null : _cursor.getString(_cursorIndexOfLast_name));
          _item_1.setCurrent_company(_cursor.isNull(_cursorIndexOfCurrent_company) ? null : _cursor.getString(_cursorIndexOfCurrent_company));
          _item_1.setCurrent_position(_cursor.isNull(_cursorIndexOfCurrent_position) ? null : _cursor.getString(_cursorIndexOfCurrent_position));
          _item_1.setPhoto(_cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto));
          // Any nonzero stored value reads back as true.
          _item_1.setBlockedByMe(_cursor.getInt(_cursorIndexOfBlockedByMe) != 0);
          _item_1.setKanji(_cursor.isNull(_cursorIndexOfKanji) ? null : _cursor.getString(_cursorIndexOfKanji));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
