package app.translator.viewmodel;

import com.garmedor.translator.database.DataBase;

import app.lang.model.FavoriteDictionaryEntry;

import h.j_2;
import h.l.d_2;
import h.l.j.a.e_2;
import h.l.j.a.h_2;
import h.n.a.p;

/**
 * Removes one favourite row through the favourites DAO. No callback reports when the removal is
 * done.
 */
@e_2(c = "com.garmedor.translator.viewmodel.DictionaryViewModel$deleteFav$1", f = "DictionaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteFavouriteCoroutine extends h_2 implements p {
    public final DataBase database;
    public final FavoriteDictionaryEntry favourite;

    public DeleteFavouriteCoroutine(DataBase dataBase, FavoriteDictionaryEntry favoriteDictionaryEntry, d_2<? super DeleteFavouriteCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.database = dataBase;
        this.favourite = favoriteDictionaryEntry;
    }

    @Override
    public final d_2<j_2> create(Object obj, d_2<?> continuation) {
        return (d_2<j_2>) (d_2) new DeleteFavouriteCoroutine(this.database, this.favourite, (d_2) continuation);
    }

    // Runs the delete on a new instance built from the same database and favourite, with the same
    // effect as invokeSuspend.
    @Override
    public Object c(Object obj, Object continuation) {
        DeleteFavouriteCoroutine coroutine = new DeleteFavouriteCoroutine(this.database, this.favourite, (d_2) continuation);
        j_2 unit = j_2.a;
        e.d.b.c.a.G0(unit);
        coroutine.database.dictionaryFavDao().delete(coroutine.favourite);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.d.b.c.a.G0(obj);
        // The favourite is passed exactly as it was given to the constructor.
        this.database.dictionaryFavDao().delete(this.favourite);
        return j_2.a;
    }
}
