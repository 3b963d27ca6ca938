/*
 * Defines the on-device SQLite schema for events and wires it into Room. The schema covers live
 * questions and their likes; exhibitors with their categories and notes; a nested agenda of days,
 * blocks, tracks and lectures; prelegents and their categories; and meetings, places, participants
 * and users. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, checks and
 * opens that schema on each connection. createInvalidationTracker lists every table and view so
 * that writes reach observers of queries that read them. clearAllTables empties all tables in one
 * transaction and then compacts the file. The four DAO getters each build their implementation
 * once per database object, on first use, and return that same instance afterwards.
 */
package cc.dranovik.app.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cc.dranovik.app.model.meetings.MeetingsDao;
import cc.dranovik.app.model.meetings.MeetingsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class behind the abstract EventsDatabase. The abstract class declares the DAO
 * accessors; this class supplies the table definitions, the open-helper callback, the change
 * tracker and the lazily built DAO instances. Anything that changes a table must be kept in step
 * in four places here: the CREATE statement, the DROP list, the expected TableInfo in
 * onValidateSchema, and the table lists in createInvalidationTracker and clearAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDatabase_Impl extends EventsDatabase {
  // Cached DAO, null until exhibitorCategoryDao() first runs. It is volatile so that a thread
  // seeing it non-null also sees a fully constructed object, which the unlocked first check in the
  // getter relies on.
  private volatile ExhibitorCategoryDao _exhibitorCategoryDao;

  // Cached schedule DAO. It starts null and is set once under the database lock by scheduleDao();
  // volatile for the same unlocked fast-path read.
  private volatile ScheduleDao _scheduleDao;

  // Cached live-question DAO, filled on the first call to liveQuestionDao() and never reset
  // afterwards. It is volatile so the unlocked read in the getter is sound.
  private volatile LiveQuestionDao _liveQuestionDao;

  // Cached meetings DAO, whose interface and implementation sit in the meetings subpackage. It is
  // lazily filled and volatile like the other three.
  private volatile MeetingsDao _meetingsDao;

  // Room calls this once while setting up the database, and every later connection is opened
  // through the returned helper. The callback built here decides, whenever the file is opened,
  // whether to create the schema from scratch, run migrations, or check that the existing tables
  // still match what the entities expect.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 47. RoomOpenHelper compares that number with the
    // version stored in the file to choose between creating the schema and running migrations. The
    // two strings passed after the delegate are compared with room_master_table on open. The first
    // one is the same value createAllTables writes there, so a freshly created file passes that
    // identity check straight away.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(47) {
      // Runs on a file that has no schema yet, and again after dropAllTables when Room rebuilds
      // destructively. Statements run in the order shown. Each table uses IF NOT EXISTS, so
      // running over existing tables leaves them and their rows untouched. The two views further
      // down have no such guard.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per (user_id, question_id) pair, so inserting the same pair again conflicts
        // instead of adding a second like. Soft removal is carried in is_deleted, which the
        // LiveQuestion view filters on. The foreign key to live_question uses NO ACTION, so with
        // enforcement on, a question cannot be deleted while like rows still point at it. SQLite
        // accepts a foreign key naming a table not yet created, which is why this table can come
        // before live_question.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_question_like` (`question_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `question_id`), FOREIGN KEY(`question_id`) REFERENCES `live_question`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Questions keyed by their own id, with no foreign keys. created_at, display_date and
        // updated_at are the only nullable columns, so every other column, including status and
        // user_display_name, must be supplied on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_question` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `event_id` INTEGER NOT NULL, `qa_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `user_display_name` TEXT NOT NULL, `created_at` INTEGER, `display_date` INTEGER, `incognito` INTEGER NOT NULL, `status` TEXT NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`id`))");
        // Categories keyed by id. category_sort and the event id are NOT NULL, while name, color
        // and both timestamps may be null. Rows here are the parents that exhibitor_category_join
        // points at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_categories` (`id` INTEGER NOT NULL, `category_name` TEXT, `exhibitor_categories_event_id` INTEGER NOT NULL, `color` TEXT, `category_sort` INTEGER NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`id`))");
        // Exhibitors keyed by exhibitor_id. Apart from the key, only exhibitors_event_id,
        // exhibitors_sort and boothEnabled are NOT NULL. All booth_ columns are nullable, so a row
        // can hold no booth data at all even while boothEnabled holds a value. The two map
        // coordinates are stored as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitors` (`exhibitor_id` INTEGER NOT NULL, `exhibitor_name` TEXT, `exhibitors_event_id` INTEGER NOT NULL, `logo` TEXT, `exhibitors_sort` INTEGER NOT NULL, `exhibitors_email` TEXT, `exhibitors_description` TEXT, `exhibitors_facebook_url` TEXT, `exhibitors_twitter_url` TEXT, `exhibitors_linkedin_url` TEXT, `exhibitors_website` TEXT, `exhibitors_photos` TEXT, `exhibitors_map` TEXT, `exhibitors_phone` TEXT, `exhibitors_map_x` REAL, `exhibitors_map_y` REAL, `exhibitors_position` TEXT, `indoorway_id` TEXT, `exhibitors_video_url` TEXT, `meetingFormEnabled` INTEGER, `boothEnabled` INTEGER NOT NULL, `materialsUrl` TEXT, `booth_exhibitorId` INTEGER, `booth_eventId` INTEGER, `booth_url` TEXT, `booth_isActive` INTEGER, `booth_startDate` INTEGER, `booth_endDate` INTEGER, PRIMARY KEY(`exhibitor_id`))");
        // Many-to-many link between exhibitors and categories, keyed by the pair so each link
        // appears once. Both foreign keys cascade on delete: removing exhibitor 3 or category 8
        // also removes every link row naming it. This cascade only happens because onOpen switches
        // foreign keys on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_category_join` (`exhibitorId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`exhibitorId`, `categoryId`), FOREIGN KEY(`categoryId`) REFERENCES `exhibitor_categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`exhibitorId`) REFERENCES `exhibitors`(`exhibitor_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // exhibitor_note_id is both the primary key and the foreign key to
        // exhibitors.exhibitor_id. Each exhibitor therefore has at most one note row, keyed by
        // that exhibitor's own id, and the note is removed by cascade when the exhibitor is
        // deleted. The deleted column is a separate NOT NULL integer kept on the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_notes` (`title` TEXT NOT NULL, `note` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `eventId` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `exhibitor_note_id` INTEGER NOT NULL, PRIMARY KEY(`exhibitor_note_id`), FOREIGN KEY(`exhibitor_note_id`) REFERENCES `exhibitors`(`exhibitor_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Top of the agenda chain: agenda_days points here through scheduleId, agenda_block to
        // days, agenda_track to blocks, and track_lecture to tracks, each with ON DELETE CASCADE.
        // Deleting one agenda row removes its days, their blocks, their tracks and the matching
        // track_lecture links in one statement. agenda_lecture rows have no foreign key, so they
        // stay.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda` (`id` INTEGER NOT NULL, `sortTracksAlphabetic` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Days keyed by dayId. With foreign keys enforced, scheduleId must name an existing agenda
        // id. start and end are nullable, so a day can exist without a time range, while title and
        // showDate are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda_days` (`dayId` INTEGER NOT NULL, `title` TEXT NOT NULL, `start` INTEGER, `end` INTEGER, `showDate` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, PRIMARY KEY(`dayId`), FOREIGN KEY(`scheduleId`) REFERENCES `agenda`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Blocks belong to a day through dayId and may leave start and end null. The dayId column
        // name matches the parent's key name, which is why the foreign key reads dayId to dayId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda_block` (`blockId` INTEGER NOT NULL, `start` INTEGER, `end` INTEGER, `dayId` INTEGER NOT NULL, PRIMARY KEY(`blockId`), FOREIGN KEY(`dayId`) REFERENCES `agenda_days`(`dayId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Tracks belong to a block through blockId. blockStartDate and blockEndDate sit on the
        // track row itself and may be null. color is an INTEGER here, unlike the TEXT color
        // columns of the two category tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda_track` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `blockStartDate` INTEGER, `blockEndDate` INTEGER, `blockId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`blockId`) REFERENCES `agenda_block`(`blockId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The widest agenda table, with no foreign keys: lectures reach tracks only through
        // track_lecture and prelegents only through lecture_prelegents. Backquotes let SQL
        // keywords such as end and limit serve as column names. Only start, end, description and
        // comment may be null. Every insert must therefore supply all flags, counts, qa fields and
        // the virtual_meeting_ group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda_lecture` (`id` INTEGER NOT NULL, `start` INTEGER, `end` INTEGER, `title` TEXT NOT NULL, `description` TEXT, `rate` INTEGER NOT NULL, `myLecture` INTEGER NOT NULL, `type` TEXT NOT NULL, `span` INTEGER NOT NULL, `endTrackId` INTEGER NOT NULL, `startTrackId` INTEGER NOT NULL, `comment` TEXT, `qaEnabled` INTEGER NOT NULL, `limited` INTEGER NOT NULL, `attendeesCount` INTEGER NOT NULL, `limit` INTEGER NOT NULL, `videoStreamConfigured` INTEGER NOT NULL, `videoStreamVisibleAlways` INTEGER NOT NULL, `videoStreamVisible30minBefore` INTEGER NOT NULL, `qaId` INTEGER NOT NULL, `qaBeforeLecture` INTEGER NOT NULL, `showInActivities` INTEGER NOT NULL, `hideInSchedule` INTEGER NOT NULL, `qaStart` INTEGER NOT NULL, `qaEnd` INTEGER NOT NULL, `qaName` TEXT NOT NULL, `qaIncognito` INTEGER NOT NULL, `virtual_meeting_url` TEXT NOT NULL, `virtual_meeting_playStoreId` TEXT NOT NULL, `virtual_meeting_visible` INTEGER NOT NULL, `virtual_meeting_service` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Prelegents keyed by id. The name, company, position, photo and bio text columns are NOT
        // NULL, while the four URL columns may be null. Both prelegent_category_join and
        // lecture_prelegents reference this table, so deleting a prelegent cascades into both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda_prelegent` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `currentCompany` TEXT NOT NULL, `currentPosition` TEXT NOT NULL, `photo` TEXT NOT NULL, `bio` TEXT NOT NULL, `sort` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `facebookUrl` TEXT, `twitterUrl` TEXT, `linkedinUrl` TEXT, `instagramUrl` TEXT, PRIMARY KEY(`id`))");
        // Categories for prelegents, keyed by prelegent_category_id. They have the same shape as
        // exhibitor_categories except that there is no event id column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda_prelegent_category` (`prelegent_category_id` INTEGER NOT NULL, `agenda_prelegent_category_name` TEXT, `color` TEXT, `category_sort` INTEGER NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`prelegent_category_id`))");
        // Link table keyed by (prelegentId, categoryId). Deleting either the prelegent or the
        // category cascades to its link rows, so no link can outlive either side while enforcement
        // is on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prelegent_category_join` (`prelegentId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`prelegentId`, `categoryId`), FOREIGN KEY(`prelegentId`) REFERENCES `agenda_prelegent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `agenda_prelegent_category`(`prelegent_category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Links lectures to prelegents, with a prelegent_order for each pair. The pair is the key,
        // so a prelegent appears at most once per lecture, and deleting either side cascades here.
        // prelegent_order has no uniqueness rule, so two prelegents of one lecture may share an
        // order value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lecture_prelegents` (`lectureId` INTEGER NOT NULL, `prelegentId` INTEGER NOT NULL, `prelegent_order` INTEGER NOT NULL, PRIMARY KEY(`lectureId`, `prelegentId`), FOREIGN KEY(`lectureId`) REFERENCES `agenda_lecture`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`prelegentId`) REFERENCES `agenda_prelegent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Links tracks to lectures, keyed by (trackId, lectureId), so one lecture can sit in
        // several tracks. Deleting a track, including through the agenda cascade, removes only
        // these link rows and never the lecture itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track_lecture` (`trackId` INTEGER NOT NULL, `lectureId` INTEGER NOT NULL, PRIMARY KEY(`trackId`, `lectureId`), FOREIGN KEY(`lectureId`) REFERENCES `agenda_lecture`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `agenda_track`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Meetings keyed by id, with no foreign keys of their own. The creator_ and place_ column
        // groups are entirely nullable, so a row may carry neither group, while the creatorId and
        // placeId columns beside them are NOT NULL. Deleting a meeting cascades to the
        // meeting_place and participant rows that point at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meeting` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `type` TEXT, `message` TEXT, `isCancelled` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `placeOther` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `onlineMeeting` INTEGER NOT NULL, `creator_id` INTEGER, `creator_first_name` TEXT, `creator_last_name` TEXT, `creator_email` TEXT, `creator_photo` TEXT, `creator_description` TEXT, `creator_language` TEXT, `creator_country` TEXT, `creator_location` TEXT, `creator_company` TEXT, `creator_linkedin_profile_url` TEXT, `creator_facebook_profile_url` TEXT, `creator_gender` TEXT, `creator_yearBirth` TEXT, `creator_about` TEXT, `creator_created_at` TEXT, `creator_updated_at` TEXT, `creator_enable_notifications` INTEGER, `creator_staff` INTEGER, `creator_basic` INTEGER, `creator_country_name` TEXT, `creator_city` TEXT, `creator_current_position` TEXT, `creator_current_company` TEXT, `creator_phone` TEXT, `creator_recommned` INTEGER, `creator_added` INTEGER, `creator_logo` TEXT, `creator_hasFacebookMerged` INTEGER, `creator_blockedByMe` INTEGER, `creator_kanji` TEXT, `place_id` INTEGER, `place_name` TEXT, `place_sort` INTEGER, `place_mapId` INTEGER, `place_eventId` INTEGER, `place_meetingId` INTEGER, PRIMARY KEY(`id`))");
        // Places each tied to one meeting through meetingId and removed with that meeting. Every
        // column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_place` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `mapId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `meetingId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`meetingId`) REFERENCES `meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // id is declared INTEGER without NOT NULL and is the table's single key column, so SQLite
        // treats it as the rowid. Inserting a null id therefore gets a newly assigned number
        // rather than storing a null key. Only meetingId and blockedByMe are required. meetingId
        // must name an existing meeting, and the row goes when that meeting is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `participant` (`id` INTEGER, `userId` INTEGER, `attendeeId` INTEGER, `status` TEXT, `phone` TEXT, `comment` TEXT, `meetingId` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `current_company` TEXT, `current_position` TEXT, `photo` TEXT, `blockedByMe` INTEGER NOT NULL, `kanji` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`meetingId`) REFERENCES `meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Users keyed by id, with no links to other tables. The column names are the same 31 as
        // the meeting creator_ group without its prefix. Here, though, first_name, last_name and
        // the integer flags are NOT NULL, whereas every creator_ copy is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT, `photo` TEXT, `description` TEXT, `language` TEXT, `country` TEXT, `location` TEXT, `company` TEXT, `linkedin_profile_url` TEXT, `facebook_profile_url` TEXT, `gender` TEXT, `yearBirth` TEXT, `about` TEXT, `created_at` TEXT, `updated_at` TEXT, `enable_notifications` INTEGER NOT NULL, `staff` INTEGER NOT NULL, `basic` INTEGER NOT NULL, `country_name` TEXT, `city` TEXT, `current_position` TEXT, `current_company` TEXT, `phone` TEXT, `recommned` INTEGER NOT NULL, `added` INTEGER NOT NULL, `logo` TEXT, `hasFacebookMerged` INTEGER NOT NULL, `blockedByMe` INTEGER NOT NULL, `kanji` TEXT, PRIMARY KEY(`id`))");
        // Exposes live_question with renamed columns plus a likes count from a correlated
        // subquery. For question 7 with three like rows, one of them having is_deleted = 1, likes
        // comes out as 2. isDeleted is the constant 0 on every row. CREATE VIEW has no IF NOT
        // EXISTS, so this step relies on the view being absent, which holds on a fresh file and
        // after dropAllTables.
        _db.execSQL("CREATE VIEW `LiveQuestion` AS SELECT id, status, event_id AS eventId, qa_id AS agenda_id, user_display_name AS name, text AS question, (SELECT COUNT(*) FROM live_question_like WHERE question_id = live_question.id AND is_deleted = 0) AS likes, 0 AS isDeleted, created_at, updated_at FROM live_question");
        // Renames the live_question_like columns to camelCase without any filter, so soft-deleted
        // likes still appear here, with isDeleted carrying the stored flag.
        _db.execSQL("CREATE VIEW `liveQuestionlike` AS SELECT question_id AS questionId, user_id AS userId, is_deleted AS isDeleted, created_at AS createdAt, updated_at AS updatedAt FROM live_question_like");
        // Holds the schema identity that RoomOpenHelper reads on open. It sits outside the entity
        // tables, so dropAllTables leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity string under a fixed id. INSERT OR REPLACE keeps this at a single
        // row, so running it again overwrites instead of adding. The string must equal the first
        // one passed to RoomOpenHelper below, or the check made on the next open would not match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '419ac4f85a46b83fe743e6410544da77')");
      }

      // Used when Room rebuilds the schema destructively, after which createAllTables runs again.
      // Every statement uses IF EXISTS, so a file that was only partly built can still be cleared.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Views are dropped before the tables they read, so no view is left referring to a table
        // that has gone. This also frees the names for the unguarded CREATE VIEW statements.
        _db.execSQL("DROP VIEW IF EXISTS `LiveQuestion`");
        _db.execSQL("DROP VIEW IF EXISTS `liveQuestionlike`");
        // Tables follow, in the same order in which createAllTables made them.
        _db.execSQL("DROP TABLE IF EXISTS `live_question_like`");
        _db.execSQL("DROP TABLE IF EXISTS `live_question`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitor_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitors`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitor_category_join`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitor_notes`");
        _db.execSQL("DROP TABLE IF EXISTS `agenda`");
        _db.execSQL("DROP TABLE IF EXISTS `agenda_days`");
        _db.execSQL("DROP TABLE IF EXISTS `agenda_block`");
        _db.execSQL("DROP TABLE IF EXISTS `agenda_track`");
        _db.execSQL("DROP TABLE IF EXISTS `agenda_lecture`");
        _db.execSQL("DROP TABLE IF EXISTS `agenda_prelegent`");
        _db.execSQL("DROP TABLE IF EXISTS `agenda_prelegent_category`");
        _db.execSQL("DROP TABLE IF EXISTS `prelegent_category_join`");
        _db.execSQL("DROP TABLE IF EXISTS `lecture_prelegents`");
        _db.execSQL("DROP TABLE IF EXISTS `track_lecture`");
        _db.execSQL("DROP TABLE IF EXISTS `meeting`");
        _db.execSQL("DROP TABLE IF EXISTS `meeting_place`");
        _db.execSQL("DROP TABLE IF EXISTS `participant`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // Registered callbacks learn of the destructive rebuild only after every table is gone.
        // The null check covers a database configured with no callbacks.
        if (mCallbacks != null) {
          // The size is read once before the loop, and callbacks run in list order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after the schema is first created. It only forwards to the registered
      // callbacks, in list order, so they act on the brand-new file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. The order matters: mDatabase is
      // stored first, so the tracker set up below and the callbacks after it see a usable
      // database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement off for each connection unless it is switched on.
        // Without this, the ON DELETE CASCADE links would not remove child rows, and NO ACTION
        // links would not block deleting a live_question that still has likes.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking described by createInvalidationTracker before any callback
        // can write through this connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last, so they see foreign keys enforced and change tracking already in
            // place.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It drops FTS content-sync triggers so that a migration rewriting
      // tables is not tripped by triggers tied to them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the opened file against the expected schema, table by table in creation order, and
      // returns at the first mismatch. The failure message therefore names only that one table,
      // giving both its expected and its found shape. A false result makes RoomOpenHelper reject
      // the database instead of opening it. The checks cover the twenty tables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns, keyed by name. Each entry gives the SQL type, whether the column is
        // NOT NULL, and its 1-based position in the primary key, with 0 for columns outside the
        // key. The map capacity is the column count, here 5.
        final HashMap<String, TableInfo.Column> _columnsLiveQuestionLike = new HashMap<String, TableInfo.Column>(5);
        // question_id is key position 2 and user_id position 1, because the key is declared as
        // PRIMARY KEY(user_id, question_id). Swapping the order in CREATE without swapping these
        // numbers would make this check fail.
        _columnsLiveQuestionLike.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestionLike.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestionLike.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestionLike.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestionLike.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments run: referenced table, on-delete action, on-update action, local
        // columns, referenced columns. Here both actions are NO ACTION, matching the CREATE
        // statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveQuestionLike = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLiveQuestionLike.add(new TableInfo.ForeignKey("live_question", "NO ACTION", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        // No index is declared for any table, so each index set in this method is empty.
        final HashSet<TableInfo.Index> _indicesLiveQuestionLike = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveQuestionLike = new TableInfo("live_question_like", _columnsLiveQuestionLike, _foreignKeysLiveQuestionLike, _indicesLiveQuestionLike);
        // TableInfo.read builds the same kind of description from what the open file actually
        // holds. equals then compares the declared and the real columns, foreign keys and indices.
        final TableInfo _existingLiveQuestionLike = TableInfo.read(_db, "live_question_like");
        // On a mismatch, the message carries the table name with its entity class and then both
        // descriptions, so the differing column or key can be found by comparing them.
        if (! _infoLiveQuestionLike.equals(_existingLiveQuestionLike)) {
          return new RoomOpenHelper.ValidationResult(false, "live_question_like(cc.dranovik.app.model.LiveQuestionLike).\n"
                  + " Expected:\n" + _infoLiveQuestionLike + "\n"
                  + " Found:\n" + _existingLiveQuestionLike);
        }
        // Eleven expected columns. Only created_at, display_date and updated_at have notNull
        // false, matching the three columns declared without NOT NULL in CREATE.
        final HashMap<String, TableInfo.Column> _columnsLiveQuestion = new HashMap<String, TableInfo.Column>(11);
        _columnsLiveQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("qa_id", new TableInfo.Column("qa_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("user_display_name", new TableInfo.Column("user_display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("display_date", new TableInfo.Column("display_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("incognito", new TableInfo.Column("incognito", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveQuestion.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // live_question has no foreign keys of its own. The link from likes is checked on the
        // live_question_like side above.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveQuestion = new TableInfo("live_question", _columnsLiveQuestion, _foreignKeysLiveQuestion, _indicesLiveQuestion);
        final TableInfo _existingLiveQuestion = TableInfo.read(_db, "live_question");
        if (! _infoLiveQuestion.equals(_existingLiveQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "live_question(cc.dranovik.app.model.LiveQuestionModel).\n"
                  + " Expected:\n" + _infoLiveQuestion + "\n"
                  + " Found:\n" + _existingLiveQuestion);
        }
        // Seven columns with id as the only key column. The nullable flags follow the CREATE
        // statement one for one, and there are no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsExhibitorCategories = new HashMap<String, TableInfo.Column>(7);
        _columnsExhibitorCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorCategories.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorCategories.put("exhibitor_categories_event_id", new TableInfo.Column("exhibitor_categories_event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorCategories.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorCategories.put("category_sort", new TableInfo.Column("category_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorCategories.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorCategories.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorCategories = new TableInfo("exhibitor_categories", _columnsExhibitorCategories, _foreignKeysExhibitorCategories, _indicesExhibitorCategories);
        final TableInfo _existingExhibitorCategories = TableInfo.read(_db, "exhibitor_categories");
        if (! _infoExhibitorCategories.equals(_existingExhibitorCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitor_categories(cc.dranovik.app.model.ExhibitorCategory).\n"
                  + " Expected:\n" + _infoExhibitorCategories + "\n"
                  + " Found:\n" + _existingExhibitorCategories);
        }
        // 28 expected columns and no foreign keys. The two map coordinates are expected as REAL,
        // so changing their type in CREATE needs the same change here.
        final HashMap<String, TableInfo.Column> _columnsExhibitors = new HashMap<String, TableInfo.Column>(28);
        _columnsExhibitors.put("exhibitor_id", new TableInfo.Column("exhibitor_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitor_name", new TableInfo.Column("exhibitor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_event_id", new TableInfo.Column("exhibitors_event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_sort", new TableInfo.Column("exhibitors_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_email", new TableInfo.Column("exhibitors_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_description", new TableInfo.Column("exhibitors_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_facebook_url", new TableInfo.Column("exhibitors_facebook_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_twitter_url", new TableInfo.Column("exhibitors_twitter_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_linkedin_url", new TableInfo.Column("exhibitors_linkedin_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_website", new TableInfo.Column("exhibitors_website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_photos", new TableInfo.Column("exhibitors_photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_map", new TableInfo.Column("exhibitors_map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_phone", new TableInfo.Column("exhibitors_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_map_x", new TableInfo.Column("exhibitors_map_x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_map_y", new TableInfo.Column("exhibitors_map_y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_position", new TableInfo.Column("exhibitors_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("indoorway_id", new TableInfo.Column("indoorway_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("exhibitors_video_url", new TableInfo.Column("exhibitors_video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("meetingFormEnabled", new TableInfo.Column("meetingFormEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // boothEnabled is the one required flag among the booth-related columns; every booth_
        // entry below it is expected nullable.
        _columnsExhibitors.put("boothEnabled", new TableInfo.Column("boothEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("materialsUrl", new TableInfo.Column("materialsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("booth_exhibitorId", new TableInfo.Column("booth_exhibitorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("booth_eventId", new TableInfo.Column("booth_eventId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("booth_url", new TableInfo.Column("booth_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("booth_isActive", new TableInfo.Column("booth_isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("booth_startDate", new TableInfo.Column("booth_startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitors.put("booth_endDate", new TableInfo.Column("booth_endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitors = new TableInfo("exhibitors", _columnsExhibitors, _foreignKeysExhibitors, _indicesExhibitors);
        final TableInfo _existingExhibitors = TableInfo.read(_db, "exhibitors");
        if (! _infoExhibitors.equals(_existingExhibitors)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitors(cc.dranovik.app.model.Exhibitor).\n"
                  + " Expected:\n" + _infoExhibitors + "\n"
                  + " Found:\n" + _existingExhibitors);
        }
        // exhibitorId is key position 1 and categoryId position 2, following PRIMARY
        // KEY(exhibitorId, categoryId).
        final HashMap<String, TableInfo.Column> _columnsExhibitorCategoryJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsExhibitorCategoryJoin.put("exhibitorId", new TableInfo.Column("exhibitorId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorCategoryJoin.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign keys are held in a set, so their order here need not match CREATE. Each action
        // pair must match, though: CASCADE on delete and NO ACTION on update.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysExhibitorCategoryJoin.add(new TableInfo.ForeignKey("exhibitor_categories", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        _foreignKeysExhibitorCategoryJoin.add(new TableInfo.ForeignKey("exhibitors", "CASCADE", "NO ACTION", Arrays.asList("exhibitorId"), Arrays.asList("exhibitor_id")));
        final HashSet<TableInfo.Index> _indicesExhibitorCategoryJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorCategoryJoin = new TableInfo("exhibitor_category_join", _columnsExhibitorCategoryJoin, _foreignKeysExhibitorCategoryJoin, _indicesExhibitorCategoryJoin);
        final TableInfo _existingExhibitorCategoryJoin = TableInfo.read(_db, "exhibitor_category_join");
        if (! _infoExhibitorCategoryJoin.equals(_existingExhibitorCategoryJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitor_category_join(cc.dranovik.app.model.ExhibitorCategoryJoin).\n"
                  + " Expected:\n" + _infoExhibitorCategoryJoin + "\n"
                  + " Found:\n" + _existingExhibitorCategoryJoin);
        }
        // exhibitor_note_id is listed last yet is the key column, at position 1. Map order plays
        // no part; only each column's own values are compared.
        final HashMap<String, TableInfo.Column> _columnsExhibitorNotes = new HashMap<String, TableInfo.Column>(7);
        _columnsExhibitorNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorNotes.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorNotes.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorNotes.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorNotes.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorNotes.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorNotes.put("exhibitor_note_id", new TableInfo.Column("exhibitor_note_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The single foreign key goes from exhibitor_note_id to exhibitors.exhibitor_id with
        // CASCADE, the same column that serves as this table's key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorNotes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExhibitorNotes.add(new TableInfo.ForeignKey("exhibitors", "CASCADE", "NO ACTION", Arrays.asList("exhibitor_note_id"), Arrays.asList("exhibitor_id")));
        final HashSet<TableInfo.Index> _indicesExhibitorNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorNotes = new TableInfo("exhibitor_notes", _columnsExhibitorNotes, _foreignKeysExhibitorNotes, _indicesExhibitorNotes);
        final TableInfo _existingExhibitorNotes = TableInfo.read(_db, "exhibitor_notes");
        if (! _infoExhibitorNotes.equals(_existingExhibitorNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitor_notes(cc.dranovik.app.model.ExhibitorNote).\n"
                  + " Expected:\n" + _infoExhibitorNotes + "\n"
                  + " Found:\n" + _existingExhibitorNotes);
        }
        // Four required columns with id as the key and no foreign keys. sortTracksAlphabetic is
        // stored as an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAgenda = new HashMap<String, TableInfo.Column>(4);
        _columnsAgenda.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("sortTracksAlphabetic", new TableInfo.Column("sortTracksAlphabetic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgenda.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgenda = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgenda = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgenda = new TableInfo("agenda", _columnsAgenda, _foreignKeysAgenda, _indicesAgenda);
        final TableInfo _existingAgenda = TableInfo.read(_db, "agenda");
        if (! _infoAgenda.equals(_existingAgenda)) {
          return new RoomOpenHelper.ValidationResult(false, "agenda(cc.dranovik.app.model.agenda.Schedule).\n"
                  + " Expected:\n" + _infoAgenda + "\n"
                  + " Found:\n" + _existingAgenda);
        }
        // Six columns. Only start and end are expected nullable, and dayId is the key.
        final HashMap<String, TableInfo.Column> _columnsAgendaDays = new HashMap<String, TableInfo.Column>(6);
        _columnsAgendaDays.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaDays.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaDays.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaDays.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaDays.put("showDate", new TableInfo.Column("showDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaDays.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // scheduleId is expected to cascade on delete from agenda.id. The CREATE statement and
        // this entry must change together.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaDays = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAgendaDays.add(new TableInfo.ForeignKey("agenda", "CASCADE", "NO ACTION", Arrays.asList("scheduleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAgendaDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendaDays = new TableInfo("agenda_days", _columnsAgendaDays, _foreignKeysAgendaDays, _indicesAgendaDays);
        final TableInfo _existingAgendaDays = TableInfo.read(_db, "agenda_days");
        if (! _infoAgendaDays.equals(_existingAgendaDays)) {
          return new RoomOpenHelper.ValidationResult(false, "agenda_days(cc.dranovik.app.model.agenda.Day).\n"
                  + " Expected:\n" + _infoAgendaDays + "\n"
                  + " Found:\n" + _existingAgendaDays);
        }
        // Four columns, with blockId as the key and dayId required.
        final HashMap<String, TableInfo.Column> _columnsAgendaBlock = new HashMap<String, TableInfo.Column>(4);
        _columnsAgendaBlock.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaBlock.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaBlock.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaBlock.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key maps dayId to agenda_days.dayId with CASCADE on delete.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaBlock = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAgendaBlock.add(new TableInfo.ForeignKey("agenda_days", "CASCADE", "NO ACTION", Arrays.asList("dayId"), Arrays.asList("dayId")));
        final HashSet<TableInfo.Index> _indicesAgendaBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendaBlock = new TableInfo("agenda_block", _columnsAgendaBlock, _foreignKeysAgendaBlock, _indicesAgendaBlock);
        final TableInfo _existingAgendaBlock = TableInfo.read(_db, "agenda_block");
        if (! _infoAgendaBlock.equals(_existingAgendaBlock)) {
          return new RoomOpenHelper.ValidationResult(false, "agenda_block(cc.dranovik.app.model.agenda.Block).\n"
                  + " Expected:\n" + _infoAgendaBlock + "\n"
                  + " Found:\n" + _existingAgendaBlock);
        }
        // Seven columns. The two block dates are nullable, and color is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAgendaTrack = new HashMap<String, TableInfo.Column>(7);
        _columnsAgendaTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaTrack.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaTrack.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaTrack.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaTrack.put("blockStartDate", new TableInfo.Column("blockStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaTrack.put("blockEndDate", new TableInfo.Column("blockEndDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaTrack.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaTrack = new HashSet<TableInfo.ForeignKey>(1);
        // Tracks cascade from agenda_block through blockId, which completes the chain that starts
        // at agenda.
        _foreignKeysAgendaTrack.add(new TableInfo.ForeignKey("agenda_block", "CASCADE", "NO ACTION", Arrays.asList("blockId"), Arrays.asList("blockId")));
        final HashSet<TableInfo.Index> _indicesAgendaTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendaTrack = new TableInfo("agenda_track", _columnsAgendaTrack, _foreignKeysAgendaTrack, _indicesAgendaTrack);
        final TableInfo _existingAgendaTrack = TableInfo.read(_db, "agenda_track");
        if (! _infoAgendaTrack.equals(_existingAgendaTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "agenda_track(cc.dranovik.app.model.agenda.Track).\n"
                  + " Expected:\n" + _infoAgendaTrack + "\n"
                  + " Found:\n" + _existingAgendaTrack);
        }
        // 31 expected columns, matching CREATE one for one. The map uses the bare names end and
        // limit, since quoting is only needed inside SQL text.
        final HashMap<String, TableInfo.Column> _columnsAgendaLecture = new HashMap<String, TableInfo.Column>(31);
        _columnsAgendaLecture.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("rate", new TableInfo.Column("rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("myLecture", new TableInfo.Column("myLecture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("span", new TableInfo.Column("span", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("endTrackId", new TableInfo.Column("endTrackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("startTrackId", new TableInfo.Column("startTrackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("qaEnabled", new TableInfo.Column("qaEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("limited", new TableInfo.Column("limited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("attendeesCount", new TableInfo.Column("attendeesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("videoStreamConfigured", new TableInfo.Column("videoStreamConfigured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("videoStreamVisibleAlways", new TableInfo.Column("videoStreamVisibleAlways", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("videoStreamVisible30minBefore", new TableInfo.Column("videoStreamVisible30minBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("qaId", new TableInfo.Column("qaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("qaBeforeLecture", new TableInfo.Column("qaBeforeLecture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("showInActivities", new TableInfo.Column("showInActivities", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("hideInSchedule", new TableInfo.Column("hideInSchedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("qaStart", new TableInfo.Column("qaStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("qaEnd", new TableInfo.Column("qaEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("qaName", new TableInfo.Column("qaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("qaIncognito", new TableInfo.Column("qaIncognito", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("virtual_meeting_url", new TableInfo.Column("virtual_meeting_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("virtual_meeting_playStoreId", new TableInfo.Column("virtual_meeting_playStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("virtual_meeting_visible", new TableInfo.Column("virtual_meeting_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaLecture.put("virtual_meeting_service", new TableInfo.Column("virtual_meeting_service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected for lectures, which is what keeps them from being removed
        // by the agenda cascade.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaLecture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgendaLecture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendaLecture = new TableInfo("agenda_lecture", _columnsAgendaLecture, _foreignKeysAgendaLecture, _indicesAgendaLecture);
        final TableInfo _existingAgendaLecture = TableInfo.read(_db, "agenda_lecture");
        if (! _infoAgendaLecture.equals(_existingAgendaLecture)) {
          return new RoomOpenHelper.ValidationResult(false, "agenda_lecture(cc.dranovik.app.model.agenda.Lecture).\n"
                  + " Expected:\n" + _infoAgendaLecture + "\n"
                  + " Found:\n" + _existingAgendaLecture);
        }
        // Thirteen columns. The four URL columns are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsAgendaPrelegent = new HashMap<String, TableInfo.Column>(13);
        _columnsAgendaPrelegent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("currentCompany", new TableInfo.Column("currentCompany", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("currentPosition", new TableInfo.Column("currentPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("linkedinUrl", new TableInfo.Column("linkedinUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegent.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaPrelegent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgendaPrelegent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendaPrelegent = new TableInfo("agenda_prelegent", _columnsAgendaPrelegent, _foreignKeysAgendaPrelegent, _indicesAgendaPrelegent);
        final TableInfo _existingAgendaPrelegent = TableInfo.read(_db, "agenda_prelegent");
        if (! _infoAgendaPrelegent.equals(_existingAgendaPrelegent)) {
          return new RoomOpenHelper.ValidationResult(false, "agenda_prelegent(cc.dranovik.app.model.agenda.Prelegent).\n"
                  + " Expected:\n" + _infoAgendaPrelegent + "\n"
                  + " Found:\n" + _existingAgendaPrelegent);
        }
        // Six columns, with prelegent_category_id as the key. The name, color and timestamps are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsAgendaPrelegentCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsAgendaPrelegentCategory.put("prelegent_category_id", new TableInfo.Column("prelegent_category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegentCategory.put("agenda_prelegent_category_name", new TableInfo.Column("agenda_prelegent_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegentCategory.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegentCategory.put("category_sort", new TableInfo.Column("category_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegentCategory.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgendaPrelegentCategory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaPrelegentCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgendaPrelegentCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendaPrelegentCategory = new TableInfo("agenda_prelegent_category", _columnsAgendaPrelegentCategory, _foreignKeysAgendaPrelegentCategory, _indicesAgendaPrelegentCategory);
        final TableInfo _existingAgendaPrelegentCategory = TableInfo.read(_db, "agenda_prelegent_category");
        if (! _infoAgendaPrelegentCategory.equals(_existingAgendaPrelegentCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "agenda_prelegent_category(cc.dranovik.app.model.agenda.PrelegentCategory).\n"
                  + " Expected:\n" + _infoAgendaPrelegentCategory + "\n"
                  + " Found:\n" + _existingAgendaPrelegentCategory);
        }
        // The key is the pair, with prelegentId first, following PRIMARY KEY(prelegentId,
        // categoryId).
        final HashMap<String, TableInfo.Column> _columnsPrelegentCategoryJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsPrelegentCategoryJoin.put("prelegentId", new TableInfo.Column("prelegentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrelegentCategoryJoin.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Two cascading foreign keys: one to agenda_prelegent.id and one to
        // agenda_prelegent_category.prelegent_category_id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrelegentCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPrelegentCategoryJoin.add(new TableInfo.ForeignKey("agenda_prelegent", "CASCADE", "NO ACTION", Arrays.asList("prelegentId"), Arrays.asList("id")));
        _foreignKeysPrelegentCategoryJoin.add(new TableInfo.ForeignKey("agenda_prelegent_category", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("prelegent_category_id")));
        final HashSet<TableInfo.Index> _indicesPrelegentCategoryJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrelegentCategoryJoin = new TableInfo("prelegent_category_join", _columnsPrelegentCategoryJoin, _foreignKeysPrelegentCategoryJoin, _indicesPrelegentCategoryJoin);
        final TableInfo _existingPrelegentCategoryJoin = TableInfo.read(_db, "prelegent_category_join");
        if (! _infoPrelegentCategoryJoin.equals(_existingPrelegentCategoryJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "prelegent_category_join(cc.dranovik.app.model.agenda.PrelegentCategoryJoin).\n"
                  + " Expected:\n" + _infoPrelegentCategoryJoin + "\n"
                  + " Found:\n" + _existingPrelegentCategoryJoin);
        }
        // lectureId is key position 1 and prelegentId position 2.
        final HashMap<String, TableInfo.Column> _columnsLecturePrelegents = new HashMap<String, TableInfo.Column>(3);
        _columnsLecturePrelegents.put("lectureId", new TableInfo.Column("lectureId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLecturePrelegents.put("prelegentId", new TableInfo.Column("prelegentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // prelegent_order is a required column outside the key, at position 0. Changing a
        // prelegent's order therefore updates data rather than the key.
        _columnsLecturePrelegents.put("prelegent_order", new TableInfo.Column("prelegent_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sides cascade: deleting either the lecture or the prelegent removes the link row.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLecturePrelegents = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysLecturePrelegents.add(new TableInfo.ForeignKey("agenda_lecture", "CASCADE", "NO ACTION", Arrays.asList("lectureId"), Arrays.asList("id")));
        _foreignKeysLecturePrelegents.add(new TableInfo.ForeignKey("agenda_prelegent", "CASCADE", "NO ACTION", Arrays.asList("prelegentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLecturePrelegents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLecturePrelegents = new TableInfo("lecture_prelegents", _columnsLecturePrelegents, _foreignKeysLecturePrelegents, _indicesLecturePrelegents);
        final TableInfo _existingLecturePrelegents = TableInfo.read(_db, "lecture_prelegents");
        if (! _infoLecturePrelegents.equals(_existingLecturePrelegents)) {
          return new RoomOpenHelper.ValidationResult(false, "lecture_prelegents(cc.dranovik.app.model.agenda.LecturePrelegentJoin).\n"
                  + " Expected:\n" + _infoLecturePrelegents + "\n"
                  + " Found:\n" + _existingLecturePrelegents);
        }
        // Key positions follow PRIMARY KEY(trackId, lectureId), with trackId first even though
        // lectureId is the first foreign key listed in CREATE.
        final HashMap<String, TableInfo.Column> _columnsTrackLecture = new HashMap<String, TableInfo.Column>(2);
        _columnsTrackLecture.put("trackId", new TableInfo.Column("trackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackLecture.put("lectureId", new TableInfo.Column("lectureId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // The set order differs from CREATE here, which is harmless because sets are compared
        // without order.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackLecture = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTrackLecture.add(new TableInfo.ForeignKey("agenda_lecture", "CASCADE", "NO ACTION", Arrays.asList("lectureId"), Arrays.asList("id")));
        _foreignKeysTrackLecture.add(new TableInfo.ForeignKey("agenda_track", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTrackLecture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackLecture = new TableInfo("track_lecture", _columnsTrackLecture, _foreignKeysTrackLecture, _indicesTrackLecture);
        final TableInfo _existingTrackLecture = TableInfo.read(_db, "track_lecture");
        if (! _infoTrackLecture.equals(_existingTrackLecture)) {
          return new RoomOpenHelper.ValidationResult(false, "track_lecture(cc.dranovik.app.model.agenda.TrackLectureJoin).\n"
                  + " Expected:\n" + _infoTrackLecture + "\n"
                  + " Found:\n" + _existingTrackLecture);
        }
        // 48 expected columns and no foreign keys. Every creator_ and place_ column is expected
        // nullable, so making any of them NOT NULL needs both this entry and the CREATE statement
        // changed.
        final HashMap<String, TableInfo.Column> _columnsMeeting = new HashMap<String, TableInfo.Column>(48);
        _columnsMeeting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("isCancelled", new TableInfo.Column("isCancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("placeOther", new TableInfo.Column("placeOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("onlineMeeting", new TableInfo.Column("onlineMeeting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_id", new TableInfo.Column("creator_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_first_name", new TableInfo.Column("creator_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_last_name", new TableInfo.Column("creator_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_email", new TableInfo.Column("creator_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_photo", new TableInfo.Column("creator_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_description", new TableInfo.Column("creator_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_language", new TableInfo.Column("creator_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_country", new TableInfo.Column("creator_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_location", new TableInfo.Column("creator_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_company", new TableInfo.Column("creator_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_linkedin_profile_url", new TableInfo.Column("creator_linkedin_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_facebook_profile_url", new TableInfo.Column("creator_facebook_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_gender", new TableInfo.Column("creator_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_yearBirth", new TableInfo.Column("creator_yearBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_about", new TableInfo.Column("creator_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_created_at", new TableInfo.Column("creator_created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_updated_at", new TableInfo.Column("creator_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_enable_notifications", new TableInfo.Column("creator_enable_notifications", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_staff", new TableInfo.Column("creator_staff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_basic", new TableInfo.Column("creator_basic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_country_name", new TableInfo.Column("creator_country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_city", new TableInfo.Column("creator_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_current_position", new TableInfo.Column("creator_current_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_current_company", new TableInfo.Column("creator_current_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_phone", new TableInfo.Column("creator_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_recommned", new TableInfo.Column("creator_recommned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_added", new TableInfo.Column("creator_added", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_logo", new TableInfo.Column("creator_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_hasFacebookMerged", new TableInfo.Column("creator_hasFacebookMerged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_blockedByMe", new TableInfo.Column("creator_blockedByMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("creator_kanji", new TableInfo.Column("creator_kanji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // place_ columns sit on the meeting row alongside the separate meeting_place table; both
        // are checked independently.
        _columnsMeeting.put("place_id", new TableInfo.Column("place_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("place_name", new TableInfo.Column("place_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("place_sort", new TableInfo.Column("place_sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("place_mapId", new TableInfo.Column("place_mapId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("place_eventId", new TableInfo.Column("place_eventId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("place_meetingId", new TableInfo.Column("place_meetingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeeting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeeting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeeting = new TableInfo("meeting", _columnsMeeting, _foreignKeysMeeting, _indicesMeeting);
        final TableInfo _existingMeeting = TableInfo.read(_db, "meeting");
        if (! _infoMeeting.equals(_existingMeeting)) {
          return new RoomOpenHelper.ValidationResult(false, "meeting(cc.dranovik.app.model.Meeting).\n"
                  + " Expected:\n" + _infoMeeting + "\n"
                  + " Found:\n" + _existingMeeting);
        }
        // Six required columns. meetingId is the only link and cascades from meeting.
        final HashMap<String, TableInfo.Column> _columnsMeetingPlace = new HashMap<String, TableInfo.Column>(6);
        _columnsMeetingPlace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetingPlace.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetingPlace.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetingPlace.put("mapId", new TableInfo.Column("mapId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetingPlace.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetingPlace.put("meetingId", new TableInfo.Column("meetingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeetingPlace = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMeetingPlace.add(new TableInfo.ForeignKey("meeting", "CASCADE", "NO ACTION", Arrays.asList("meetingId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMeetingPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetingPlace = new TableInfo("meeting_place", _columnsMeetingPlace, _foreignKeysMeetingPlace, _indicesMeetingPlace);
        final TableInfo _existingMeetingPlace = TableInfo.read(_db, "meeting_place");
        if (! _infoMeetingPlace.equals(_existingMeetingPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "meeting_place(cc.dranovik.app.model.MeetingPlace).\n"
                  + " Expected:\n" + _infoMeetingPlace + "\n"
                  + " Found:\n" + _existingMeetingPlace);
        }
        // Fourteen columns. Only meetingId and blockedByMe are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsParticipant = new HashMap<String, TableInfo.Column>(14);
        // id is key position 1 yet expected nullable, matching its declaration without NOT NULL.
        // Adding NOT NULL in CREATE alone would make this check fail.
        _columnsParticipant.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("attendeeId", new TableInfo.Column("attendeeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("meetingId", new TableInfo.Column("meetingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("current_company", new TableInfo.Column("current_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("current_position", new TableInfo.Column("current_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("blockedByMe", new TableInfo.Column("blockedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("kanji", new TableInfo.Column("kanji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Participants cascade from meeting through meetingId, like meeting_place.
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipant = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysParticipant.add(new TableInfo.ForeignKey("meeting", "CASCADE", "NO ACTION", Arrays.asList("meetingId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParticipant = new TableInfo("participant", _columnsParticipant, _foreignKeysParticipant, _indicesParticipant);
        final TableInfo _existingParticipant = TableInfo.read(_db, "participant");
        if (! _infoParticipant.equals(_existingParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "participant(cc.dranovik.app.model.Participant).\n"
                  + " Expected:\n" + _infoParticipant + "\n"
                  + " Found:\n" + _existingParticipant);
        }
        // 31 columns and no foreign keys. Unlike the meeting creator_ copies, the flags here are
        // expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(31);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("linkedin_profile_url", new TableInfo.Column("linkedin_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("facebook_profile_url", new TableInfo.Column("facebook_profile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("yearBirth", new TableInfo.Column("yearBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("enable_notifications", new TableInfo.Column("enable_notifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("staff", new TableInfo.Column("staff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("basic", new TableInfo.Column("basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("current_position", new TableInfo.Column("current_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("current_company", new TableInfo.Column("current_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("recommned", new TableInfo.Column("recommned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("added", new TableInfo.Column("added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hasFacebookMerged", new TableInfo.Column("hasFacebookMerged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("blockedByMe", new TableInfo.Column("blockedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("kanji", new TableInfo.Column("kanji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(cc.dranovik.app.model.remote.UserRemote).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all twenty tables matched. The null message signals that there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // There is nothing to restore after migrations. The schema declares no FTS tables, so there
      // are no sync triggers to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "419ac4f85a46b83fe743e6410544da77", "4fa85f6b6009ed54863807d8b933c40f");
    // Builds the open-helper configuration from the caller's context and database name and
    // attaches the callback above. The name is taken as given from the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration decides which SQLite implementation opens the file.
    // This method only hands it the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table and view so that writes through the DAOs notify observers of queries reading
  // them. The tables are passed in createAllTables order.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables exist in this schema; each view maps to the tables it reads.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each view maps to the tables it reads, with lowercase view names as keys.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    // LiveQuestion reads live_question_like through its likes subquery. Inserting or soft-deleting
    // a like therefore reruns queries on LiveQuestion even when live_question itself did not
    // change.
    _viewTables.put("livequestion", new HashSet<String>(Arrays.asList("live_question", "live_question_like")));
    // liveQuestionlike reads only the like table, so question edits do not notify its observers.
    _viewTables.put("livequestionlike", new HashSet<String>(Arrays.asList("live_question_like")));
    // All twenty tables are passed. A table left out of this list would not notify observers when
    // its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_question_like","live_question","exhibitor_categories","exhibitors","exhibitor_category_join","exhibitor_notes","agenda","agenda_days","agenda_block","agenda_track","agenda_lecture","agenda_prelegent","agenda_prelegent_category","prelegent_category_join","lecture_prelegents","track_lecture","meeting","meeting_place","participant","user");
  }

  // Empties every entity table but keeps the schema and room_master_table. The main-thread check
  // comes first, because the method takes the write connection and may run VACUUM, both of which
  // can block.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The DELETEs run inside one transaction, so a failure in any of them leaves all tables as
    // they were. setTransactionSuccessful is reached only after all twenty have run.
    try {
      super.beginTransaction();
      // Defers foreign-key checks until commit, so a parent table may be emptied before its
      // children without an error part-way through. By commit every table is empty and nothing
      // dangles. SQLite resets this setting when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Likes are deleted before questions, matching the NO ACTION link between them.
      _db.execSQL("DELETE FROM `live_question_like`");
      _db.execSQL("DELETE FROM `live_question`");
      _db.execSQL("DELETE FROM `exhibitor_categories`");
      _db.execSQL("DELETE FROM `exhibitors`");
      _db.execSQL("DELETE FROM `exhibitor_category_join`");
      _db.execSQL("DELETE FROM `exhibitor_notes`");
      _db.execSQL("DELETE FROM `agenda`");
      _db.execSQL("DELETE FROM `agenda_days`");
      _db.execSQL("DELETE FROM `agenda_block`");
      _db.execSQL("DELETE FROM `agenda_track`");
      _db.execSQL("DELETE FROM `agenda_lecture`");
      _db.execSQL("DELETE FROM `agenda_prelegent`");
      _db.execSQL("DELETE FROM `agenda_prelegent_category`");
      _db.execSQL("DELETE FROM `prelegent_category_join`");
      _db.execSQL("DELETE FROM `lecture_prelegents`");
      _db.execSQL("DELETE FROM `track_lecture`");
      // Meetings are deleted before places and participants. Those rows are removed by cascade
      // anyway, and the later DELETEs then find them already gone.
      _db.execSQL("DELETE FROM `meeting`");
      _db.execSQL("DELETE FROM `meeting_place`");
      _db.execSQL("DELETE FROM `participant`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves the write-ahead log contents into the main database file before
      // VACUUM. The returned cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room can
  // then check, when the database is built, that those converters were supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExhibitorCategoryDao.class, ExhibitorCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveQuestionDao.class, LiveQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetingsDao.class, MeetingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed; an empty, new set is returned on every call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // There are no auto-migrations, so the given spec map is not used and an empty list is returned.
  // Version changes are handled only by what the configuration supplies.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path.
  // Otherwise the lock on this database object ensures that only one ExhibitorCategoryDao_Impl is
  // built even if several threads call at once.
  @Override
  public ExhibitorCategoryDao exhibitorCategoryDao() {
    if (_exhibitorCategoryDao != null) {
      return _exhibitorCategoryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO while this
        // one was waiting.
        if(_exhibitorCategoryDao == null) {
          _exhibitorCategoryDao = new ExhibitorCategoryDao_Impl(this);
        }
        return _exhibitorCategoryDao;
      }
    }
  }

  // Same pattern as above. All four getters lock on the same object, so a first call to one
  // briefly blocks first calls to the others.
  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        // The re-check stops a thread that waited on the lock from replacing an instance another
        // thread already published.
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Lazily builds one LiveQuestionDao_Impl bound to this database and caches it for every later
  // call.
  @Override
  public LiveQuestionDao liveQuestionDao() {
    if (_liveQuestionDao != null) {
      return _liveQuestionDao;
    } else {
      synchronized(this) {
        // Only the first thread through the lock constructs the DAO; later ones find the field
        // set.
        if(_liveQuestionDao == null) {
          _liveQuestionDao = new LiveQuestionDao_Impl(this);
        }
        return _liveQuestionDao;
      }
    }
  }

  // Lazily builds the meetings DAO the same way. Its implementation class is the one imported from
  // the meetings subpackage.
  @Override
  public MeetingsDao meetingsDao() {
    if (_meetingsDao != null) {
      return _meetingsDao;
    } else {
      synchronized(this) {
        // The double check under the shared lock keeps a single instance per database object.
        if(_meetingsDao == null) {
          _meetingsDao = new MeetingsDao_Impl(this);
        }
        return _meetingsDao;
      }
    }
  }
}
