/*
 * Stores chat conversations, messages and participants in a Room database and reads them back as
 * lists, Rx Flowables and paged data sources. Each write runs in its own transaction through an
 * insertion or update adapter that binds one entity's fields to a fixed SQL statement. Reads map
 * cursor rows with __readConversations and __readMessages, then attach messages and users with one
 * IN query per relation. Those queries are keyed by conversation id in LongSparseArray maps, which
 * must hold an empty list per id before the fetch helpers run.
 */
package cc.dranovik.chat_model;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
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
 * Room implementation of ConversationDao. A conversation's users are reached through
 * ConversationUserJoin and its messages through ConversationMessageJoin; inserts of
 * conversations, user joins and users keep an existing row, and the callers update it instead.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  // Shared by every adapter and query. Each public write begins and ends its own transaction on
  // it; a write made inside saveConversations, insertConversation or storeMessages(long, List)
  // nests in their outer transaction.
  private final RoomDatabase __db;

  // OR IGNORE leaves an existing row untouched when the new one clashes with it. saveConversation
  // then gets -1 from insertAndReturnId instead of a row id.
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  private final EntityInsertionAdapter<ConversationUserJoin> __insertionAdapterOfConversationUserJoin;

  // The two Message adapters differ only in conflict handling. This REPLACE one serves
  // storeMessages(List) and overwrites a clashing message; __insertionAdapterOfMessage_1 serves
  // storeMessage and keeps the stored one.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityInsertionAdapter<ConversationMessageJoin> __insertionAdapterOfConversationMessageJoin;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage_1;

  private final EntityInsertionAdapter<ChatUser> __insertionAdapterOfChatUser;

  private final EntityDeletionOrUpdateAdapter<Conversation> __updateAdapterOfConversation;

  private final EntityDeletionOrUpdateAdapter<ChatUser> __updateAdapterOfChatUser;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Conversation` (`conversation_key`,`id`,`lastMessageId`,`readAt`,`updatedAt`,`title`,`photo`,`creatorId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // Bind positions must match the placeholder order in createQuery. Nullable fields bind SQL
        // NULL, and dates are stored as the milliseconds from Date.getTime, which
        // __readConversations turns back with new Date(long).
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        stmt.bindLong(2, value.getId());
        if (value.getLastMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastMessageId());
        }
        if (value.getReadAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getReadAt().getTime());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdatedAt().getTime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoto());
        }
        stmt.bindLong(8, value.getCreatorId());
      }
    };
    // Both ids are bound as plain longs; with OR IGNORE a pair that clashes with a stored one is a
    // no-op.
    this.__insertionAdapterOfConversationUserJoin = new EntityInsertionAdapter<ConversationUserJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ConversationUserJoin` (`conversationId`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationUserJoin value) {
        stmt.bindLong(1, value.getConversationId());
        stmt.bindLong(2, value.getUserId());
      }
    };
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Message` (`id`,`text`,`createdAt`,`userId`) VALUES (?,?,?,?)";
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
    this.__insertionAdapterOfConversationMessageJoin = new EntityInsertionAdapter<ConversationMessageJoin>(__db) {
      @Override
      public String createQuery() {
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
    // OR IGNORE keeps a stored user as it is, so changed names or photo reach the table only
    // through updateUser.
    this.__insertionAdapterOfChatUser = new EntityInsertionAdapter<ChatUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ChatUser` (`id`,`firstName`,`lastName`,`photo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUser value) {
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
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
      }
    };
    // Rewrites every column of the row whose id matches. Position 9 repeats the id for the WHERE
    // clause, so the id itself cannot change through this adapter.
    this.__updateAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Conversation` SET `conversation_key` = ?,`id` = ?,`lastMessageId` = ?,`readAt` = ?,`updatedAt` = ?,`title` = ?,`photo` = ?,`creatorId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        stmt.bindLong(2, value.getId());
        if (value.getLastMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastMessageId());
        }
        if (value.getReadAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getReadAt().getTime());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdatedAt().getTime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoto());
        }
        stmt.bindLong(8, value.getCreatorId());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__updateAdapterOfChatUser = new EntityDeletionOrUpdateAdapter<ChatUser>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the conversation update: all four columns are set, and the id bound at
        // position 5 selects the row.
        return "UPDATE OR ABORT `ChatUser` SET `id` = ?,`firstName` = ?,`lastName` = ?,`photo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUser value) {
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
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long saveConversation(final Conversation conversation) {
    // Room's guard against running this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfConversation.insertAndReturnId(conversation);
      // Without this call, the endTransaction in finally rolls the insert back; that is what
      // happens when the insert throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long storeUser(final ChatUser entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with saveConversation, a user that clashes with a stored row yields -1 and the stored
      // row stays.
      final long _result = __insertionAdapterOfChatUser.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeConversationUserJoins(final List<ConversationUserJoin> map) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction; clashing joins are skipped by OR IGNORE
      // rather than failing the batch.
      __insertionAdapterOfConversationUserJoin.insert(map);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConversation(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id; when no row has that id nothing changes and no error is raised. A
      // constraint violation aborts, throws, and rolls back.
      __updateAdapterOfConversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final ChatUser entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeMessages(final List<Message> list) {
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
      // With REPLACE, a clashing join row is rewritten instead of failing the batch.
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
      // A message that clashes with a stored one leaves the stored text and date as they were.
      __insertionAdapterOfMessage_1.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Message>> loadMessages(final long chatId) {
    // Newest message first; the join limits rows to messages linked to chatId.
    final String _sql = "select message.* from message inner join ConversationMessageJoin on message.id = ConversationMessageJoin.messageId where ConversationMessageJoin.conversationId=? order by message.createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    // The true flag runs each query in a transaction. The Flowable queries again and emits
    // whenever the message or ConversationMessageJoin table changes.
    return RxRoom.createFlowable(__db, true, new String[]{"message","ConversationMessageJoin"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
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
        // Returns the pooled statement only when the callable is garbage collected, because each
        // query after a table change reuses it.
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
        // Each page runs the same statement with LIMIT and OFFSET added, and convertRows maps it
        // through __readMessages. A change to either listed table invalidates the data source.
        return new LimitOffsetDataSource<Message>(__db, _statement, true, true, "message","ConversationMessageJoin") {
          @Override
          protected List<Message> convertRows(Cursor cursor) {
            return __readMessages(cursor);
          }
        };
      }
    };
  }

  @Override
  public void saveConversations(final List<Conversation> conversations) {
    // Runs the inherited implementation inside one transaction, so any write it makes through this
    // DAO nests in it. Those writes commit together, or roll back together if it throws.
    __db.beginTransaction();
    try {
      super.saveConversations(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConversation(final Conversation conversation) {
    // Same all-or-nothing wrapping as saveConversations.
    __db.beginTransaction();
    try {
      super.insertConversation(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeMessages(final long conversationId, final List<Message> list) {
    // Same all-or-nothing wrapping as saveConversations.
    __db.beginTransaction();
    try {
      super.storeMessages(conversationId, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, ConversationWithLastMessageQuery> loadConversations(final String key) {
    // A null key binds NULL, and because = NULL is never true in SQL the query then returns no
    // conversations. Rows come most recently read first.
    final String _sql = "SELECT * FROM conversation c WHERE c.conversation_key = ? ORDER BY c.readAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return new DataSource.Factory<Integer, ConversationWithLastMessageQuery>() {
      @Override
      public LimitOffsetDataSource<ConversationWithLastMessageQuery> create() {
        // Lists the join, message and user tables as well as conversation, so a change to any
        // related row invalidates the paged data.
        return new LimitOffsetDataSource<ConversationWithLastMessageQuery>(__db, _statement, true, true, "ConversationMessageJoin","Message","ConversationUserJoin","ChatUser","conversation") {
          @Override
          protected List<ConversationWithLastMessageQuery> convertRows(Cursor cursor) {
            // For each page, the conversations are mapped and every id gets an empty message list
            // and user list; then one query per relation fills them. The lists must exist first,
            // because the fetch helpers add only to ids already present as keys.
            final List<Conversation> _conversations = __readConversations(cursor);
            final LongSparseArray<ArrayList<Message>> _collectionConversationsJoin = new LongSparseArray<ArrayList<Message>>();
            final LongSparseArray<ArrayList<ConversationUserJoinQuery>> _collectionUsersJoin = new LongSparseArray<ArrayList<ConversationUserJoinQuery>>();
            for (Conversation _conversation : _conversations) {
              _collectionConversationsJoin.put(_conversation.getId(), new ArrayList<Message>());
              _collectionUsersJoin.put(_conversation.getId(), new ArrayList<ConversationUserJoinQuery>());
            }
            __fetchRelationshipMessageAsccDranovikChatModelMessage(_collectionConversationsJoin);
            __fetchRelationshipConversationUserJoinAsccDranovikChatModelConversationUserJoinQuery(_collectionUsersJoin);
            final List<ConversationWithLastMessageQuery> _result = new ArrayList<ConversationWithLastMessageQuery>(_conversations.size());
            for (Conversation _conversation : _conversations) {
              // Every id was given a list beforehand, so each conversation gets one; it is empty
              // when it has no messages or users.
              _result.add(new ConversationWithLastMessageQuery(_collectionConversationsJoin.get(_conversation.getId()), _collectionUsersJoin.get(_conversation.getId()), _conversation));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Flowable<List<ConversationWithMessagesQuery>> loadConversation(final long id) {
    // Reads the conversation with the given id together with its users, but not its messages.
    final String _sql = "SELECT * FROM conversation c WHERE c.id = ? ORDER BY c.updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Message tables are not observed, so a new message alone does not make this Flowable emit.
    return RxRoom.createFlowable(__db, true, new String[]{"ConversationUserJoin","ChatUser","conversation"}, new Callable<List<ConversationWithMessagesQuery>>() {
      @Override
      public List<ConversationWithMessagesQuery> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Conversation> _conversations = __readConversations(_cursor);
            final LongSparseArray<ArrayList<ConversationUserJoinQuery>> _collectionUsersJoin = new LongSparseArray<ArrayList<ConversationUserJoinQuery>>();
            for (Conversation _conversation : _conversations) {
              _collectionUsersJoin.put(_conversation.getId(), new ArrayList<ConversationUserJoinQuery>());
            }
            __fetchRelationshipConversationUserJoinAsccDranovikChatModelConversationUserJoinQuery(_collectionUsersJoin);
            final List<ConversationWithMessagesQuery> _result = new ArrayList<ConversationWithMessagesQuery>(_conversations.size());
            for (Conversation _conversation : _conversations) {
              _result.add(new ConversationWithMessagesQuery(_collectionUsersJoin.get(_conversation.getId()), _conversation));
            }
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
        _statement.release();
      }
    });
  }

  // Dates are converted inline with getTime and new Date(long), so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Column positions are looked up by name once per cursor and throw if a column is missing. A
  // NULL conversation_key becomes an empty string, while NULL lastMessageId, times, title and
  // photo stay null.
  private List<Conversation> __readConversations(final Cursor _cursor) {
    final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_key");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
    final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
    final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
    final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Conversation _item = new Conversation();
      _item.setKey(_cursor.isNull(_cursorIndexOfConversationKey) ? "" : _cursor.getString(_cursorIndexOfConversationKey));
      _item.setId(_cursor.getLong(_cursorIndexOfId));
      _item.setLastMessageId(_cursor.isNull(_cursorIndexOfLastMessageId) ? null : _cursor.getLong(_cursorIndexOfLastMessageId));
      _item.setReadAt(_cursor.isNull(_cursorIndexOfReadAt) ? null : new Date(_cursor.getLong(_cursorIndexOfReadAt)));
      _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : new Date(_cursor.getLong(_cursorIndexOfUpdatedAt)));
      _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
      _item.setPhoto(_cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto));
      _item.setCreatorId(_cursor.getLong(_cursorIndexOfCreatorId));
      _result.add(_item);
    }
    return _result;
  }

  private List<Message> __readMessages(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Message _item = new Message();
      _item.setId(_cursor.getLong(_cursorIndexOfId));
      // NULL text becomes an empty string. A NULL createdAt becomes the time the row is read, so
      // two reads of the same row can give different dates.
      _item.setText(_cursor.isNull(_cursorIndexOfText) ? "" : _cursor.getString(_cursorIndexOfText));
      _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? new Date() : new Date(_cursor.getLong(_cursorIndexOfCreatedAt)));
      _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
      _result.add(_item);
    }
    return _result;
  }

  // Builds the prefix, one placeholder per map key, then the suffix, and binds the keys in the
  // map's index order. For example, keys 7, 9 and 12 give IN (?,?,?) bound to 7, 9 and 12. The
  // caller must release the statement.
  private RoomSQLiteQuery __acquireInQuery(final String _prefix, final String _suffix, final LongSparseArray<?> _map) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_prefix);
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(_suffix);
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    return _stmt;
  }

  private void __fetchRelationshipMessageAsccDranovikChatModelMessage(
      final LongSparseArray<ArrayList<Message>> _map) {
    // No keys means nothing to fetch, so no query runs and no statement is acquired.
    if (_map.isEmpty()) {
      return;
    }
    final RoomSQLiteQuery _stmt = __acquireInQuery("SELECT `Message`.`id` AS `id`,`Message`.`text` AS `text`,`Message`.`createdAt` AS `createdAt`,`Message`.`userId` AS `userId`,_junction.`conversationId` FROM `ConversationMessageJoin` AS _junction INNER JOIN `Message` ON (_junction.`messageId` = `Message`.`id`) WHERE _junction.`conversationId` IN (", ")", _map);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // conversationId is the fifth selected column, so it is read by its position, index 4.
      final int _itemKeyIndex = 4;
      // __readMessages reads the cursor to its end, so the cursor is rewound to before the first
      // row and walked again. _position pairs each row with the message parsed from it.
      final List<Message> _messages = __readMessages(_cursor);
      _cursor.moveToPosition(-1);
      int _position = 0;
      while (_cursor.moveToNext()) {
        final ArrayList<Message> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        // Rows whose conversation id has no list are skipped, but _position still advances to stay
        // aligned with _messages.
        if (_tmpRelation != null) {
          _tmpRelation.add(_messages.get(_position));
        }
        _position++;
      }
    } finally {
      _cursor.close();
      // The statement from __acquireInQuery is released after the cursor closes, even when reading
      // fails.
      _stmt.release();
    }
  }

  // Makes two passes over the join rows. The first collects each distinct userId as a key with an
  // empty list and fetches those users in one query. The second rewinds and adds one
  // ConversationUserJoinQuery per join row to its conversation's list.
  private void __fetchRelationshipConversationUserJoinAsccDranovikChatModelConversationUserJoinQuery(
      final LongSparseArray<ArrayList<ConversationUserJoinQuery>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final RoomSQLiteQuery _stmt = __acquireInQuery("SELECT `conversationId`,`userId` FROM `ConversationUserJoin` WHERE `conversationId` IN (", ")", _map);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final LongSparseArray<ArrayList<ChatUser>> _collectionUsers = new LongSparseArray<ArrayList<ChatUser>>();
      while (_cursor.moveToNext()) {
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        // A user in several conversations gets one key, so it is fetched once.
        if (_collectionUsers.get(_tmpUserId) == null) {
          _collectionUsers.put(_tmpUserId, new ArrayList<ChatUser>());
        }
      }
      // Must run before the second pass, which reads the filled user lists.
      __fetchRelationshipChatUserAsccDranovikChatModelChatUser(_collectionUsers);
      _cursor.moveToPosition(-1);
      while (_cursor.moveToNext()) {
        final ArrayList<ConversationUserJoinQuery> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfConversationId));
        if (_tmpRelation != null) {
          final ConversationUserJoin _tmpJoin = new ConversationUserJoin(_cursor.getLong(_cursorIndexOfConversationId), _cursor.getLong(_cursorIndexOfUserId));
          // The user list is the one filled by the ChatUser fetch; it is empty when no ChatUser
          // row has that id.
          _tmpRelation.add(new ConversationUserJoinQuery(_tmpJoin, _collectionUsers.get(_tmpJoin.getUserId())));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Adds each found user to the list under its id. NULL names and photo become empty strings, and
  // ids with no ChatUser row keep an empty list.
  private void __fetchRelationshipChatUserAsccDranovikChatModelChatUser(
      final LongSparseArray<ArrayList<ChatUser>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final RoomSQLiteQuery _stmt = __acquireInQuery("SELECT `id`,`firstName`,`lastName`,`photo` FROM `ChatUser` WHERE `id` IN (", ")", _map);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      while (_cursor.moveToNext()) {
        final ArrayList<ChatUser> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfId));
        if (_tmpRelation != null) {
          _tmpRelation.add(new ChatUser(_cursor.getLong(_cursorIndexOfId),
              _cursor.isNull(_cursorIndexOfFirstName) ? "" : _cursor.getString(_cursorIndexOfFirstName),
              _cursor.isNull(_cursorIndexOfLastName) ? "" : _cursor.getString(_cursorIndexOfLastName),
              _cursor.isNull(_cursorIndexOfPhoto) ? "" : _cursor.getString(_cursorIndexOfPhoto)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
