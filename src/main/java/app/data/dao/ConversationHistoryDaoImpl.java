/*
 * Implements ConversationHistoryDao on conversation_history_table. Insert uses INSERT OR REPLACE
 * by id, while exists, delete and updateContent match on conversation_name, so delete and
 * updateContent affect every row carrying that name. Statements are compiled once in the
 * constructor. Each write acquires its statement, binds it, runs it in a transaction and releases
 * it in finally. exists answers at once on the calling thread, while getAll returns LiveData that
 * re-queries whenever the table changes.
 */
package app.data.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lang.model.ConversationHistoryTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for conversation_history_table. A saved conversation is found by its
 * conversation_name, which is how the history screen selects, deletes and updates it.
 */
public final class ConversationHistoryDaoImpl implements ConversationHistoryDao {
    public final RoomDatabase __db;

    /**
     * Fills the three placeholders with name, list and id, in the column order of the query.
     */
    public final EntityInsertionAdapter<ConversationHistoryTable> __insertionAdapterOfConversationHistoryTable;

    /**
     * Compiled DELETE for one name, acquired and released around each delete call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Compiled UPDATE that replaces only conversation_list for a name.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateContent;

    public ConversationHistoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConversationHistoryTable = new EntityInsertionAdapter<ConversationHistoryTable>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row whose id is already stored is overwritten rather than
                // rejected.
                return "INSERT OR REPLACE INTO `conversation_history_table` (`conversation_name`,`conversation_list`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ConversationHistoryTable entity) {
                // A null name or list is stored as SQL NULL rather than passed to bindString.
                if (entity.conversationName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.conversationName);
                }
                if (entity.conversationList == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.conversationList);
                }
                // A null id lets SQLite give the row the next one.
                if (entity.rowId == null) {
                    statement.bindNull(3);
                } else {
                    // The Integer id is unboxed and widened to long for binding.
                    statement.bindLong(3, entity.rowId);
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM conversation_history_table WHERE conversation_name = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM conversation_history_table";
            }
        };
        this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE conversation_history_table SET conversation_list = ? WHERE conversation_name = ?";
            }
        };
    }

    @Override
    public void insert(final ConversationHistoryTable table) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConversationHistoryTable.insert(table);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public boolean exists(final String name) {
        // EXISTS yields a single 0 or 1 column, so only one row is ever read.
        final String _sql = "SELECT EXISTS(SELECT * FROM conversation_history_table WHERE conversation_name = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, name);
        // Unlike getAll, this runs synchronously on the caller's thread, so Room rejects it on the
        // main thread unless main-thread queries are allowed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // With no row from moveToFirst the answer is false; otherwise getInt(0) is 1 exactly
            // when a matching name exists, as exists("Trip") with one saved "Trip" returns true.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            // This query is used once, so it is released here, unlike the one getAll's LiveData
            // keeps.
            _statement.release();
        }
    }

    @Override
    public void delete(final String name) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Bound before the transaction begins; the same compiled statement serves every delete
        // call.
        _stmt.bindString(1, name);
        __db.beginTransaction();
        try {
            // Removes every row with this name; a name with no rows is not an error and changes
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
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
    public void updateContent(final String name, final String list) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
        // Placeholder 1 is the new list and 2 the name, matching the SET and WHERE order in the
        // query.
        _stmt.bindString(1, list);
        _stmt.bindString(2, name);
        __db.beginTransaction();
        try {
            // Only conversation_list changes; an unknown name updates nothing and inserts no new
            // row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateContent.release(_stmt);
        }
    }

    @Override
    public LiveData<List<ConversationHistoryTable>> getAll() {
        // No ORDER BY, so rows come back in whatever order SQLite returns.
        final String _sql = "SELECT * FROM conversation_history_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false runs the query outside a transaction; any write to conversation_history_table
        // re-runs call() for active observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"conversation_history_table"}, false, new Callable<List<ConversationHistoryTable>>() {
            @Override
            public List<ConversationHistoryTable> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfConversationName = getColumnIndexOrThrow(_cursor, "conversation_name");
                    final int _cursorIndexOfConversationList = getColumnIndexOrThrow(_cursor, "conversation_list");
                    final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
                    final List<ConversationHistoryTable> _result = new ArrayList<ConversationHistoryTable>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The constructor takes only name and list, so id is filled in on the next
                        // line.
                        final ConversationHistoryTable _item = new ConversationHistoryTable(_cursor.getString(_cursorIndexOfConversationName), _cursor.getString(_cursorIndexOfConversationList));
                        // The isNull test keeps a NULL id as null rather than reading it as 0.
                        _item.rowId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the shared query to RoomSQLiteQuery's pool once the callable is garbage
                // collected.
                _statement.release();
            }
        });
    }
}
