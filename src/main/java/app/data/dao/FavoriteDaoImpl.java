/*
 * Runs the SQL behind FavoriteDao. The constructor prepares one insert adapter and one delete
 * adapter, and every call reuses them. Each write wraps its statement in a transaction that
 * commits only when the statement completes without throwing. Both reads return LiveData tied to
 * the EDictionaryFav table, so observers get a fresh result after every insert or delete there.
 * Rows map to FavoriteDictionaryEntry by the A_ID, word and SavedList column names.
 */
package app.data.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lang.model.FavoriteDictionaryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the EDictionaryFav table, which keeps a favourite word with the same saved
 * lookup JSON as its EDictionary row.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<FavoriteDictionaryEntry> __insertionAdapterOfFavoriteDictionaryEntry;

    public final EntityDeletionOrUpdateAdapter<FavoriteDictionaryEntry> __deletionAdapterOfFavoriteDictionaryEntry;

    public FavoriteDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE is keyed on A_ID, so inserting an entry whose entryId already exists
        // overwrites that row instead of adding a second one.
        this.__insertionAdapterOfFavoriteDictionaryEntry = new EntityInsertionAdapter<FavoriteDictionaryEntry>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets a new entry (id 0) take the next A_ID.
                return "INSERT OR REPLACE INTO `EDictionaryFav` (`A_ID`,`word`,`SavedList`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FavoriteDictionaryEntry entity) {
                // With entryId 0, nullif turns it into NULL and a fresh A_ID is assigned; entryId
                // 4 targets the row with A_ID 4.
                statement.bindLong(1, entity.entryId);
                // Missing fields go in as SQL NULL, keeping the three placeholders in step with
                // the column list.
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
        this.__deletionAdapterOfFavoriteDictionaryEntry = new EntityDeletionOrUpdateAdapter<FavoriteDictionaryEntry>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EDictionaryFav` WHERE `A_ID` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FavoriteDictionaryEntry entity) {
                // Deletion matches on entryId alone. No row inserted through this class gets A_ID
                // 0, so deleting an entry that still holds id 0 removes nothing.
                statement.bindLong(1, entity.entryId);
            }
        };
    }

    @Override
    public void insert(final FavoriteDictionaryEntry item) {
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavoriteDictionaryEntry.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final FavoriteDictionaryEntry item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entry's id and runs the single-row DELETE inside the transaction
            // opened above.
            __deletionAdapterOfFavoriteDictionaryEntry.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<FavoriteDictionaryEntry> checkFavourite(final String word) {
        // Holds null while the word is not a favourite.
        final String _sql = "SELECT * FROM EDictionaryFav WHERE word = ? limit 1";
        // The word is bound once and held for the LiveData's life, so the observed word cannot
        // change; a different word needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, word);
        // The query runs again after any write to EDictionaryFav, including writes that touch
        // other words.
        return __db.getInvalidationTracker().createLiveData(new String[]{"EDictionaryFav"}, false, new Callable<FavoriteDictionaryEntry>() {
            @Override
            public FavoriteDictionaryEntry call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so a renamed column throws here rather than
                    // mapping the wrong field.
                    final int _cursorIndexOfAID = getColumnIndexOrThrow(_cursor, "A_ID");
                    final int _cursorIndexOfWord = getColumnIndexOrThrow(_cursor, "word");
                    final int _cursorIndexOfSavedList = getColumnIndexOrThrow(_cursor, "SavedList");
                    FavoriteDictionaryEntry _result = null;
                    // LIMIT 1 without ORDER BY means that when a word appears more than once, only
                    // one of those rows is seen, and which one is not fixed.
                    if (_cursor.moveToFirst()) {
                        _result = new FavoriteDictionaryEntry(_cursor.getInt(_cursorIndexOfAID), _cursor.getString(_cursorIndexOfWord), _cursor.getString(_cursorIndexOfSavedList));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement must outlive every rerun, so it goes back to the pool only when
                // the callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<FavoriteDictionaryEntry>> getAllFavourites() {
        final String _sql = "SELECT * FROM EDictionaryFav order by A_ID DESC";
        // A single pooled statement is acquired here and kept for every rerun of this LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any insert or delete on EDictionaryFav triggers a fresh, newest-first list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"EDictionaryFav"}, false, new Callable<List<FavoriteDictionaryEntry>>() {
            @Override
            public List<FavoriteDictionaryEntry> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAID = getColumnIndexOrThrow(_cursor, "A_ID");
                    final int _cursorIndexOfWord = getColumnIndexOrThrow(_cursor, "word");
                    final int _cursorIndexOfSavedList = getColumnIndexOrThrow(_cursor, "SavedList");
                    // Presized to the row count; with no favourites the list is empty, not null.
                    final List<FavoriteDictionaryEntry> _result = new ArrayList<FavoriteDictionaryEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new FavoriteDictionaryEntry(_cursor.getInt(_cursorIndexOfAID), _cursor.getString(_cursorIndexOfWord), _cursor.getString(_cursorIndexOfSavedList)));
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
}
