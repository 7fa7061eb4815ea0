package app.translator.viewmodel;

import com.garmedor.translator.database.DataBase;

import app.lang.model.DictionaryEntry;
import app.lang.model.FavoriteDictionaryEntry;

import h.j_2;
import h.l.d_2;
import h.l.j.a.e_2;
import h.l.j.a.h_2;
import h.n.a.p;

/**
 * Copies a stored dictionary entry, found by its word, into the favourites table.
 */
@e_2(c = "com.garmedor.translator.viewmodel.DictionaryViewModel$insertFavourite$1", f = "DictionaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertFavouriteCoroutine extends h_2 implements p {
    public final DataBase database;
    public final String word;

    public InsertFavouriteCoroutine(DataBase dataBase, String str, d_2<? super InsertFavouriteCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.database = dataBase;
        this.word = str;
    }

    @Override
    public final d_2<j_2> create(Object obj, d_2<?> continuation) {
        return (d_2<j_2>) (d_2) new InsertFavouriteCoroutine(this.database, this.word, (d_2) continuation);
    }

    @Override
    public Object c(Object obj, Object continuation) {
        // Runs the body on a new instance that has the same database and word.
        InsertFavouriteCoroutine coroutine = new InsertFavouriteCoroutine(this.database, this.word, (d_2) continuation);
        j_2 unit = j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.d.b.c.a.G0(obj);
        // The word must already be in the dictionary table, because the entry found is used
        // straight away.
        DictionaryEntry entry = this.database.dictionaryDao().findByWord(this.word);
        // Passes 0 as the id, together with the word and savedList exactly as they are stored.
        this.database.dictionaryFavDao().insert(new FavoriteDictionaryEntry(0, entry.word, entry.savedList));
        return j_2.a;
    }
}
