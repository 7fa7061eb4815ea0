/*
 * Implements ConversationDao on a RoomDatabase. Writes use an insertion adapter and a shared
 * DELETE statement, both built once in the constructor and reused. Each write runs in its own
 * transaction and refuses to run inside a suspending transaction. getAll returns LiveData
 * registered with the invalidation tracker for EConversation. Every insert or deleteAll therefore
 * makes active observers re-run the query off the main thread and receive a fresh list.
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

import app.lang.model.ConversationEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the EConversation table, one row per translated line of a conversation.
 */
public final class ConversationDaoImpl implements ConversationDao {
    public final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement for a ConversationEntry; created once for
     * the life of this DAO.
     */
    public final EntityInsertionAdapter<ConversationEntry> __insertionAdapterOfConversationEntry;

    /**
     * Shared statement: acquire hands out the compiled DELETE and release returns it for the next
     * call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ConversationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConversationEntry = new EntityInsertionAdapter<ConversationEntry>(__db) {
            // Example: entryId 0 is bound as 0, nullif turns it into NULL and SQLite assigns the
            // next A_ID; entryId 5 overwrites stored row 5 because of OR REPLACE.
            @Override
            public String createQuery() {
                // nullif(?, 0) lets a new entry (id 0) take the next A_ID.
                return "INSERT OR REPLACE INTO `EConversation` (`A_ID`,`inputText`,`inputCode`,`outputText`,`outputCode`,`Left`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ConversationEntry entity) {
                // Parameter indexes follow the column order of the query: A_ID, inputText,
                // inputCode, outputText, outputCode, Left.
                statement.bindLong(1, entity.entryId);
                // Each nullable text field is bound as SQL NULL when null rather than passed to
                // bindString.
                if (entity.inputText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.inputText);
                }
                if (entity.inputCode == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.inputCode);
                }
                if (entity.outputText == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.outputText);
                }
                if (entity.outputCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.outputCode);
                }
                // SQLite has no boolean type, so left is stored as 1 or 0 and read back as any
                // non-zero value meaning true.
                statement.bindLong(6, entity.left ? 1L : 0L);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM EConversation";
            }
        };
    }

    @Override
    public void insert(final ConversationEntry item) {
        // Fails fast if the thread is inside a suspending transaction, where this blocking call is
        // not allowed.
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfConversationEntry.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the statement returns to the
        // pool even if the delete throws.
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
    public LiveData<List<ConversationEntry>> getAll() {
        // Rows come back in the order they were written, so the conversation reads top down.
        final String _sql = "SELECT * FROM EConversation order by A_ID";
        // The query takes no arguments; it is held by the LiveData's callable and reused on every
        // re-run instead of being released after each one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false runs the query outside a transaction; each change to EConversation re-runs call()
        // and posts the new list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"EConversation"}, false, new Callable<List<ConversationEntry>>() {
            @Override
            public List<ConversationEntry> call() throws Exception {
                // false means the cursor is not copied into memory, and null gives no cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name on each run, so SELECT * works in any column
                    // order; a missing column throws.
                    final int _cursorIndexOfAID = getColumnIndexOrThrow(_cursor, "A_ID");
                    final int _cursorIndexOfInputText = getColumnIndexOrThrow(_cursor, "inputText");
                    final int _cursorIndexOfInputCode = getColumnIndexOrThrow(_cursor, "inputCode");
                    final int _cursorIndexOfOutputText = getColumnIndexOrThrow(_cursor, "outputText");
                    final int _cursorIndexOfOutputCode = getColumnIndexOrThrow(_cursor, "outputCode");
                    final int _cursorIndexOfLeft = getColumnIndexOrThrow(_cursor, "Left");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    final List<ConversationEntry> _result = new ArrayList<ConversationEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Argument order must match ConversationEntry's constructor: id, input
                        // text and code, output text and code, then the Left flag.
                        _result.add(new ConversationEntry(_cursor.getInt(_cursorIndexOfAID), _cursor.getString(_cursorIndexOfInputText), _cursor.getString(_cursorIndexOfInputCode), _cursor.getString(_cursorIndexOfOutputText), _cursor.getString(_cursorIndexOfOutputCode), _cursor.getInt(_cursorIndexOfLeft) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared query goes back to RoomSQLiteQuery's pool only when the callable is
                // garbage collected.
                _statement.release();
            }
        });
    }
}
