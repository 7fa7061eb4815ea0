/*
 * Supplies the concrete database behind DataBase: it defines seven tables, checks an existing file
 * against them, and hands out one lazily built DAO per accessor. createOpenHelper wires a
 * RoomOpenHelper delegate whose createAllTables runs on a fresh file, whose onValidateSchema
 * compares each table with what SQLite reports, and whose onOpen records the open handle and
 * starts invalidation tracking. The same seven table names recur in createAllTables,
 * dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker, so adding or
 * renaming a table means editing all five in step. The DAO fields are volatile and filled under
 * the instance lock, so each DAO is created once per database object.
 */
package com.garmedor.translator.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ConversationDao;
import app.data.dao.ConversationDaoImpl;
import app.data.dao.DictionaryDao;
import app.data.dao.DictionaryDaoImpl;
import app.data.dao.FavoriteDao;
import app.data.dao.FavoriteDaoImpl;
import app.data.dao.ConversationHistoryDao;
import app.data.dao.ConversationHistoryDaoImpl;
import app.data.dao.MultiLangDao;
import app.data.dao.MultiLangDaoImpl;
import app.data.dao.RecentLanguageDao;
import app.data.dao.RecentLanguageDaoImpl;
import app.data.dao.TranslationDao;
import app.data.dao.TranslationDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataBase_Impl extends DataBase {
  /**
   * Each DAO field stays null until its accessor first runs; volatile lets the unlocked first read
   * in that accessor see an object fully built by another thread.
   */
  public volatile ConversationDao conversationDao;

  public volatile ConversationHistoryDao conversationHistoryDao;

  public volatile DictionaryDao dictionaryDao;

  public volatile FavoriteDao dictionaryFavDao;

  public volatile MultiLangDao multiLangDao;

  public volatile RecentLanguageDao recentLanguageDao;

  public volatile TranslationDao translationDao;

  /**
   * RoomDatabase calls this while it is being set up; it builds the delegate that creates,
   * validates and opens the file, then wraps it in a SupportSQLiteOpenHelper from the factory held
   * in the configuration.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 7 is the schema version. The two hash strings passed after the delegate are the
    // identity hash, which createAllTables also writes into room_master_table, and the legacy
    // hash; when an existing file opens, RoomOpenHelper checks the stored row against them and
    // refuses a file whose hash matches neither.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A_ID uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row. Every other
        // column is NOT NULL, so an insert must supply all ten values; isFavourite and isDelete
        // are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ETranslation` (`A_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT NOT NULL, `inputCode` TEXT NOT NULL, `inputName` TEXT NOT NULL, `inputDrawable` TEXT NOT NULL, `outputText` TEXT NOT NULL, `outputCode` TEXT NOT NULL, `outputName` TEXT NOT NULL, `outputDrawable` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EConversation` (`A_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT NOT NULL, `inputCode` TEXT NOT NULL, `outputText` TEXT NOT NULL, `outputCode` TEXT NOT NULL, `Left` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EDictionary` (`A_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `SavedList` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EDictionaryFav` (`A_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `SavedList` TEXT NOT NULL)");
        // RecentLanguageTable and EMultiLang are keyed by Name alone, so inserting a Name already
        // present conflicts with the existing row instead of adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentLanguageTable` (`Name` TEXT NOT NULL, PRIMARY KEY(`Name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMultiLang` (`Name` TEXT NOT NULL, PRIMARY KEY(`Name`))");
        // Unlike the other tables, id has no NOT NULL and comes last; the validation below expects
        // it nullable, so the two must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_history_table` (`conversation_name` TEXT NOT NULL, `conversation_list` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // room_master_table holds a single row, id 42, carrying the identity hash; INSERT OR
        // REPLACE keeps it at one row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e8366aa1e6d6b859fdee5e87e708858')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the seven entity tables but leaves room_master_table; RoomOpenHelper calls this
        // during destructive migration and then runs createAllTables to rebuild them.
        _db.execSQL("DROP TABLE IF EXISTS `ETranslation`");
        _db.execSQL("DROP TABLE IF EXISTS `EConversation`");
        _db.execSQL("DROP TABLE IF EXISTS `EDictionary`");
        _db.execSQL("DROP TABLE IF EXISTS `EDictionaryFav`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentLanguageTable`");
        _db.execSQL("DROP TABLE IF EXISTS `EMultiLang`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation_history_table`");
        // registered callbacks only have to be present here
        if (mCallbacks != null) {
          // The first null entry throws NullPointerException, so later entries are not checked and
          // no callback method is invoked.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // registered callbacks only have to be present here
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters: the handle is recorded in mDatabase and invalidation tracking is set up
        // on it before any registered onOpen callback runs, so a callback that queries through
        // this database finds both in place. Callbacks then run in registration order.
        DataBase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step; removes the triggers Room keeps for FTS content sync so
        // a migration can alter tables without them firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table in turn, reads the live one with
        // TableInfo.read and stops at the first table that differs, so later tables go unchecked.
        // Column arguments are name, type, notNull, primary-key position, default value and
        // created-from flag; A_ID, for example, is INTEGER, NOT NULL, key position 1, no default,
        // while other columns carry position 0.
        final HashMap<String, TableInfo.Column> _columnsETranslation = new HashMap<String, TableInfo.Column>(11);
        _columnsETranslation.put("A_ID", new TableInfo.Column("A_ID", "INTEGER", true, 1, null, 1));
        _columnsETranslation.put("inputText", new TableInfo.Column("inputText", "TEXT", true, 0, null, 1));
        _columnsETranslation.put("inputCode", new TableInfo.Column("inputCode", "TEXT", true, 0, null, 1));
        _columnsETranslation.put("inputName", new TableInfo.Column("inputName", "TEXT", true, 0, null, 1));
        _columnsETranslation.put("inputDrawable", new TableInfo.Column("inputDrawable", "TEXT", true, 0, null, 1));
        _columnsETranslation.put("outputText", new TableInfo.Column("outputText", "TEXT", true, 0, null, 1));
        _columnsETranslation.put("outputCode", new TableInfo.Column("outputCode", "TEXT", true, 0, null, 1));
        _columnsETranslation.put("outputName", new TableInfo.Column("outputName", "TEXT", true, 0, null, 1));
        _columnsETranslation.put("outputDrawable", new TableInfo.Column("outputDrawable", "TEXT", true, 0, null, 1));
        _columnsETranslation.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
        _columnsETranslation.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysETranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesETranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoETranslation = new TableInfo("ETranslation", _columnsETranslation, _foreignKeysETranslation, _indicesETranslation);
        final TableInfo _existingETranslation = TableInfo.read(_db, "ETranslation");
        // TableInfo.equals compares columns, foreign keys and indices; a column that allows NULL
        // in the file but is declared NOT NULL here, for example, fails the open.
        if (! _infoETranslation.equals(_existingETranslation)) {
          // RoomOpenHelper raises this text in an IllegalStateException, so it names the table,
          // its entity class, then the expected and the found schema for comparison.
          return new RoomOpenHelper.ValidationResult(false, "ETranslation(com.garmedor.translator.database.entity.ETranslation).\n"
                  + " Expected:\n" + _infoETranslation + "\n"
                  + " Found:\n" + _existingETranslation);
        }
        // EConversation has six columns; Left is INTEGER NOT NULL but, with key position 0, is not
        // part of the key.
        final HashMap<String, TableInfo.Column> _columnsEConversation = new HashMap<String, TableInfo.Column>(6);
        _columnsEConversation.put("A_ID", new TableInfo.Column("A_ID", "INTEGER", true, 1, null, 1));
        _columnsEConversation.put("inputText", new TableInfo.Column("inputText", "TEXT", true, 0, null, 1));
        _columnsEConversation.put("inputCode", new TableInfo.Column("inputCode", "TEXT", true, 0, null, 1));
        _columnsEConversation.put("outputText", new TableInfo.Column("outputText", "TEXT", true, 0, null, 1));
        _columnsEConversation.put("outputCode", new TableInfo.Column("outputCode", "TEXT", true, 0, null, 1));
        _columnsEConversation.put("Left", new TableInfo.Column("Left", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEConversation = new TableInfo("EConversation", _columnsEConversation, _foreignKeysEConversation, _indicesEConversation);
        final TableInfo _existingEConversation = TableInfo.read(_db, "EConversation");
        if (! _infoEConversation.equals(_existingEConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "EConversation(com.garmedor.translator.database.entity.EConversation).\n"
                  + " Expected:\n" + _infoEConversation + "\n"
                  + " Found:\n" + _existingEConversation);
        }
        // EDictionary and EDictionaryFav expect identical columns yet are validated in separate
        // blocks, so a change to one table's columns needs only its own block updated.
        final HashMap<String, TableInfo.Column> _columnsEDictionary = new HashMap<String, TableInfo.Column>(3);
        _columnsEDictionary.put("A_ID", new TableInfo.Column("A_ID", "INTEGER", true, 1, null, 1));
        _columnsEDictionary.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        _columnsEDictionary.put("SavedList", new TableInfo.Column("SavedList", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEDictionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEDictionary = new TableInfo("EDictionary", _columnsEDictionary, _foreignKeysEDictionary, _indicesEDictionary);
        final TableInfo _existingEDictionary = TableInfo.read(_db, "EDictionary");
        if (! _infoEDictionary.equals(_existingEDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "EDictionary(com.garmedor.translator.database.entity.EDictionary).\n"
                  + " Expected:\n" + _infoEDictionary + "\n"
                  + " Found:\n" + _existingEDictionary);
        }
        final HashMap<String, TableInfo.Column> _columnsEDictionaryFav = new HashMap<String, TableInfo.Column>(3);
        _columnsEDictionaryFav.put("A_ID", new TableInfo.Column("A_ID", "INTEGER", true, 1, null, 1));
        _columnsEDictionaryFav.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        _columnsEDictionaryFav.put("SavedList", new TableInfo.Column("SavedList", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEDictionaryFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEDictionaryFav = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEDictionaryFav = new TableInfo("EDictionaryFav", _columnsEDictionaryFav, _foreignKeysEDictionaryFav, _indicesEDictionaryFav);
        final TableInfo _existingEDictionaryFav = TableInfo.read(_db, "EDictionaryFav");
        if (! _infoEDictionaryFav.equals(_existingEDictionaryFav)) {
          return new RoomOpenHelper.ValidationResult(false, "EDictionaryFav(com.garmedor.translator.database.entity.EDictionaryFav).\n"
                  + " Expected:\n" + _infoEDictionaryFav + "\n"
                  + " Found:\n" + _existingEDictionaryFav);
        }
        // A single TEXT column at key position 1: the name itself is the whole primary key.
        final HashMap<String, TableInfo.Column> _columnsRecentLanguageTable = new HashMap<String, TableInfo.Column>(1);
        _columnsRecentLanguageTable.put("Name", new TableInfo.Column("Name", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLanguageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentLanguageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentLanguageTable = new TableInfo("RecentLanguageTable", _columnsRecentLanguageTable, _foreignKeysRecentLanguageTable, _indicesRecentLanguageTable);
        final TableInfo _existingRecentLanguageTable = TableInfo.read(_db, "RecentLanguageTable");
        if (! _infoRecentLanguageTable.equals(_existingRecentLanguageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentLanguageTable(com.garmedor.translator.database.entity.RecentLanguageTable).\n"
                  + " Expected:\n" + _infoRecentLanguageTable + "\n"
                  + " Found:\n" + _existingRecentLanguageTable);
        }
        final HashMap<String, TableInfo.Column> _columnsEMultiLang = new HashMap<String, TableInfo.Column>(1);
        _columnsEMultiLang.put("Name", new TableInfo.Column("Name", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMultiLang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMultiLang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMultiLang = new TableInfo("EMultiLang", _columnsEMultiLang, _foreignKeysEMultiLang, _indicesEMultiLang);
        final TableInfo _existingEMultiLang = TableInfo.read(_db, "EMultiLang");
        if (! _infoEMultiLang.equals(_existingEMultiLang)) {
          return new RoomOpenHelper.ValidationResult(false, "EMultiLang(com.garmedor.translator.database.entity.EMultiLang).\n"
                  + " Expected:\n" + _infoEMultiLang + "\n"
                  + " Found:\n" + _existingEMultiLang);
        }
        final HashMap<String, TableInfo.Column> _columnsConversationHistoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsConversationHistoryTable.put("conversation_name", new TableInfo.Column("conversation_name", "TEXT", true, 0, null, 1));
        _columnsConversationHistoryTable.put("conversation_list", new TableInfo.Column("conversation_list", "TEXT", true, 0, null, 1));
        // Expected nullable (false) because the CREATE statement gives id no NOT NULL; changing
        // one without the other makes every open fail validation.
        _columnsConversationHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationHistoryTable = new TableInfo("conversation_history_table", _columnsConversationHistoryTable, _foreignKeysConversationHistoryTable, _indicesConversationHistoryTable);
        final TableInfo _existingConversationHistoryTable = TableInfo.read(_db, "conversation_history_table");
        if (! _infoConversationHistoryTable.equals(_existingConversationHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation_history_table(com.garmedor.translator.database.entity.ConversationHistoryTable).\n"
                  + " Expected:\n" + _infoConversationHistoryTable + "\n"
                  + " Found:\n" + _existingConversationHistoryTable);
        }
        // Reached only when all seven tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e8366aa1e6d6b859fdee5e87e708858", "c1c36093f43a91eb5214e34848330e51");
    // Context is required because the helper built by the factory needs it to reach the file; a
    // null name is passed through unchanged, which SupportSQLiteOpenHelper treats as an in-memory
    // database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // RoomDatabase requires it; empties the seven tables in one transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // beginTransaction sits inside try so endTransaction in finally always runs; if any DELETE
      // throws, setTransactionSuccessful is skipped and every delete rolls back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ETranslation`");
      _db.execSQL("DELETE FROM `EConversation`");
      _db.execSQL("DELETE FROM `EDictionary`");
      _db.execSQL("DELETE FROM `EDictionaryFav`");
      _db.execSQL("DELETE FROM `RecentLanguageTable`");
      _db.execSQL("DELETE FROM `EMultiLang`");
      _db.execSQL("DELETE FROM `conversation_history_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete failed. A full WAL checkpoint writes the deletions into the main
      // file, then VACUUM shrinks it; VACUUM is skipped while an outer transaction is still open,
      // since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Registers the seven tables so writes through this database notify observers of those tables;
    // with no FTS shadow tables and no views, both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ETranslation","EConversation","EDictionary","EDictionaryFav","RecentLanguageTable","EMultiLang","conversation_history_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list: none of them needs a type converter supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversationHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TranslationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConversationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DictionaryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecentLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MultiLangDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so Room has nothing to instantiate here.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations: moving a file from an older version to 7 depends on migrations added on
    // the builder or on destructive fallback.
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Double-checked locking: the unlocked read returns an existing DAO cheaply; otherwise the check
   * repeats under the instance lock, so two threads racing here still create one
   * ConversationDaoImpl. The six accessors below follow the same pattern.
   */
  @Override
  public ConversationDao conversationDao() {
    if (conversationDao != null) {
      return conversationDao;
    } else {
      synchronized(this) {
        if(conversationDao == null) {
          conversationDao = new ConversationDaoImpl(this);
        }
        return conversationDao;
      }
    }
  }

  @Override
  public ConversationHistoryDao conversationHistoryDao() {
    if (conversationHistoryDao != null) {
      return conversationHistoryDao;
    } else {
      synchronized(this) {
        if(conversationHistoryDao == null) {
          conversationHistoryDao = new ConversationHistoryDaoImpl(this);
        }
        return conversationHistoryDao;
      }
    }
  }

  @Override
  public DictionaryDao dictionaryDao() {
    if (dictionaryDao != null) {
      return dictionaryDao;
    } else {
      synchronized(this) {
        if(dictionaryDao == null) {
          dictionaryDao = new DictionaryDaoImpl(this);
        }
        return dictionaryDao;
      }
    }
  }

  /**
   * The accessor is named dictionaryFavDao but returns FavoriteDao, backed by FavoriteDaoImpl;
   * trace its queries by the type, not the accessor name.
   */
  @Override
  public FavoriteDao dictionaryFavDao() {
    if (dictionaryFavDao != null) {
      return dictionaryFavDao;
    } else {
      synchronized(this) {
        if(dictionaryFavDao == null) {
          dictionaryFavDao = new FavoriteDaoImpl(this);
        }
        return dictionaryFavDao;
      }
    }
  }

  @Override
  public MultiLangDao multiLangDao() {
    if (multiLangDao != null) {
      return multiLangDao;
    } else {
      synchronized(this) {
        if(multiLangDao == null) {
          multiLangDao = new MultiLangDaoImpl(this);
        }
        return multiLangDao;
      }
    }
  }

  @Override
  public RecentLanguageDao recentLanguageDao() {
    if (recentLanguageDao != null) {
      return recentLanguageDao;
    } else {
      synchronized(this) {
        if(recentLanguageDao == null) {
          recentLanguageDao = new RecentLanguageDaoImpl(this);
        }
        return recentLanguageDao;
      }
    }
  }

  /**
   * Same locking as the others, so a TranslationDaoImpl is built at most once per DataBase_Impl
   * and shared by every caller.
   */
  @Override
  public TranslationDao translationDao() {
    if (translationDao != null) {
      return translationDao;
    } else {
      synchronized(this) {
        if(translationDao == null) {
          translationDao = new TranslationDaoImpl(this);
        }
        return translationDao;
      }
    }
  }
}
