/*
 * Maps rows of the SocialStreamItem table in a Room-managed SQLite database to and from
 * SocialStreamItem objects. Each item's nested user is flattened into four user_ columns of the
 * same row. Writes go through one insertion adapter built in the constructor, which binds an
 * item's fields to the fourteen placeholders of an INSERT OR REPLACE, all inside one transaction
 * per call. All five readers skip rows with a non-zero deleted flag and order the rest by
 * createdAt, newest first. One reader returns a paging DataSource factory; the other four return
 * Flowables that Room re-runs whenever the table changes. Every reader decodes cursor rows with
 * the same column-by-column steps, and createdAt passes through the shared DateConverter field in
 * both directions.
 */
package cc.dranovik.app;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.dranovik.app.backend.models.SocialStreamItem;
import cc.dranovik.app.backend.models.SocialStreamUser;
import cc.dranovik.app.model.DateConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database handle, one insertion adapter and one DateConverter. Every query method
 * acquires its own RoomSQLiteQuery per call, so separate calls never share a statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseHelperSocialStreamItemsDao_Impl implements DatabaseHelper.SocialStreamItemsDao {
  // Used both to run queries and to manage transactions. Room's invalidation tracker on this
  // database drives the reloads of the paging and Flowable readers below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every storeSocialStreamItems call. It prepares the
  // SQL from createQuery and calls bind once for each item.
  private final EntityInsertionAdapter<SocialStreamItem> __insertionAdapterOfSocialStreamItem;

  // Converts createdAt between the entity's date value and the long stored in the column. The same
  // instance serves the insert binding and all five readers, so any where value passed to the
  // filtered readers must be in the same long form this converter writes.
  private final DateConverter __dateConverter = new DateConverter();

  // Only stores the database and prepares the insertion adapter; no SQL runs until a DAO method is
  // called.
  public DatabaseHelperSocialStreamItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // In this anonymous adapter, createQuery supplies the SQL text and bind fills its placeholders
    // for one entity at a time.
    this.__insertionAdapterOfSocialStreamItem = new EntityInsertionAdapter<SocialStreamItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that collides with an existing row on a unique or primary key
        // deletes that row and writes the new one. Storing the same item twice therefore leaves
        // one row holding the later values. The column order here fixes the placeholder indices
        // used in bind: timeStamp is 1, id is 2, createdAt is 4, and the four user_ columns are 11
        // to 14.
        return "INSERT OR REPLACE INTO `SocialStreamItem` (`timeStamp`,`id`,`text`,`createdAt`,`image`,`deleted`,`isVideo`,`eventId`,`type`,`shortCode`,`user_id`,`user_name`,`user_fullName`,`user_profileImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialStreamItem value) {
        // timeStamp, and eventId below, are primitive longs, so they are bound with no null check
        // and the column always gets a number.
        stmt.bindLong(1, value.getTimeStamp());
        // Every nullable string column follows the same rule: a null field binds SQL NULL,
        // otherwise its text is bound at that column's index.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        final Long _tmp;
        // createdAt goes through the converter into a boxed Long. A null result becomes SQL NULL,
        // and such a row can never pass the createdAt > ? or createdAt < ? filters, because a
        // comparison with NULL is never true in SQLite.
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0. The readers decode any
        // non-zero value as true.
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVideo() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getEventId());
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getShortCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortCode());
        }
        // The user is embedded rather than kept in its own table: its id, name, fullName and
        // profileImage occupy columns 11 to 14 of the item's own row.
        final SocialStreamUser _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUser.getId());
          }
          if (_tmpUser.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUser.getName());
          }
          if (_tmpUser.getFullName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUser.getFullName());
          }
          if (_tmpUser.getProfileImage() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpUser.getProfileImage());
          }
        } else {
          // A missing user writes NULL into all four user columns. On read, a row whose four user
          // columns are all NULL yields a null user. So a user object whose four fields are all
          // null is also read back as null, not as an empty object.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
  }

  // Writes the whole list in one transaction. Either every item is stored or, if an insert throws,
  // the transaction ends without being marked successful and all of them are rolled back. An empty
  // list commits an empty transaction.
  @Override
  public void storeSocialStreamItems(final List<SocialStreamItem> items) {
    // Room's check that throws if this blocking call is made while a suspending transaction is
    // active on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared INSERT once for each element, in list order. Because of OR REPLACE, when
      // two elements share a key, the later element's values are the ones kept.
      __insertionAdapterOfSocialStreamItem.insert(items);
      // Marks the transaction for commit. If insert throws, this line is skipped, and the finally
      // block then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on error alike, committing or rolling back and releasing the
      // transaction.
      __db.endTransaction();
    }
  }

  // Returns a paging factory over non-deleted rows, newest createdAt first. Each data source the
  // factory creates loads pages as LIMIT/OFFSET slices of this one query.
  @Override
  public DataSource.Factory<Integer, SocialStreamItem> getSocialStreamItems() {
    // NULL createdAt rows are not excluded here. SQLite sorts NULL below every number, so under
    // DESC those rows come last.
    final String _sql = "SELECT * FROM SocialStreamItem WHERE deleted=0 ORDER BY createdAt DESC";
    // Acquired with zero argument slots once per factory. Every data source the factory creates
    // wraps this same statement object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SocialStreamItem>() {
      @Override
      public LimitOffsetDataSource<SocialStreamItem> create() {
        // The table name registers the data source with Room's invalidation tracker. Any write to
        // SocialStreamItem, including storeSocialStreamItems, invalidates the data source, and the
        // pager then asks this factory for a fresh one. The false leaves the count and page loads
        // outside a transaction, and the true registers the table observer at once.
        return new LimitOffsetDataSource<SocialStreamItem>(__db, _statement, false, true, "SocialStreamItem") {
          @Override
          protected List<SocialStreamItem> convertRows(Cursor cursor) {
            // Column indices are looked up by name once per page, not assumed from column
            // position. Each lookup throws if the column is absent from the result, so renaming a
            // column without updating these names fails at run time.
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(cursor, "isVideo");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(cursor, "shortCode");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
            final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(cursor, "user_fullName");
            final int _cursorIndexOfUserProfileImage = CursorUtil.getColumnIndexOrThrow(cursor, "user_profileImage");
            // Sized from the cursor's row count so the list never grows. A page with no rows
            // yields an empty list.
            final List<SocialStreamItem> _result = new ArrayList<SocialStreamItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              // Declared final and assigned on both branches, so the user is settled before the
              // item itself is built.
              final SocialStreamUser _tmpUser;
              // A user is built if at least one of the four user columns is non-NULL. For example,
              // a row with only user_name set yields a user whose id, fullName and profileImage
              // are null.
              if (!(cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfUserName) && cursor.isNull(_cursorIndexOfUserFullName) && cursor.isNull(_cursorIndexOfUserProfileImage))) {
                _tmpUser = new SocialStreamUser();
                final String _tmpId;
                if (cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpId = null;
                } else {
                  _tmpId = cursor.getString(_cursorIndexOfUserId);
                }
                _tmpUser.setId(_tmpId);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfUserName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfUserName);
                }
                _tmpUser.setName(_tmpName);
                final String _tmpFullName;
                if (cursor.isNull(_cursorIndexOfUserFullName)) {
                  _tmpFullName = null;
                } else {
                  _tmpFullName = cursor.getString(_cursorIndexOfUserFullName);
                }
                _tmpUser.setFullName(_tmpFullName);
                final String _tmpProfileImage;
                if (cursor.isNull(_cursorIndexOfUserProfileImage)) {
                  _tmpProfileImage = null;
                } else {
                  _tmpProfileImage = cursor.getString(_cursorIndexOfUserProfileImage);
                }
                _tmpUser.setProfileImage(_tmpProfileImage);
              }  else  {
                _tmpUser = null;
              }
              // The item's own columns are decoded after the user. Each nullable string keeps NULL
              // as null.
              final SocialStreamItem _item = new SocialStreamItem();
              final long _tmpTimeStamp;
              _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
              _item.setTimeStamp(_tmpTimeStamp);
              final String _tmpId_1;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId_1);
              final String _tmpText;
              if (cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = cursor.getString(_cursorIndexOfText);
              }
              _item.setText(_tmpText);
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // The converter receives null when createdAt is NULL, mirroring the null handling of
              // the write path.
              _item.setCreatedAt(__dateConverter.fromTimestamp(_tmp));
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              _item.setImage(_tmpImage);
              final boolean _tmpDeleted;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfDeleted);
              // Any non-zero integer counts as true. Because the query keeps only deleted=0 rows,
              // this always decodes to false here.
              _tmpDeleted = _tmp_1 != 0;
              _item.setDeleted(_tmpDeleted);
              final boolean _tmpIsVideo;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsVideo);
              _tmpIsVideo = _tmp_2 != 0;
              // Stored 1 reads as true and 0 as false; unlike deleted, both values can appear in
              // results.
              _item.setVideo(_tmpIsVideo);
              final long _tmpEventId;
              _tmpEventId = cursor.getLong(_cursorIndexOfEventId);
              _item.setEventId(_tmpEventId);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpShortCode;
              if (cursor.isNull(_cursorIndexOfShortCode)) {
                _tmpShortCode = null;
              } else {
                _tmpShortCode = cursor.getString(_cursorIndexOfShortCode);
              }
              _item.setShortCode(_tmpShortCode);
              // The user decoded at the top of the loop, or null when all four user columns were
              // NULL.
              _item.setUser(_tmpUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Emits the newest non-deleted items, at most limit of them, and emits again after each change
  // to the table.
  @Override
  public Flowable<List<SocialStreamItem>> getSocialStreamItemsLimited(final int limit) {
    final String _sql = "SELECT * FROM SocialStreamItem WHERE deleted=0 ORDER BY createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit fills the only placeholder. With limit 20, at most 20 rows come back, and 0 gives an
    // empty list. SQLite reads a negative LIMIT as no upper bound, so -1 returns every non-deleted
    // row.
    _statement.bindLong(_argIndex, limit);
    // Room runs the callable when the Flowable is subscribed to, and again after each invalidation
    // of SocialStreamItem. Subscribers therefore receive a fresh full list after any write. The
    // false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"SocialStreamItem"}, new Callable<List<SocialStreamItem>>() {
      @Override
      public List<SocialStreamItem> call() throws Exception {
        // Opens a cursor over the bound statement. The false tells Room not to copy the cursor
        // into memory first, and the null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups happen on every re-run. They use the same names as the paging reader,
          // so all readers must change together if the columns change.
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fullName");
          final int _cursorIndexOfUserProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profileImage");
          // An empty table or a limit of 0 leaves the loop unentered and returns an empty list,
          // which is still emitted.
          final List<SocialStreamItem> _result = new ArrayList<SocialStreamItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SocialStreamUser _tmpUser;
            // Same all-NULL test as the paging reader, so a user-less row reads back with a null
            // user here too.
            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserFullName) && _cursor.isNull(_cursorIndexOfUserProfileImage))) {
              _tmpUser = new SocialStreamUser();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfUserId);
              }
              _tmpUser.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfUserName);
              }
              _tmpUser.setName(_tmpName);
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfUserFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfUserFullName);
              }
              _tmpUser.setFullName(_tmpFullName);
              final String _tmpProfileImage;
              if (_cursor.isNull(_cursorIndexOfUserProfileImage)) {
                _tmpProfileImage = null;
              } else {
                _tmpProfileImage = _cursor.getString(_cursorIndexOfUserProfileImage);
              }
              _tmpUser.setProfileImage(_tmpProfileImage);
            }  else  {
              _tmpUser = null;
            }
            final SocialStreamItem _item = new SocialStreamItem();
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // createdAt may be NULL in rows returned by this query, because it has no createdAt
            // filter, so null can reach the converter.
            _item.setCreatedAt(__dateConverter.fromTimestamp(_tmp));
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpIsVideo;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp_2 != 0;
            _item.setVideo(_tmpIsVideo);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            _item.setEventId(_tmpEventId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpShortCode;
            if (_cursor.isNull(_cursorIndexOfShortCode)) {
              _tmpShortCode = null;
            } else {
              _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
            }
            _item.setShortCode(_tmpShortCode);
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          // Each emission is a newly built list, so a change to the table never mutates a list a
          // subscriber already holds.
          return _result;
        } finally {
          // Closed in finally, so an exception while decoding still releases the cursor. The
          // statement stays open for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Keeps rows whose createdAt is strictly greater than where, newest first, capped at limit. With
  // stored values 100, 200 and 300, where=150 and limit=1 return only 300. Because the order is
  // DESC, the limit keeps the newest rows, not the ones nearest to where.
  @Override
  public Flowable<List<SocialStreamItem>> getSocialStreamBeforeItem(final long where,
      final int limit) {
    final String _sql = "SELECT * FROM SocialStreamItem WHERE deleted=0 AND createdAt > ? ORDER BY createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered by their position in the SQL, so where, at 1, fills the createdAt
    // comparison, and limit, at 2, fills LIMIT. A row whose createdAt equals where is left out.
    _statement.bindLong(_argIndex, where);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Re-queried on every change to the table. An item stored later that passes the filter appears
    // in the next emission.
    return RxRoom.createFlowable(__db, false, new String[]{"SocialStreamItem"}, new Callable<List<SocialStreamItem>>() {
      @Override
      public List<SocialStreamItem> call() throws Exception {
        // Same cursor handling as the limited reader; only the WHERE clause and bound values
        // differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fullName");
          final int _cursorIndexOfUserProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profileImage");
          final List<SocialStreamItem> _result = new ArrayList<SocialStreamItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SocialStreamUser _tmpUser;
            // Rows here passed createdAt > where, but the user columns are unfiltered, so a null
            // user is still possible.
            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserFullName) && _cursor.isNull(_cursorIndexOfUserProfileImage))) {
              _tmpUser = new SocialStreamUser();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfUserId);
              }
              _tmpUser.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfUserName);
              }
              _tmpUser.setName(_tmpName);
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfUserFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfUserFullName);
              }
              _tmpUser.setFullName(_tmpFullName);
              final String _tmpProfileImage;
              if (_cursor.isNull(_cursorIndexOfUserProfileImage)) {
                _tmpProfileImage = null;
              } else {
                _tmpProfileImage = _cursor.getString(_cursorIndexOfUserProfileImage);
              }
              _tmpUser.setProfileImage(_tmpProfileImage);
            }  else  {
              _tmpUser = null;
            }
            final SocialStreamItem _item = new SocialStreamItem();
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            // Every row here passed createdAt > where, so createdAt is never NULL and the
            // converter always receives a value.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateConverter.fromTimestamp(_tmp));
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpIsVideo;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp_2 != 0;
            _item.setVideo(_tmpIsVideo);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            _item.setEventId(_tmpEventId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpShortCode;
            if (_cursor.isNull(_cursorIndexOfShortCode)) {
              _tmpShortCode = null;
            } else {
              _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
            }
            _item.setShortCode(_tmpShortCode);
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released in finally so that each re-run leaves no open cursor behind.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same filter as the two-argument form but with no LIMIT. Every non-deleted row newer than where
  // is emitted, so a where below all stored values returns every row with a non-NULL createdAt.
  @Override
  public Flowable<List<SocialStreamItem>> getSocialStreamBeforeItem(final long where) {
    final String _sql = "SELECT * FROM SocialStreamItem WHERE deleted=0 AND createdAt > ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The statement was acquired with one argument slot, so where is argument 1 and there is
    // nothing else to bind.
    _statement.bindLong(_argIndex, where);
    // Watches the same single table, so its list can grow with each emission as newer items are
    // stored.
    return RxRoom.createFlowable(__db, false, new String[]{"SocialStreamItem"}, new Callable<List<SocialStreamItem>>() {
      @Override
      public List<SocialStreamItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fullName");
          final int _cursorIndexOfUserProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profileImage");
          // The result can be large here, since no LIMIT caps it; its size equals the number of
          // matching rows.
          final List<SocialStreamItem> _result = new ArrayList<SocialStreamItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SocialStreamUser _tmpUser;
            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserFullName) && _cursor.isNull(_cursorIndexOfUserProfileImage))) {
              _tmpUser = new SocialStreamUser();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfUserId);
              }
              _tmpUser.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfUserName);
              }
              _tmpUser.setName(_tmpName);
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfUserFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfUserFullName);
              }
              _tmpUser.setFullName(_tmpFullName);
              final String _tmpProfileImage;
              if (_cursor.isNull(_cursorIndexOfUserProfileImage)) {
                _tmpProfileImage = null;
              } else {
                _tmpProfileImage = _cursor.getString(_cursorIndexOfUserProfileImage);
              }
              _tmpUser.setProfileImage(_tmpProfileImage);
            }  else  {
              _tmpUser = null;
            }
            final SocialStreamItem _item = new SocialStreamItem();
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            // The createdAt > where filter excludes NULL, so this branch only ever reads a stored
            // long.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateConverter.fromTimestamp(_tmp));
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpIsVideo;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp_2 != 0;
            _item.setVideo(_tmpIsVideo);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            _item.setEventId(_tmpEventId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpShortCode;
            if (_cursor.isNull(_cursorIndexOfShortCode)) {
              _tmpShortCode = null;
            } else {
              _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
            }
            _item.setShortCode(_tmpShortCode);
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failed decode does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Keeps rows whose createdAt is strictly less than where, still newest first, capped at limit.
  // With stored values 100, 200 and 300, where=300 and limit=2 return 200 then 100. The row at
  // exactly 300 is left out, so passing the createdAt of the oldest item already shown fetches the
  // next older page without repeating that item.
  @Override
  public Flowable<List<SocialStreamItem>> getSocialStreamAfterItem(final long where,
      final int limit) {
    final String _sql = "SELECT * FROM SocialStreamItem WHERE deleted=0 AND createdAt < ? ORDER BY createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // where fills the createdAt comparison at position 1, and limit fills LIMIT at position 2. A
    // negative limit again means no cap.
    _statement.bindLong(_argIndex, where);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Re-emits on each table change. A new item older than where appears, but one newer than where
    // never does.
    return RxRoom.createFlowable(__db, false, new String[]{"SocialStreamItem"}, new Callable<List<SocialStreamItem>>() {
      @Override
      public List<SocialStreamItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fullName");
          final int _cursorIndexOfUserProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profileImage");
          final List<SocialStreamItem> _result = new ArrayList<SocialStreamItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SocialStreamUser _tmpUser;
            // The user columns are not filtered, so the all-NULL rule still decides whether a user
            // object is built.
            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserFullName) && _cursor.isNull(_cursorIndexOfUserProfileImage))) {
              _tmpUser = new SocialStreamUser();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfUserId);
              }
              _tmpUser.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfUserName);
              }
              _tmpUser.setName(_tmpName);
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfUserFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfUserFullName);
              }
              _tmpUser.setFullName(_tmpFullName);
              final String _tmpProfileImage;
              if (_cursor.isNull(_cursorIndexOfUserProfileImage)) {
                _tmpProfileImage = null;
              } else {
                _tmpProfileImage = _cursor.getString(_cursorIndexOfUserProfileImage);
              }
              _tmpUser.setProfileImage(_tmpProfileImage);
            }  else  {
              _tmpUser = null;
            }
            final SocialStreamItem _item = new SocialStreamItem();
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            // createdAt < where rejects NULL just as > does, so this value is never null for rows
            // returned here.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateConverter.fromTimestamp(_tmp));
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpIsVideo;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp_2 != 0;
            _item.setVideo(_tmpIsVideo);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            _item.setEventId(_tmpEventId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpShortCode;
            if (_cursor.isNull(_cursorIndexOfShortCode)) {
              _tmpShortCode = null;
            } else {
              _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
            }
            _item.setShortCode(_tmpShortCode);
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list. This DAO asks for no type converter to be supplied from outside,
  // because it constructs its own DateConverter in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
