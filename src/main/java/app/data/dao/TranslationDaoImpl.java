/*
 * Keeps translation records in the ETranslation table through Room; each record holds input and
 * output text, codes, names and drawable strings, plus a favourite flag and a delete flag. Three
 * reads return LiveData whose callables run the query again whenever the table is written.
 * Inserts, lookups and updates run at once, each inside its own transaction, after Room checks
 * that the caller is not on the main thread. SQL for the writes is set up once in the constructor,
 * and each write acquires and releases its statement. updateFavourite chains two of these calls:
 * it looks for a soft-deleted row, then either changes the row's flag or removes it.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lang.model.TranslationEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the ETranslation table. Every read maps a row to TranslationEntry, and rows leave
 * the table in two ways: markDeleted only sets isDelete=1, while both delete methods remove
 * the row.
 */
public final class TranslationDaoImpl implements TranslationDao {
    /**
     * Every method here runs its transaction begin/end pair and its thread checks against this
     * database, so all reads and writes share its connection handling.
     */
    public final RoomDatabase db;
    /**
     * Binds only entryId, so delete(TranslationEntry) removes whatever row holds that A_ID,
     * whatever the entity's other fields say.
     */
    public final EntityDeletionOrUpdateAdapter<TranslationEntry> deletionAdapter;
    /**
     * Hard delete by bare id. updateFavourite reaches it through delete(int) when the row was
     * already soft-deleted.
     */
    public final SharedSQLiteStatement deleteStatement;
    /**
     * Takes the flag first and the id second; setFavourite binds in that order.
     */
    public final SharedSQLiteStatement favouriteStatement;
    /**
     * Used only by insert(), which returns the row id produced by this adapter's statement.
     */
    public final EntityInsertionAdapter<TranslationEntry> insertionAdapter;
    /**
     * Sets isDelete=1 and leaves the row in place. Only markDeleted uses it.
     */
    public final SharedSQLiteStatement softDeleteStatement;

