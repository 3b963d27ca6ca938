/*
 * Writes messages and their conversation links, and reads one conversation's messages either as an
 * observable stream or as paged data. The constructor builds three insertion adapters on the
 * shared RoomDatabase: two for Message, which differ only in conflict policy, and one for
 * ConversationMessageJoin. Each write runs inside its own transaction. Both read paths use the
 * same join query and turn cursor rows into Message objects through __readMessages.
 */
package cc.dranovik.chat_model;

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

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MessageDao. A conversation's messages are reached through
 * ConversationMessageJoin, newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The database passed in by the caller. Every transaction, query and insert in this class goes
  // through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityInsertionAdapter<ConversationMessageJoin> __insertionAdapterOfConversationMessageJoin;

  // Used only by storeMessage. It ignores conflicts instead of replacing.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage_1;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Replaces on conflict. If a message with id 7 is stored twice, the row keeps the second
    // copy's text, time and user.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Message` (`id`,`text`,`createdAt`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.getId());
        // A null text or date binds NULL. The columns are NOT NULL with no default, so the replace
        // adapter aborts that insert, while the ignore adapter skips the row.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // Dates are stored as epoch milliseconds through getTime, the same unit __readMessages
        // turns back into a Date.
        final Date _tmpCreatedAt = value.getCreatedAt();
        if (_tmpCreatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpCreatedAt.getTime());
        }
        stmt.bindLong(4, value.getUserId());
      }
    };
    this.__insertionAdapterOfConversationMessageJoin = new EntityInsertionAdapter<ConversationMessageJoin>(__db) {
      @Override
      public String createQuery() {
        // Storing a link with an existing (conversationId, messageId) key only rewrites an
        // identical row, so linking twice has no visible effect.
        return "INSERT OR REPLACE INTO `ConversationMessageJoin` (`conversationId`,`messageId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationMessageJoin value) {
        stmt.bindLong(1, value.getConversationId());
        stmt.bindLong(2, value.getMessageId());
      }
    };
    this.__insertionAdapterOfMessage_1 = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the row stored first. A message whose id is already present is skipped
        // without error.
        return "INSERT OR IGNORE INTO `Message` (`id`,`text`,`createdAt`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final Date _tmpCreatedAt = value.getCreatedAt();
        if (_tmpCreatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpCreatedAt.getTime());
        }
        stmt.bindLong(4, value.getUserId());
      }
    };
  }

  @Override
  public void storeMessages(final List<Message> list) {
    // The call is refused inside a suspending transaction, then the insert runs in its own
    // transaction. insert(list) reuses one compiled statement for every element, and a failure on
    // any element rolls back the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeConversationMessage(final List<ConversationMessageJoin> conversationMessageJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationMessageJoin.insert(conversationMessageJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeConversationMessage(final ConversationMessageJoin conversationMessageJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationMessageJoin.insert(conversationMessageJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeMessage(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage_1.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Message>> loadMessages(final long chatId) {
    // Joins through ConversationMessageJoin so only messages linked to chatId are returned, newest
    // createdAt first.
    final String _sql = "select message.* from message inner join ConversationMessageJoin on message.id = ConversationMessageJoin.messageId where ConversationMessageJoin.conversationId=? order by message.createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    // The flowable observes both tables, so storing a message or a new link re-runs the query. The
    // true flag runs the callable on the database's transaction executor.
    return RxRoom.createFlowable(__db, true, new String[]{"message","ConversationMessageJoin"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // Reading inside a transaction gives the join one consistent snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Message> _result = __readMessages(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The bound query goes back to RoomSQLiteQuery's pool only when the callable is garbage
        // collected, because every re-run of the flowable reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Message> loadMessagesPaging(final long chatId) {
    final String _sql = "select message.* from message inner join ConversationMessageJoin on message.id = ConversationMessageJoin.messageId where ConversationMessageJoin.conversationId=? order by message.createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        // The two true flags make page reads run in a transaction and register the table observer
        // at once. Writes to either table invalidate the data source, and every create() shares
        // the one bound statement.
        return new LimitOffsetDataSource<Message>(__db, _statement, true, true, "message","ConversationMessageJoin") {
          @Override
          protected List<Message> convertRows(Cursor cursor) {
            return __readMessages(cursor);
          }
        };
      }
    };
  }

  // Calls MessageDao's default method inside one transaction, so everything it stores for the
  // conversation commits or rolls back together.
  @Override
  public void storeMessages(final long conversationId, final List<Message> list) {
    __db.beginTransaction();
    try {
      MessageDao.super.storeMessages(conversationId, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Needs no type converters, because Date is converted to and from milliseconds directly in bind
  // and __readMessages.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private List<Message> __readMessages(final Cursor _cursor) {
    // Column indices are looked up by name once, before the loop. A missing column throws instead
    // of reading the wrong data.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    // getCount sizes the list up front. For a paged read it is that page's row count.
    final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Message _item = new Message();
      _item.setId(_cursor.getLong(_cursorIndexOfId));
      // A NULL text becomes an empty string, and a NULL createdAt becomes the current time rather
      // than the epoch.
      _item.setText(_cursor.isNull(_cursorIndexOfText) ? "" : _cursor.getString(_cursorIndexOfText));
      _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? new Date() : new Date(_cursor.getLong(_cursorIndexOfCreatedAt)));
      _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
      _result.add(_item);
    }
    return _result;
  }
}
