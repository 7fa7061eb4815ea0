/*
 * Writes and reads RecentLanguageTable rows through Room, using only the Name column. insert
 * writes one entry in its own transaction through an adapter built once in the constructor. getAll
 * reads back at most five entries in a transaction and copies each Name into a new
 * RecentLanguageTable. Both methods use the RoomDatabase passed in and throw before any database
 * work if called on the main thread or within a suspending transaction.
 */
package app.data.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import app.lang.model.RecentLanguageTable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class RecentLanguageDaoImpl implements RecentLanguageDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RecentLanguageTable> __insertionAdapterOfRecentLanguageTable;

    public RecentLanguageDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentLanguageTable = new EntityInsertionAdapter<RecentLanguageTable>(__db) {
            @Override
            public String createQuery() {
                // If Name conflicts under a key or unique constraint, OR REPLACE swaps out the
                // existing row instead of failing the insert.
                return "INSERT OR REPLACE INTO `RecentLanguageTable` (`Name`) VALUES (?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final RecentLanguageTable entity) {
                // A null name is bound as SQL NULL rather than passed to bindString.
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
            }
        };
    }

    @Override
    public void insert(final RecentLanguageTable item) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            __insertionAdapterOfRecentLanguageTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RecentLanguageTable> getAll() {
        // Rows are sorted by Name in descending text order and capped at five, so names de, en,
        // es, fr, it and ja yield ja, it, fr, es and en; NULL names sort last under DESC.
        final String _sql = "SELECT * FROM RecentLanguageTable order by Name DESC Limit 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "Name");
                // Because of LIMIT 5, the initial capacity is between zero and five.
                final List<RecentLanguageTable> _result = new ArrayList<RecentLanguageTable>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final RecentLanguageTable _item;
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item = new RecentLanguageTable(_tmpName);
                    _result.add(_item);
                }
                // Success is marked only after the cursor is fully read, and the cursor and
                // statement are freed before endTransaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
