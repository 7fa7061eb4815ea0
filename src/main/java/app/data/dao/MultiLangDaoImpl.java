/*
 * Stores and reads MultiLangEntry rows in the EMultiLang table through Room, using Name as the
 * only column written or read. The constructor builds one adapter per kind of write, each pairing
 * fixed SQL with a bind step that maps entity.name onto its placeholders. insert, update and
 * delete each wrap one adapter call in their own transaction. The two reads take a pooled query,
 * run it inside a transaction and copy each row's Name into a new MultiLangEntry. All methods
 * share the one RoomDatabase passed to the constructor.
 */
package app.data.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import app.lang.model.MultiLangEntry;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MultiLangDaoImpl implements MultiLangDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<MultiLangEntry> __insertionAdapterOfMultiLangEntry;

    public final EntityDeletionOrUpdateAdapter<MultiLangEntry> __deletionAdapterOfMultiLangEntry;

    public final EntityDeletionOrUpdateAdapter<MultiLangEntry> __updateAdapterOfMultiLangEntry;

    /**
     * The three adapters are built once here and reused by every call; their SQL is fixed, and
     * each call binds only the entity's name.
     */
    public MultiLangDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMultiLangEntry = new EntityInsertionAdapter<MultiLangEntry>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new Name conflicts with an existing row under a key
                // or unique constraint, that row is replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `EMultiLang` (`Name`) VALUES (?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final MultiLangEntry entity) {
                // A null name is bound as SQL NULL so that null never reaches bindString.
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
            }
        };
        this.__deletionAdapterOfMultiLangEntry = new EntityDeletionOrUpdateAdapter<MultiLangEntry>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on Name alone, so every row whose Name equals it is removed; a
                // null name compares as unknown under = and removes nothing.
                return "DELETE FROM `EMultiLang` WHERE `Name` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final MultiLangEntry entity) {
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
            }
        };
        this.__updateAdapterOfMultiLangEntry = new EntityDeletionOrUpdateAdapter<MultiLangEntry>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and undo its changes,
                // which surfaces as an exception from update.
                return "UPDATE OR ABORT `EMultiLang` SET `Name` = ? WHERE `Name` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final MultiLangEntry entity) {
                // Placeholder 1 is the value for SET and placeholder 2 the key for WHERE; both are
                // bound from entity.name, so a null name matches no row.
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
            }
        };
    }

    @Override
    public void insert(final MultiLangEntry item) {
        // Both assertions throw before any transaction is opened, so a call from the main thread
        // fails without touching the database unless the database allows main-thread queries.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        // setTransactionSuccessful is reached only when the insert returns normally; on an
        // exception, endTransaction in finally rolls the write back and the exception propagates.
        try {
            __insertionAdapterOfMultiLangEntry.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final MultiLangEntry item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one entity; the affected-row count it returns is not
            // used, so an update that matches no row finishes silently.
            __updateAdapterOfMultiLangEntry.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final MultiLangEntry item) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // This follows the same commit-or-roll-back pattern as insert, and a name that matches
            // no row is not an error.
            __deletionAdapterOfMultiLangEntry.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<MultiLangEntry> getAll() {
        final String _sql = "SELECT * FROM EMultiLang";
        // acquire takes a pooled statement sized for zero arguments; it is handed back by release
        // in the inner finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        // The read is marked successful only after every row is copied, and the cursor is closed
        // and the statement released before endTransaction runs in the outer finally.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // The column is found by name once, before the loop; this throws
                // IllegalArgumentException if the result has no Name column.
                final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "Name");
                // getCount sizes the list up front, and an empty table yields an empty list rather
                // than null.
                final List<MultiLangEntry> _result = new ArrayList<MultiLangEntry>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final MultiLangEntry _item;
                    final String _tmpName;
                    // isNull is checked first, so a NULL cell becomes a null name in the entry.
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item = new MultiLangEntry(_tmpName);
                    _result.add(_item);
                }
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

    @Override
    public List<MultiLangEntry> findByLanguage(final String language) {
        // Name=NULL is never true, so a null language matches no row and the result is an empty list.
        final String _sql = "SELECT * FROM EMultiLang where Name=?";
        // The statement has one argument slot, which is bound below to NULL or to the language
        // before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (language == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, language);
        }
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "Name");
                final List<MultiLangEntry> _result = new ArrayList<MultiLangEntry>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final MultiLangEntry _item;
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item = new MultiLangEntry(_tmpName);
                    _result.add(_item);
                }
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