    /**
     * Only stores the database and defines SQL text and bind rules for the adapters and shared
     * statements. The methods below acquire and run them.
     */
    public TranslationDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<TranslationEntry>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an entryId of 0 into NULL, so an entry built with id 0 leaves
                // the key to the table. Any other id goes through INSERT OR REPLACE, so inserting
                // id 7 when row 7 exists replaces that row rather than failing.
                return "INSERT OR REPLACE INTO `ETranslation` (`A_ID`,`inputText`,`inputCode`,`inputName`,`inputDrawable`,`outputText`,`outputCode`,`outputName`,`outputDrawable`,`isFavourite`,`isDelete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TranslationEntry entity) {
                // Placeholders 1 to 11 follow the column list in the SQL. Adding or reordering a
                // column means shifting every index after it.
                statement.bindLong(1, entity.entryId);
                // Each nullable string gets an explicit bindNull, and the read side turns SQL NULL
                // back into a null field, so null survives a round trip.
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
                if (entity.inputName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.inputName);
                }
                if (entity.inputDrawable == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.inputDrawable);
                }
                if (entity.outputText == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.outputText);
                }
                if (entity.outputCode == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.outputCode);
                }
                if (entity.outputName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.outputName);
                }
                if (entity.outputDrawable == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.outputDrawable);
                }
                // Booleans are stored as 1 or 0. That matches the isFavourite=1 and isDelete=0/1
                // filters in the queries and the getInt(...) != 0 checks when rows are read.
                statement.bindLong(10, entity.isFavourite ? 1L : 0L);
                statement.bindLong(11, entity.isDelete ? 1L : 0L);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TranslationEntry>(database) {
            @Override
            public String createQuery() {
                // Keyed on A_ID alone. A missing id deletes nothing and raises no error.
                return "DELETE FROM `ETranslation` WHERE `A_ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TranslationEntry entity) {
                statement.bindLong(1, entity.entryId);
            }
        };
        this.softDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The row stays in the table. history and recentHistory filter on isDelete=0 and
                // so stop showing it. favourites has no isDelete filter, so a soft-deleted
                // favourite still appears there.
                return "UPDATE ETranslation SET isDelete=1 WHERE A_ID = ? ";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes the row outright, unlike the soft-delete statement above.
                return "DELETE FROM ETranslation WHERE A_ID = ? ";
            }
        };
        this.favouriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new 0/1 flag and parameter 2 is the id. Swapping the binds in
                // setFavourite would write the id into isFavourite.
                return "UPDATE ETranslation SET isFavourite= ? WHERE A_ID = ?";
            }
        };
    }

    /**
     * Nothing is read when this method returns. The callable runs once the LiveData is observed,
     * and again after each write that touches ETranslation.
     */
    @Override
    public LiveData<List<TranslationEntry>> history() {
        // Takes no arguments, so the same query object serves every rerun. Rows come newest id
        // first, and only rows with isDelete=0 are included.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ETranslation where isDelete=0 order by A_ID DESC ", 0);
        // The table name is what Room's invalidation tracker watches, and true asks it to run the
        // callable in a transaction. A write to any other table does not refresh this list.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"ETranslation"}, true, new Callable<List<TranslationEntry>>() {
            @Override
            public List<TranslationEntry> call() throws Exception {
                // endTransaction() sits in a finally and runs on every path. setTransactionSuccessful() is reached only when the query
                // and the row mapping finish without throwing. Every method in this class keeps
                // this shape.
                TranslationDaoImpl.this.db.assertNotMainThread();
                TranslationDaoImpl.this.db.beginTransaction();
                List<TranslationEntry> list;
                try {
                    // false means the cursor is not copied, and null means no cancellation signal.
                    // The cursor stays open until the inner finally closes it.
                    Cursor cursor = DBUtil.query(TranslationDaoImpl.this.db, _statement, false, null);
                    try {
                        // Column positions are looked up by name once per query rather than per
                        // row. The call throws if the table lacks a column, so a renamed column
                        // fails here before any row is mapped.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "A_ID");
                        int inputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputText");
                        int inputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputCode");
                        int inputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputName");
                        int inputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputDrawable");
                        int outputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputText");
                        int outputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputCode");
                        int outputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputName");
                        int outputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputDrawable");
                        int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                        int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                        // getCount() only sizes the list. When the table has no matching rows the
                        // loop never runs and an empty list is returned, never null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Constructor arguments follow the column order: id, four input
                            // strings, four output strings, then the two flags. A stored 1 becomes
                            // true and 0 becomes false, and a NULL string column becomes a null
                            // field.
                            list.add(new TranslationEntry(cursor.getInt(idIndex), cursor.isNull(inputTextIndex) ? null : cursor.getString(inputTextIndex), cursor.isNull(inputCodeIndex) ? null : cursor.getString(inputCodeIndex), cursor.isNull(inputNameIndex) ? null : cursor.getString(inputNameIndex), cursor.isNull(inputDrawableIndex) ? null : cursor.getString(inputDrawableIndex), cursor.isNull(outputTextIndex) ? null : cursor.getString(outputTextIndex), cursor.isNull(outputCodeIndex) ? null : cursor.getString(outputCodeIndex), cursor.isNull(outputNameIndex) ? null : cursor.getString(outputNameIndex), cursor.isNull(outputDrawableIndex) ? null : cursor.getString(outputDrawableIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(isDeleteIndex) != 0));
                        }
                        TranslationDaoImpl.this.db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    TranslationDaoImpl.this.db.endTransaction();
                }
                return list;
            }

            // _statement is shared by every run of call(), so it is handed to release() only when this
            // callable is finalized, not after each query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same delivery as history(), but filtered on isFavourite=1 only. Soft-deleted favourites are
     * included, newest id first.
     */
    @Override
    public LiveData<List<TranslationEntry>> favourites() {
        // Unlike history, this query does not check isDelete. A row with isFavourite=1 and
        // isDelete=1 is still listed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ETranslation Where isFavourite=1 order by A_ID DESC ", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"ETranslation"}, true, new Callable<List<TranslationEntry>>() {
            @Override
            public List<TranslationEntry> call() throws Exception {
                TranslationDaoImpl.this.db.assertNotMainThread();
                TranslationDaoImpl.this.db.beginTransaction();
                List<TranslationEntry> list;
                try {
                    Cursor cursor = DBUtil.query(TranslationDaoImpl.this.db, _statement, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "A_ID");
                        int inputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputText");
                        int inputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputCode");
                        int inputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputName");
                        int inputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputDrawable");
                        int outputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputText");
                        int outputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputCode");
                        int outputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputName");
                        int outputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputDrawable");
                        int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                        int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(new TranslationEntry(cursor.getInt(idIndex), cursor.isNull(inputTextIndex) ? null : cursor.getString(inputTextIndex), cursor.isNull(inputCodeIndex) ? null : cursor.getString(inputCodeIndex), cursor.isNull(inputNameIndex) ? null : cursor.getString(inputNameIndex), cursor.isNull(inputDrawableIndex) ? null : cursor.getString(inputDrawableIndex), cursor.isNull(outputTextIndex) ? null : cursor.getString(outputTextIndex), cursor.isNull(outputCodeIndex) ? null : cursor.getString(outputCodeIndex), cursor.isNull(outputNameIndex) ? null : cursor.getString(outputNameIndex), cursor.isNull(outputDrawableIndex) ? null : cursor.getString(outputDrawableIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(isDeleteIndex) != 0));
                        }
                        TranslationDaoImpl.this.db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    TranslationDaoImpl.this.db.endTransaction();
                }
                return list;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same filter and order as history(), but capped in SQL. With 25 live rows, only the 10 with
     * the highest A_ID are returned.
     */
    @Override
    public LiveData<List<TranslationEntry>> recentHistory() {
        // Limit 10 is applied after the order by, so the cap always keeps the newest ids. Fewer
        // than 10 live rows returns all of them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ETranslation where isDelete=0 order by A_ID DESC Limit 10", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"ETranslation"}, true, new Callable<List<TranslationEntry>>() {
            @Override
            public List<TranslationEntry> call() throws Exception {
                TranslationDaoImpl.this.db.assertNotMainThread();
                TranslationDaoImpl.this.db.beginTransaction();
                List<TranslationEntry> list;
                try {
                    Cursor cursor = DBUtil.query(TranslationDaoImpl.this.db, _statement, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "A_ID");
                        int inputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputText");
                        int inputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputCode");
                        int inputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputName");
                        int inputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputDrawable");
                        int outputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputText");
                        int outputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputCode");
                        int outputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputName");
                        int outputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputDrawable");
                        int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                        int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(new TranslationEntry(cursor.getInt(idIndex), cursor.isNull(inputTextIndex) ? null : cursor.getString(inputTextIndex), cursor.isNull(inputCodeIndex) ? null : cursor.getString(inputCodeIndex), cursor.isNull(inputNameIndex) ? null : cursor.getString(inputNameIndex), cursor.isNull(inputDrawableIndex) ? null : cursor.getString(inputDrawableIndex), cursor.isNull(outputTextIndex) ? null : cursor.getString(outputTextIndex), cursor.isNull(outputCodeIndex) ? null : cursor.getString(outputCodeIndex), cursor.isNull(outputNameIndex) ? null : cursor.getString(outputNameIndex), cursor.isNull(outputDrawableIndex) ? null : cursor.getString(outputDrawableIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(isDeleteIndex) != 0));
                        }
                        TranslationDaoImpl.this.db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    TranslationDaoImpl.this.db.endTransaction();
                }
                return list;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs at once on the calling thread, which must not be the main thread, and inside a
     * transaction opened here.
     */
    @Override
    public long insert(TranslationEntry entry) {
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // If insertAndReturnId throws, setTransactionSuccessful is skipped and the finally
            // still ends the transaction, so nothing is committed.
            long insertAndReturnId;
            // The statement goes back to the adapter in the inner finally, before setTransactionSuccessful(), so it is
            // released even if bind or executeInsert() throws.
            insertAndReturnId = this.insertionAdapter.insertAndReturnId(entry);
            this.db.setTransactionSuccessful();
            // The value is the id of the row written. For an entry with id 0 it is the newly
            // assigned key; otherwise it is the id that was inserted or replaced.
            return insertAndReturnId;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Removes by A_ID taken from the entity. The other delete(int) overload does the same through
     * a shared statement and also reports the row count.
     */
    @Override
    public void delete(TranslationEntry entry) {
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // The number of rows removed is not returned, so a caller cannot tell whether a row
            // matched.
            this.deletionAdapter.handle(entry);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Matches all four arguments exactly and returns the first matching row or null. Soft-deleted
     * rows are not filtered out, so a match may have isDelete=true.
     */
    @Override
    public TranslationEntry findByKey(String inputText, String inputCode, String outputText, String outputCode) {
        // Four placeholders, bound 1 to 4 in argument order below. limit 1 means duplicates beyond
        // the first row are never mapped.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ETranslation where inputText=? and inputCode=? and outputText=? and outputCode=? limit 1", 4);
        // A null argument binds SQL NULL. In SQL, column = NULL is never true, so any null
        // argument yields no row and the method returns null.
        if (inputText == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, inputText);
        }
        if (inputCode == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, inputCode);
        }
        if (outputText == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, outputText);
        }
        if (outputCode == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, outputCode);
        }
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.db, _statement, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "A_ID");
                int inputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputText");
                int inputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputCode");
                int inputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputName");
                int inputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputDrawable");
                int outputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputText");
                int outputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputCode");
                int outputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputName");
                int outputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputDrawable");
                int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                TranslationEntry translationEntry = null;
                // moveToFirst() is false when nothing matched, and translationEntry stays null. At
                // most one row is read because of limit 1.
                if (cursor.moveToFirst()) {
                    translationEntry = new TranslationEntry(cursor.getInt(idIndex), cursor.isNull(inputTextIndex) ? null : cursor.getString(inputTextIndex), cursor.isNull(inputCodeIndex) ? null : cursor.getString(inputCodeIndex), cursor.isNull(inputNameIndex) ? null : cursor.getString(inputNameIndex), cursor.isNull(inputDrawableIndex) ? null : cursor.getString(inputDrawableIndex), cursor.isNull(outputTextIndex) ? null : cursor.getString(outputTextIndex), cursor.isNull(outputCodeIndex) ? null : cursor.getString(outputCodeIndex), cursor.isNull(outputNameIndex) ? null : cursor.getString(outputNameIndex), cursor.isNull(outputDrawableIndex) ? null : cursor.getString(outputDrawableIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(isDeleteIndex) != 0);
                }
                this.db.setTransactionSuccessful();
                return translationEntry;
            } finally {
                cursor.close();
                // The cursor and the query object are closed in this inner finally before the
                // outer finally runs endTransaction(), and this happens on the exception path as well.
                _statement.release();
            }
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns a row only when it exists and has isDelete=1. A live row and a missing id both give
     * null, and updateFavourite treats those two cases the same.
     */
    public TranslationEntry findDeletedById(int entryId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from ETranslation WHERE A_ID = ? and isDelete=1 limit 1", 1);
        // The int id is widened to long for binding. The query object is released in the inner
        // finally after the cursor closes.
        _statement.bindLong(1, entryId);
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.db, _statement, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "A_ID");
                int inputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputText");
                int inputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputCode");
                int inputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputName");
                int inputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputDrawable");
                int outputTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputText");
                int outputCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputCode");
                int outputNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputName");
                int outputDrawableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputDrawable");
                int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                int isDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                TranslationEntry translationEntry = null;
                // A match always has isDelete true, because of the WHERE clause. The other fields
                // are mapped the same way as in the other reads.
                if (cursor.moveToFirst()) {
                    translationEntry = new TranslationEntry(cursor.getInt(idIndex), cursor.isNull(inputTextIndex) ? null : cursor.getString(inputTextIndex), cursor.isNull(inputCodeIndex) ? null : cursor.getString(inputCodeIndex), cursor.isNull(inputNameIndex) ? null : cursor.getString(inputNameIndex), cursor.isNull(inputDrawableIndex) ? null : cursor.getString(inputDrawableIndex), cursor.isNull(outputTextIndex) ? null : cursor.getString(outputTextIndex), cursor.isNull(outputCodeIndex) ? null : cursor.getString(outputCodeIndex), cursor.isNull(outputNameIndex) ? null : cursor.getString(outputNameIndex), cursor.isNull(outputDrawableIndex) ? null : cursor.getString(outputDrawableIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(isDeleteIndex) != 0);
                }
                this.db.setTransactionSuccessful();
                return translationEntry;
            } finally {
                cursor.close();
                _statement.release();
            }
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns the number of rows updated: 1 when the id exists, 0 when it does not. Marking an
     * already soft-deleted row again still returns 1, because the WHERE clause checks only A_ID.
     */
    @Override
    public int markDeleted(int entryId) {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. The finally that
        // releases it covers only the code from beginTransaction onward.
        SupportSQLiteStatement stmt = this.softDeleteStatement.acquire();
        stmt.bindLong(1, entryId);
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            int executeUpdateDelete = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.db.endTransaction();
            // The shared statement is released after endTransaction(), in the same finally, so it goes back
            // even when executeUpdateDelete() throws.
            this.softDeleteStatement.release(stmt);
        }
    }

    /**
     * Returns rows changed: 1 for an existing id and 0 for an unknown one. Flags on soft-deleted
     * rows are updated too, because the WHERE clause checks only A_ID.
     */
    @Override
    public int setFavourite(int entryId, boolean isFavourite) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.favouriteStatement.acquire();
        // Bind order follows the SQL: the flag at position 1 and the id at position 2.
        stmt.bindLong(1, isFavourite ? 1L : 0L);
        stmt.bindLong(2, entryId);
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            int executeUpdateDelete = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.db.endTransaction();
            this.favouriteStatement.release(stmt);
        }
    }

    /**
     * Hard-deletes by id and returns 1 when a row was removed, 0 when none had that id.
     */
    @Override
    public int delete(int entryId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        stmt.bindLong(1, entryId);
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // Once deleted, the row is gone from all three LiveData queries, and findDeletedById
            // returns null for that id afterwards.
            int executeUpdateDelete = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(stmt);
        }
    }

    /**
     * On a soft-deleted entry, isFavourite is ignored and the row is removed even when isFavourite is
     * true. The lookup and the write are two separate calls, each with its own beginTransaction()/endTransaction() pair, so
     * the branch taken rests on the row's state at lookup time.
     */
    @Override
    public void updateFavourite(int entryId, boolean isFavourite) {
        // An entry already marked as deleted is removed for good; otherwise only its favourite flag changes.
        if (findDeletedById(entryId) == null) {
            // Also taken for an id with no row at all. setFavourite then updates nothing, and its
            // count is dropped, so the caller gets no sign of it.
            setFavourite(entryId, isFavourite);
        } else {
            // The int argument selects the delete(int) overload, which uses the shared DELETE
            // statement rather than the entity adapter.
            delete(entryId);
        }
    }
}
