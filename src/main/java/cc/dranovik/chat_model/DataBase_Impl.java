/*
 * Opens the chat database at schema version 12 and hands out its two DAOs. createOpenHelper builds
 * a RoomOpenHelper delegate whose hooks create, drop, open and check the five tables, and passes
 * the resulting callback to the open helper factory from the configuration. The invalidation
 * tracker watches the same five tables, so observable queries such as those in MessageDao_Impl
 * re-run after writes. Each DAO is created lazily, once per database object, and receives this
 * database as its connection.
 */
package cc.dranovik.chat_model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete chat database for schema version 12: conversations, messages, chat users and the two
 * join tables that tie users and messages to conversations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // Set lazily by getConversationDao. It is volatile so the unlocked fast-path read sees a fully
  // constructed instance.
  private volatile ConversationDao _conversationDao;

  // Set lazily by getMessagesDao, under the same rules as _conversationDao.
  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 12 with the version stored in the file to decide whether to
    // create or migrate. The identity hash passed after the delegate is given as both current and
    // legacy hash, and it must match the value written to room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is the key. conversation_key and creatorId are required; lastMessageId, readAt,
        // updatedAt, title and photo may be NULL, and onValidateSchema expects exactly this
        // nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`conversation_key` TEXT NOT NULL, `id` INTEGER NOT NULL, `lastMessageId` INTEGER, `readAt` INTEGER, `updatedAt` INTEGER, `title` TEXT, `photo` TEXT, `creatorId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both join tables use composite keys, so a user or a message can be linked to a given
        // conversation only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationUserJoin` (`conversationId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`conversationId`, `userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationMessageJoin` (`conversationId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, PRIMARY KEY(`conversationId`, `messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatUser` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `photo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The master table holds the schema identity hash in one fixed row. INSERT OR REPLACE
        // keeps it a single row, and on later opens the stored value must equal the hash given to
        // RoomOpenHelper, or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c2e5d71b04f4a6e93d1c7a5e0b2f468')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables. room_master_table stays, because createAllTables
        // overwrites its row anyway.
        _db.execSQL("DROP TABLE IF EXISTS `Conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationUserJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationMessageJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatUser`");
        // mCallbacks is null when no callbacks were registered. Callbacks are told only after
        // every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so callbacks see the finished schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle for RoomDatabase and sets up the tracker on it before user
        // callbacks run, so those callbacks can already query through the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS content-sync triggers before migrations run. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in a fixed order. For each, an expected TableInfo is built from the
        // entity definition and compared with the live table. The first mismatch returns a failed
        // result at once, so later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(8);
        _columnsConversation.put("conversation_key", new TableInfo.Column("conversation_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fourth argument is the position in the primary key. Here 1 makes id the only key
        // column; 0 means the column is not part of the key.
        _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastMessageId", new TableInfo.Column("lastMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("readAt", new TableInfo.Column("readAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the live table must have none for equals to
        // hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        // TableInfo.read inspects the table actually on disk. A missing table reads as having no
        // columns, so the comparison fails.
        final TableInfo _existingConversation = TableInfo.read(_db, "Conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          // The message names the table and entity class and prints both descriptions.
          // RoomOpenHelper turns a failed result into an exception while opening.
          return new RoomOpenHelper.ValidationResult(false, "Conversation(cc.dranovik.chat_model.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(4);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(cc.dranovik.chat_model.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsConversationUserJoin = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 form the composite key (conversationId, userId) in the same order as
        // the PRIMARY KEY in createAllTables. Swapping them would fail validation.
        _columnsConversationUserJoin.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationUserJoin.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationUserJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationUserJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationUserJoin = new TableInfo("ConversationUserJoin", _columnsConversationUserJoin, _foreignKeysConversationUserJoin, _indicesConversationUserJoin);
        final TableInfo _existingConversationUserJoin = TableInfo.read(_db, "ConversationUserJoin");
        if (! _infoConversationUserJoin.equals(_existingConversationUserJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationUserJoin(cc.dranovik.chat_model.ConversationUserJoin).\n"
                  + " Expected:\n" + _infoConversationUserJoin + "\n"
                  + " Found:\n" + _existingConversationUserJoin);
        }
        final HashMap<String, TableInfo.Column> _columnsConversationMessageJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsConversationMessageJoin.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationMessageJoin.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationMessageJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationMessageJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationMessageJoin = new TableInfo("ConversationMessageJoin", _columnsConversationMessageJoin, _foreignKeysConversationMessageJoin, _indicesConversationMessageJoin);
        final TableInfo _existingConversationMessageJoin = TableInfo.read(_db, "ConversationMessageJoin");
        if (! _infoConversationMessageJoin.equals(_existingConversationMessageJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationMessageJoin(cc.dranovik.chat_model.ConversationMessageJoin).\n"
                  + " Expected:\n" + _infoConversationMessageJoin + "\n"
                  + " Found:\n" + _existingConversationMessageJoin);
        }
        final HashMap<String, TableInfo.Column> _columnsChatUser = new HashMap<String, TableInfo.Column>(4);
        _columnsChatUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUser.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatUser = new TableInfo("ChatUser", _columnsChatUser, _foreignKeysChatUser, _indicesChatUser);
        final TableInfo _existingChatUser = TableInfo.read(_db, "ChatUser");
        if (! _infoChatUser.equals(_existingChatUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatUser(cc.dranovik.chat_model.ChatUser).\n"
                  + " Expected:\n" + _infoChatUser + "\n"
                  + " Found:\n" + _existingChatUser);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c2e5d71b04f4a6e93d1c7a5e0b2f468", "8c2e5d71b04f4a6e93d1c7a5e0b2f468");
    // The database file name comes from configuration.name. The concrete SQLite implementation
    // comes from the factory in the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so invalidation is keyed directly on the five
    // table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Conversation","Message","ConversationUserJoin","ConversationMessageJoin","ChatUser");
  }

  @Override
  public void clearAllTables() {
    // A call on the main thread is rejected before any work starts.
    super.assertNotMainThread();
    // Getting the writable database may first open and migrate the file.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All five deletes share one transaction, so a failure part way leaves every table
      // unchanged.
      _db.execSQL("DELETE FROM `Conversation`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `ConversationUserJoin`");
      _db.execSQL("DELETE FROM `ConversationMessageJoin`");
      _db.execSQL("DELETE FROM `ChatUser`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. The checkpoint flushes the write-ahead log into the main file.
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. MessageDao_Impl
    // reports none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ConversationDao getConversationDao() {
    // Double-checked locking. The unlocked read serves the usual case, and the second null check
    // inside the lock stops two threads from each creating a DAO.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public MessageDao getMessagesDao() {
    // Same lazy pattern as getConversationDao, locked on the same monitor.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
