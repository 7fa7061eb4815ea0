package app.data.dao;

import static d.v.a.l;

import android.database.Cursor;

import app.lang.model.RecentLanguageTable;

import d.w.f_2;
import d.w.l_2;
import d.w.n;
import d.w.t.b;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for RecentLanguageTable. Only its Name column is written and read.
 */
public final class RecentLanguageDaoImpl implements RecentLanguageDao {
    public final l_2 __db;

    public final f_2<RecentLanguageTable> __insertionAdapterOfRecentLanguageTable;

    public RecentLanguageDaoImpl(final l_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentLanguageTable = new f_2<RecentLanguageTable>(__db) {
            @Override
            public String c() {
                // A row that conflicts on a uniqueness constraint replaces the existing one, so a
                // repeated insert isn't rejected by that constraint.
                return "INSERT OR REPLACE INTO `RecentLanguageTable` (`Name`) VALUES (?)";
            }

            @Override
            public void e(final d.y.a.f_2 statement,
                    final RecentLanguageTable entity) {
                if (entity.name == null) {
                    statement.A(1);
                } else {
                    statement.q(1, entity.name);
                }
            }
        };
        final AtomicBoolean _stmtInsertSuspending = new AtomicBoolean(false);
        final AtomicBoolean _stmtDeleteSuspending = new AtomicBoolean(false);
        final AtomicBoolean _stmtUpdateSuspending = new AtomicBoolean(false);
    }

    @Override
    public void insert(final RecentLanguageTable item) {
        __db.b();
        __db.a();
        __db.i();
        try {
            __insertionAdapterOfRecentLanguageTable.f(item);
            __db.n();
        } finally {
            __db.j();
        }
    }

    @Override
    public List<RecentLanguageTable> getAll() {
        // Returns at most five rows, sorted by Name text in descending order rather than by
        // insertion. SQLite ranks NULL below every value, so null names come last.
        final String _sql = "SELECT * FROM RecentLanguageTable order by Name DESC Limit 5";
        final n _statement = n.n(_sql, 0);
        __db.b();
        __db.a();
        __db.i();
        try {
            final Cursor _cursor = b.b(__db, _statement, false, null);
            try {
                final int _cursorIndexOfName = l(_cursor, "Name");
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
                __db.n();
                return _result;
            } finally {
                // Closes the cursor on every exit path, including a failure partway through
                // reading.
                _cursor.close();
                _statement.u();
            }
        } finally {
            __db.j();
        }
    }
}
