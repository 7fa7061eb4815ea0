/*
 * Runs the SQL behind DictionaryDao on a RoomDatabase. The constructor builds one insert adapter,
 * one delete adapter and one shared delete-all statement, and every later call reuses these. Each
 * write method wraps its statement in its own transaction, which commits only when the statement
 * finishes without throwing. Reads map each row to a DictionaryEntry by the A_ID, word and
 * SavedList column names. getByWord queries once on the calling thread, while getRecent returns
 * LiveData that runs its query again whenever the EDictionary table is written.
 */
package app.data.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lang.model.DictionaryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the EDictionary table. A word looked up again is deleted and inserted anew, so
 * the highest A_ID is the most recent word.
 */
public final class DictionaryDaoImpl implements DictionaryDao {
    /**
     * Database that every statement here runs against; transactions begin and end on it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<DictionaryEntry> __insertionAdapterOfDictionaryEntry;

    public final EntityDeletionOrUpdateAdapter<DictionaryEntry> __deletionAdapterOfDictionaryEntry;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DictionaryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Built once and reused by every insert call, so a row whose A_ID already exists is
        // overwritten by INSERT OR REPLACE rather than duplicated.
        this.__insertionAdapterOfDictionaryEntry = new EntityInsertionAdapter<DictionaryEntry>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets a new entry (id 0) take the next A_ID.
                return "INSERT OR REPLACE INTO `EDictionary` (`A_ID`,`word`,`SavedList`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DictionaryEntry entity) {
                // An entryId of 0 becomes NULL through nullif, so SQLite picks the next A_ID. For
                // example, entryId 0 with word "cat" adds a row, while entryId 7 replaces the row
                // with A_ID 7 if there is one.
                statement.bindLong(1, entity.entryId);
                // Null fields are bound as SQL NULL, so positions 2 and 3 stay lined up with word
                // and SavedList.
                if (entity.word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.word);
                }
                if (entity.savedList == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.savedList);
                }
            }
        };
        this.__deletionAdapterOfDictionaryEntry = new EntityDeletionOrUpdateAdapter<DictionaryEntry>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EDictionary` WHERE `A_ID` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DictionaryEntry entity) {
                // Only entryId is bound, so the entry's word and savedList are ignored, and an id
                // that matches no row deletes nothing.
                statement.bindLong(1, entity.entryId);
            }
        };
        // One statement object is shared across calls; deleteAll borrows it with acquire and must
        // hand it back with release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM EDictionary";
            }
        };
    }

    @Override
    public void insert(final DictionaryEntry item) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful commits the write; if insert throws, endTransaction in the
        // finally block rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDictionaryEntry.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DictionaryEntry item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds this one entry's id and runs the DELETE.
            __deletionAdapterOfDictionaryEntry.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after it ends, in finally,
        // so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public DictionaryEntry getByWord(final String word) {
        // Null when the word was never looked up.
        final String _sql = "SELECT * FROM EDictionary WHERE word = ? limit 1";
        // Pooled query with one argument slot; it is released in finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, word);
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread, and the false argument means the cursor is
        // read directly rather than copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so a renamed column throws here instead of returning
            // misread data.
            final int _cursorIndexOfAID = getColumnIndexOrThrow(_cursor, "A_ID");
            final int _cursorIndexOfWord = getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfSavedList = getColumnIndexOrThrow(_cursor, "SavedList");
            DictionaryEntry _result = null;
            // When no row has the word, moveToFirst is false and null is returned. LIMIT 1 with no
            // ORDER BY means that when several rows share the word, which one comes back is not
            // fixed.
            if (_cursor.moveToFirst()) {
                _result = new DictionaryEntry(_cursor.getInt(_cursorIndexOfAID), _cursor.getString(_cursorIndexOfWord), _cursor.getString(_cursorIndexOfSavedList));
            }
            return _result;
        } finally {
            // Closed and released in finally, so a failing read still frees the cursor and returns
            // the statement to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<DictionaryEntry>> getRecent() {
        final String _sql = "SELECT * FROM EDictionary order by A_ID DESC";
        // Acquired once and kept for the LiveData's whole life, because the callable runs this
        // same query again after each change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData runs the callable when it becomes active and again after any write to
        // EDictionary. The false argument means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"EDictionary"}, false, new Callable<List<DictionaryEntry>>() {
            @Override
            public List<DictionaryEntry> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAID = getColumnIndexOrThrow(_cursor, "A_ID");
                    final int _cursorIndexOfWord = getColumnIndexOrThrow(_cursor, "word");
                    final int _cursorIndexOfSavedList = getColumnIndexOrThrow(_cursor, "SavedList");
                    // Sized to the row count up front; an empty table gives an empty list, never
                    // null.
                    final List<DictionaryEntry> _result = new ArrayList<DictionaryEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new DictionaryEntry(_cursor.getInt(_cursorIndexOfAID), _cursor.getString(_cursorIndexOfWord), _cursor.getString(_cursorIndexOfSavedList)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement can be returned only once the callable itself is collected,
                // since every rerun needs it.
                _statement.release();
            }
        });
    }
}
