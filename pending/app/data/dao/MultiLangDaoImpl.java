package app.data.dao;

import static d.v.a.l;

import android.database.Cursor;

import app.lang.model.MultiLangEntry;

import d.w.e_2;
import d.w.f_2;
import d.w.l_2;
import d.w.n;
import d.w.t.b;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the EMultiLang table. Rows here carry only the Name column, and every method
 * reads or writes just that column.
 */
public final class MultiLangDaoImpl implements ItemDao {
    public final l_2 __db;

    public final f_2<MultiLangEntry> __insertionAdapterOfMultiLangEntry;

    public final e_2<MultiLangEntry> __deletionAdapterOfMultiLangEntry;

    public MultiLangDaoImpl(final l_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfMultiLangEntry = new f_2<MultiLangEntry>(__db) {
            @Override
            public String c() {
                // OR REPLACE: a new row that conflicts on a uniqueness constraint replaces the old
                // row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `EMultiLang` (`Name`) VALUES (?)";
            }

            @Override
            public void e(final d.y.a.f_2 statement, final MultiLangEntry entity) {
                // Null and non-null names take separate binding calls. Both fill the single
                // placeholder, which SQL numbers from 1.
                if (entity.name == null) {
                    statement.A(1);
                } else {
                    statement.q(1, entity.name);
                }
            }
        };
        this.__deletionAdapterOfMultiLangEntry = new e_2<MultiLangEntry>(__db) {
            @Override
            public String c() {
                // SQL equality is never true against NULL, so deleting an entry whose name is null
                // removes no rows.
                return "DELETE FROM `EMultiLang` WHERE `Name` = ?";
            }

            @Override
            public void e(final d.y.a.f_2 statement, final MultiLangEntry entity) {
                if (entity.name == null) {
                    statement.A(1);
                } else {
                    statement.q(1, entity.name);
                }
            }
        };
        final AtomicBoolean _stmtInsertSuspending = new AtomicBoolean(false);
        final AtomicBoolean _stmtDeleteSuspending = new AtomicBoolean(false);
    }

    @Override
    public void insert(final MultiLangEntry item) {
        __db.b();
        __db.a();
        __db.i();
        try {
            __insertionAdapterOfMultiLangEntry.f(item);
            __db.n();
        } finally {
            __db.j();
        }
    }

    @Override
    public void delete(final MultiLangEntry item) {
        __db.b();
        __db.a();
        __db.i();
        try {
            __deletionAdapterOfMultiLangEntry.f(item);
            __db.n();
        } finally {
            __db.j();
        }
    }

    @Override
    public List<MultiLangEntry> getAll() {
        // No ORDER BY, so rows come back in whatever order SQLite yields them.
        final String _sql = "SELECT * FROM EMultiLang";
        final n _statement = n.n(_sql, 0);
        __db.b();
        __db.a();
        __db.i();
        try {
            final Cursor _cursor = b.b(__db, _statement, false, null);
            try {
                final int _cursorIndexOfName = l(_cursor, "Name");
                // The list is sized from the row count so it doesn't regrow while rows are read.
                final List<MultiLangEntry> _result = new ArrayList<MultiLangEntry>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final MultiLangEntry _item;
                    final String _tmpName;
                    // isNull keeps a NULL column as a null name rather than passing it through
                    // getString.
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item = new MultiLangEntry(_tmpName);
                    _result.add(_item);
                }
                __db.n();
                return _result;
            } finally {
                // Runs on every exit path, including an exception while reading rows, and before
                // the outer finally.
                _cursor.close();
                _statement.u();
            }
        } finally {
            __db.j();
        }
    }

    @Override
    public List<MultiLangEntry> getAllByWord(final String word) {
        // Name=NULL is never true, so a null word matches no row and the result is an empty list.
        final String _sql = "SELECT * FROM EMultiLang where Name=?";
        final n _statement = n.n(_sql, 1);
        if (word == null) {
            _statement.A(1);
        } else {
            _statement.q(1, word);
        }
        __db.b();
        __db.a();
        __db.i();
        try {
            final Cursor _cursor = b.b(__db, _statement, false, null);
            try {
                final int _cursorIndexOfName = l(_cursor, "Name");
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
                __db.n();
                return _result;
            } finally {
                _cursor.close();
                _statement.u();
            }
        } finally {
            __db.j();
        }
    }
}
