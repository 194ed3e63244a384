/*
 * Supplies the SQLite layer behind AppDatabase. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, validates and opens the `sent` and `favorites` tables, and onOpen then
 * initialises the tracker made by createInvalidationTracker. The DAO accessors lazily build one
 * DAO per database, and each DAO shares this database's connection and transactions.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.telnemex.holidaywish.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, volatile so that the unlocked null check in logMessageDao sees an instance that
  // another thread has fully built.
  private volatile LogMessageDao _logMessageDao;

  private volatile FavoriteMessageDao _favoriteMessageDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer is the schema version. The first string must equal the hash that createAllTables
    // writes into room_master_table, and RoomOpenHelper compares the two on open to detect a
    // schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(50) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sent` (`messageId` TEXT NOT NULL, `holidayId` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`messageId` TEXT NOT NULL, `holidayId` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8c4ada88d8e4b5423a84f4efd900440')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sent`");
        _db.execSQL("DROP TABLE IF EXISTS `favorites`");
        // This runs on a destructive migration after both tables are dropped, so each registered
        // callback can react; mCallbacks may be null when none were registered.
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
        // The connection is stored and the invalidation tracker is initialised before user
        // callbacks run, so a callback that queries or observes tables works against a ready
        // database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each expected table is compared with what TableInfo.read finds on disk, and the check
      // stops at the first mismatch with a failed result whose message shows both forms; the
      // result is valid only when both tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSent = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type, not-null flag and primary-key position: messageId
        // has position 1 as the sole key column and holidayId has 0 as a non-key column, which
        // matches the CREATE TABLE above.
        _columnsSent.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsSent.put("holidayId", new TableInfo.Column("holidayId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSent = new TableInfo("sent", _columnsSent, _foreignKeysSent, _indicesSent);
        final TableInfo _existingSent = TableInfo.read(_db, "sent");
        // Equality covers columns, foreign keys and indices, so an extra index or a changed column
        // type on disk also fails validation.
        if (! _infoSent.equals(_existingSent)) {
          return new RoomOpenHelper.ValidationResult(false, "sent(com.telnemex.holidaywish.db.model.SentMessage).\n"
                  + " Expected:\n" + _infoSent + "\n"
                  + " Found:\n" + _existingSent);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(3);
        _columnsFavorites.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsFavorites.put("holidayId", new TableInfo.Column("holidayId", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(_db, "favorites");
        if (! _infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites(com.telnemex.holidaywish.db.model.FavoritesMessage).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8c4ada88d8e4b5423a84f4efd900440", "3c1f19fed535a000ceb7ad6cf81e5d10");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; only `sent`
    // and `favorites` are tracked, so writes to them notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sent","favorites");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sent`");
      _db.execSQL("DELETE FROM `favorites`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint first moves pending writes into the main file. VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LogMessageDao logMessageDao() {
    // This is double-checked locking: once the DAO exists, the fast path skips the lock, and the
    // second check inside the lock stops two threads from each creating a DAO.
    if (_logMessageDao != null) {
      return _logMessageDao;
    } else {
      synchronized(this) {
        if(_logMessageDao == null) {
          _logMessageDao = new LogMessageDao_Impl(this);
        }
        return _logMessageDao;
      }
    }
  }

  @Override
  public FavoriteMessageDao favoriteMessageDao() {
    if (_favoriteMessageDao != null) {
      return _favoriteMessageDao;
    } else {
      synchronized(this) {
        if(_favoriteMessageDao == null) {
          _favoriteMessageDao = new FavoriteMessageDao_Impl(this);
        }
        return _favoriteMessageDao;
      }
    }
  }
}
