/*
 * Room DAO over live questions and their likes. Single and list writes each wrap an insertion
 * adapter in their own transaction, and the combined writes run the superclass logic inside one
 * transaction. Reads return Flowables that rerun their query when a watched table changes.
 * loadLiveQuestionLikes reads the likes of one question. loadLiveQuestionLikesWithLikesNew reads
 * filtered, sorted questions, collects their ids, then fetches their likes through batched IN
 * queries and attaches each list to its question, with __readLikes turning like rows into objects
 * on both paths.
 */
package cc.dranovik.app.model;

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

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of LiveQuestionDao. Questions go to live_question and likes to
 * live_question_like; both inserts replace a row with the same key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveQuestionDao_Impl extends LiveQuestionDao {
  // Shared by every adapter, transaction and query below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveQuestionModel> __insertionAdapterOfLiveQuestionModel;

  // Both converters are created here, and the adapters and readers call them directly.
  private final DateConverter __dateConverter = new DateConverter();

  private final LiveQuestionStatusConverter __liveQuestionStatusConverter = new LiveQuestionStatusConverter();

  private final EntityInsertionAdapter<LiveQuestionLike> __insertionAdapterOfLiveQuestionLike;

  public LiveQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a question's eleven fields to the INSERT OR REPLACE placeholders in column order.
    this.__insertionAdapterOfLiveQuestionModel = new EntityInsertionAdapter<LiveQuestionModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_question` (`id`,`text`,`event_id`,`qa_id`,`user_id`,`user_display_name`,`created_at`,`display_date`,`incognito`,`status`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveQuestionModel value) {
        // Placeholders are 1-based and follow the column list in createQuery; null text goes in as
        // SQL NULL rather than a string.
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getEventId());
        stmt.bindLong(4, value.getQaId());
        stmt.bindLong(5, value.getUserId());
        if (value.getUserDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserDisplayName());
        }
        final Long _tmp;
        // Dates are stored as Long timestamps from DateConverter, and a null timestamp becomes
        // NULL.
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getDisplayDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so incognito is stored as 1 or 0.
        _tmp_2 = value.getIncognito() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final String _tmp_3;
        // Status is stored as its converter string, and a null result becomes NULL.
        _tmp_3 = __liveQuestionStatusConverter.liveQuestionStatusToString(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
      }
    };
    // Same pattern for likes: two ids, the deleted flag as 1 or 0, and both dates as timestamps.
    this.__insertionAdapterOfLiveQuestionLike = new EntityInsertionAdapter<LiveQuestionLike>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_question_like` (`question_id`,`user_id`,`is_deleted`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveQuestionLike value) {
        stmt.bindLong(1, value.getQuestionId());
        stmt.bindLong(2, value.getUserId());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
      }
    };
  }

  @Override
  public void storeLiveQuestion(final LiveQuestionModel liveQuestionModel) {
    // Fails fast if called inside a suspending Room transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveQuestionModel.insert(liveQuestionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every row is written or none.
  @Override
  public void storeLiveQuestion(final List<LiveQuestionModel> liveQuestionModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveQuestionModel.insert(liveQuestionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeLiveQuestionLike(final LiveQuestionLike liveQuestionLike) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveQuestionLike.insert(liveQuestionLike);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeLiveQuestionLike(final List<LiveQuestionLike> liveQuestionLike) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveQuestionLike.insert(liveQuestionLike);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeLiveQuestion(final LiveQuestionModel liveQuestionModel, final LiveQuestionLike liveQuestionLike) {
    // The superclass method runs inside this transaction and is committed only if it returns
    // normally; a throw from it rolls back everything it wrote.
    __db.beginTransaction();
    try {
      super.storeLiveQuestion(liveQuestionModel, liveQuestionLike);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeLiveQuestion(final List<LiveQuestionModel> liveQuestionModel, final List<LiveQuestionLike> liveQuestionLike) {
    // Same wrapping for the list form.
    __db.beginTransaction();
    try {
      super.storeLiveQuestion(liveQuestionModel, liveQuestionLike);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<LiveQuestionLike>> loadLiveQuestionLikes(final long liveQuestionId) {
    // One bind parameter; the statement is prepared once and reused on every re-emission.
    final String _sql = "SELECT * FROM  LiveQuestionLike WHERE questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, liveQuestionId);
    // false means the read is not wrapped in a transaction. The Flowable re-queries whenever the
    // listed table is reported changed.
    return RxRoom.createFlowable(__db, false, new String[]{"LiveQuestionLike"}, new Callable<List<LiveQuestionLike>>() {
      @Override
      public List<LiveQuestionLike> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LiveQuestionLike> _result = new ArrayList<LiveQuestionLike>(_cursor.getCount());
          // With a null map every row goes into _result, and the -1 key index is unused on that
          // path.
          __readLikes(_cursor, _result, null, -1);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each call, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<LiveQuestionWithLikes>> loadLiveQuestionLikesWithLikesNew(final long qaId, final long userId,
      final LiveQuestionStatus liveQuestionStatus) {
    // Parameters in order are the user id for the join, the qa id, then the status string twice.
    // userLiked is 1 when that user has a like row. Rows sort by status NEW, then ANSWERED, then
    // the rest; within that, questions with likes come before those with none, then by likes
    // descending, then by created_at. Likes 3, 0, 7 under one status come out 7, 3, 0.
    final String _sql = "SELECT qa.id, qa.status, qa.eventId, qa.agenda_id, qa.name, qa.question,qa.likes,qa.isDeleted as isDeleted, qa.created_at,qa.updated_at, case when lql.questionId is not null then 1 else 0 end as userLiked\n"
            + "FROM LiveQuestion qa Left JOIN liveQuestionlike lql ON lql.questionId = qa.id and lql.userId = ? WHERE qa.agenda_id =? and (? = '' or qa.status = ?)\n"
            + "ORDER by case when status = 'NEW' then 0 when status = 'ANSWERED' then 1 else 2 end, case when likes = 0 then 1 else 0 end, likes DESC,created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, qaId);
    // A null status binds an empty string to both slots, so ('' = '' or …) is true and no status
    // filter applies. With a status, its converter string must equal qa.status.
    final String _tmp = __liveQuestionStatusConverter.liveQuestionStatusToString(liveQuestionStatus);
    _argIndex = 3;
    _statement.bindString(_argIndex, _tmp == null ? "" : _tmp);
    _argIndex = 4;
    _statement.bindString(_argIndex, _tmp == null ? "" : _tmp);
    return RxRoom.createFlowable(__db, false, new String[]{"LiveQuestion", "liveQuestionlike"}, new Callable<List<LiveQuestionWithLikes>>() {
      @Override
      public List<LiveQuestionWithLikes> call() throws Exception {
        // true lets Room copy the cursor when needed, since it is walked twice below.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndex returns -1 for a column the SELECT does not produce. Each field read
          // below then falls back to 0, an empty string, null or false.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "question");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(_cursor, "eventId");
          final int _cursorIndexOfQaId = CursorUtil.getColumnIndex(_cursor, "agenda_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndex(_cursor, "display_date");
          final int _cursorIndexOfIncognito = CursorUtil.getColumnIndex(_cursor, "incognito");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
          // First pass: one empty list per distinct question id, so rows sharing an id share one
          // list.
          final LongSparseArray<ArrayList<LiveQuestionLike>> _collectionLikes = new LongSparseArray<ArrayList<LiveQuestionLike>>();
          while (_cursor.moveToNext()) {
            if (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionLikes.get(_tmpKey) == null) {
                _collectionLikes.put(_tmpKey, new ArrayList<LiveQuestionLike>());
              }
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts at row 0 again.
          _cursor.moveToPosition(-1);
          // Fills each list in place with that question's likes.
          __fetchRelationshipLiveQuestionLikeAsccDranovikAppModelLiveQuestionLike(_collectionLikes);
          final List<LiveQuestionWithLikes> _result = new ArrayList<LiveQuestionWithLikes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            LiveQuestionModel _tmpLiveQuestionModel = null;
            if (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpId = _cursor.getLong(_cursorIndexOfId);
              // Null text and null names become empty strings, not null.
              final String _tmpText = _cursorIndexOfText == -1 || _cursor.isNull(_cursorIndexOfText) ? "" : _cursor.getString(_cursorIndexOfText);
              final long _tmpEventId = _cursorIndexOfEventId == -1 ? 0 : _cursor.getLong(_cursorIndexOfEventId);
              final long _tmpQaId = _cursorIndexOfQaId == -1 ? 0 : _cursor.getLong(_cursorIndexOfQaId);
              final long _tmpUserId = _cursorIndexOfUserId == -1 ? 0 : _cursor.getLong(_cursorIndexOfUserId);
              final String _tmpUserDisplayName = _cursorIndexOfUserDisplayName == -1 || _cursor.isNull(_cursorIndexOfUserDisplayName) ? "" : _cursor.getString(_cursorIndexOfUserDisplayName);
              final Date _tmpCreatedAt = _cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt) ? null : __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreatedAt));
              final Date _tmpDisplayDate = _cursorIndexOfDisplayDate == -1 || _cursor.isNull(_cursorIndexOfDisplayDate) ? null : __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfDisplayDate));
              final boolean _tmpIncognito = _cursorIndexOfIncognito != -1 && _cursor.getInt(_cursorIndexOfIncognito) != 0;
              // A missing or null status reaches the converter as an empty string.
              final LiveQuestionStatus _tmpStatus = __liveQuestionStatusConverter.stringToLiveQuestionStatus(_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus) ? "" : _cursor.getString(_cursorIndexOfStatus));
              _tmpLiveQuestionModel = new LiveQuestionModel(_tmpId, _tmpText, _tmpEventId, _tmpQaId, _tmpUserId, _tmpUserDisplayName, _tmpCreatedAt, _tmpDisplayDate, _tmpIncognito, _tmpStatus);
              if (_cursorIndexOfUpdatedAt != -1 && !_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                // The constructor takes no updatedAt, so it is set afterwards, and only when
                // present.
                _tmpLiveQuestionModel.setUpdatedAt(__dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdatedAt)));
              }
            }
            // A row with a null id still yields an entry, with a null model and an empty likes
            // list.
            ArrayList<LiveQuestionLike> _tmpLikesCollection = null;
            if (_tmpLiveQuestionModel != null) {
              _tmpLikesCollection = _collectionLikes.get(_tmpLiveQuestionModel.getId());
            }
            if (_tmpLikesCollection == null) {
              _tmpLikesCollection = new ArrayList<LiveQuestionLike>();
            }
            _result.add(new LiveQuestionWithLikes(_tmpLiveQuestionModel, _tmpLikesCollection));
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

  // Nothing has to be supplied from outside, as both converters are built as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads like rows into objects. With _map null every row goes to _result; otherwise each row
  // goes to the list keyed by its _itemKeyIndex value, and rows with no list there are skipped. A
  // missing column makes getColumnIndexOrThrow throw.
  private void __readLikes(final Cursor _cursor, final List<LiveQuestionLike> _result,
      final LongSparseArray<ArrayList<LiveQuestionLike>> _map, final int _itemKeyIndex) {
    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    while (_cursor.moveToNext()) {
      final List<LiveQuestionLike> _target = _map == null ? _result : _map.get(_cursor.getLong(_itemKeyIndex));
      if (_target == null) {
        continue;
      }
      // Null timestamps are passed to the converter as null.
      final Long _tmpCreated = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
      final Long _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
      _target.add(new LiveQuestionLike(_cursor.getLong(_cursorIndexOfQuestionId), _cursor.getLong(_cursorIndexOfUserId),
          _cursor.getInt(_cursorIndexOfIsDeleted) != 0, __dateConverter.fromTimestamp(_tmpCreated),
          __dateConverter.fromTimestamp(_tmpUpdated)));
    }
  }

  // Fills the map's lists with the likes whose questionId is one of its keys, and does nothing
  // when the map is empty.
  private void __fetchRelationshipLiveQuestionLikeAsccDranovikAppModelLiveQuestionLike(
      final LongSparseArray<ArrayList<LiveQuestionLike>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More keys than Room's bind-parameter cap (999) are split into chunks handled by recursion,
    // so 2100 keys give calls with 999, 999 and 102. The chunk maps hold the same list objects, so
    // filling them fills _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<LiveQuestionLike>> _tmpInnerMap = new LongSparseArray<ArrayList<LiveQuestionLike>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLiveQuestionLikeAsccDranovikAppModelLiveQuestionLike(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LiveQuestionLike>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipLiveQuestionLikeAsccDranovikAppModelLiveQuestionLike(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key, so three keys give IN (?,?,?), bound in key order.
    _stringBuilder.append("SELECT `questionId`,`userId`,`isDeleted`,`createdAt`,`updatedAt` FROM `liveQuestionlike` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      // Without the key column no row can be matched, so nothing is read.
      if (_itemKeyIndex == -1) {
        return;
      }
      __readLikes(_cursor, null, _map, _itemKeyIndex);
    } finally {
      // The cursor is closed and the statement released on every exit, including the early return.
      _cursor.close();
      _stmt.release();
    }
  }
}
