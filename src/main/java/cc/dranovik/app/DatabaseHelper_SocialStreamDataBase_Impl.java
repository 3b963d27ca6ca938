/*
 * Room database implementation that manages a single SocialStreamItem table at schema version 1.
 * createOpenHelper builds a RoomOpenHelper delegate to create, drop, validate and open the schema,
 * then passes it to the SQLite open helper factory from the configuration. onOpen stores the
 * database and starts invalidation tracking before any registered callbacks run. The invalidation
 * tracker observes only SocialStreamItem, clearAllTables empties that table in a transaction, and
 * getSocialStreamItemsDao lazily creates one DAO per database instance.
 */
package cc.dranovik.app;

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
 * Concrete database of one event's social stream: the SocialStreamItem table, with each item's user
 * flattened into the user_ columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseHelper_SocialStreamDataBase_Impl extends DatabaseHelper.SocialStreamDataBase {
  // Volatile so the unlocked read in getSocialStreamItemsDao sees a fully constructed DAO that
  // another thread published inside the synchronized block.
  private volatile DatabaseHelper.SocialStreamItemsDao _socialStreamItemsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The hash strings passed after the delegate must match the value
    // createAllTables writes to room_master_table, because RoomOpenHelper compares them on later
    // opens to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only primary key, so a second item with the same id conflicts. The user_
        // columns are nullable, so an item without a user stores nulls in all four. This column
        // list must stay in step with the expectations in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SocialStreamItem` (`timeStamp` INTEGER NOT NULL, `id` TEXT NOT NULL, `text` TEXT, `createdAt` INTEGER, `image` TEXT, `deleted` INTEGER NOT NULL, `isVideo` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `type` TEXT, `shortCode` TEXT, `user_id` TEXT, `user_name` TEXT, `user_fullName` TEXT, `user_profileImage` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. INSERT OR REPLACE rewrites that single row instead of
        // adding a duplicate when tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1c3a0e9b8d47c2a6e4d1b07f93c2aa')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration is allowed. Registered callbacks are told only after
        // the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `SocialStreamItem`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be assigned before the invalidation tracker is initialised and before
        // user onOpen callbacks run, so that both can use it.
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
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, an affinity, a not-null flag, a primary key position and a
        // default value. id has position 1 and every other column has 0, matching PRIMARY
        // KEY(`id`) in the create statement.
        final HashMap<String, TableInfo.Column> _columnsSocialStreamItem = new HashMap<String, TableInfo.Column>(14);
        _columnsSocialStreamItem.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("shortCode", new TableInfo.Column("shortCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("user_fullName", new TableInfo.Column("user_fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialStreamItem.put("user_profileImage", new TableInfo.Column("user_profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialStreamItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialStreamItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialStreamItem = new TableInfo("SocialStreamItem", _columnsSocialStreamItem, _foreignKeysSocialStreamItem, _indicesSocialStreamItem);
        final TableInfo _existingSocialStreamItem = TableInfo.read(_db, "SocialStreamItem");
        // The check fails on any difference in column, type, nullability, key position, foreign
        // key or index. The message it returns lists the expected and found table descriptions
        // side by side.
        if (! _infoSocialStreamItem.equals(_existingSocialStreamItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SocialStreamItem(cc.dranovik.app.backend.models.SocialStreamItem).\n"
                  + " Expected:\n" + _infoSocialStreamItem + "\n"
                  + " Found:\n" + _existingSocialStreamItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f1c3a0e9b8d47c2a6e4d1b07f93c2aa", "5f1c3a0e9b8d47c2a6e4d1b07f93c2aa");
    // The database file name comes straight from the configuration, and the callback built above
    // handles every lifecycle event.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are registered, so only writes to SocialStreamItem notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SocialStreamItem");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below do blocking I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SocialStreamItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing after endTransaction moves the deleted pages out of the write-ahead log.
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's required converter classes are listed here so Room can check them against the
    // converters supplied in the configuration.
    _typeConvertersMap.put(DatabaseHelper.SocialStreamItemsDao.class, DatabaseHelperSocialStreamItemsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // An empty set means no auto-migration specs are needed.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list means version changes depend only on migrations supplied in the configuration,
    // or on destructive recreation.
    return Arrays.asList();
  }

  @Override
  public DatabaseHelper.SocialStreamItemsDao getSocialStreamItemsDao() {
    // This is the lock-free fast path. Inside the lock the null check is repeated, so if two
    // threads race past the first check, only one DAO is created and both get it.
    if (_socialStreamItemsDao != null) {
      return _socialStreamItemsDao;
    } else {
      synchronized(this) {
        if(_socialStreamItemsDao == null) {
          _socialStreamItemsDao = new DatabaseHelperSocialStreamItemsDao_Impl(this);
        }
        return _socialStreamItemsDao;
      }
    }
  }
}
