/*
 * Holds a word, an id and a savedList string, with the same fields, checks and formulas as
 * DictionaryEntry but as a separate type. Because equals tests instanceof FavoriteDictionaryEntry,
 * it never equals a DictionaryEntry even when all three values match. The no-argument constructor
 * supplies 0 and empty strings.
 */
package app.lang.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use this bean class to deal with EDictionaryFav Entries
 *
 * */
public final class FavoriteDictionaryEntry {
    public int entryId;

    public String word;

    public String savedList;

    public FavoriteDictionaryEntry(
        int entryId,
        String word,
        String savedList)
    {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(savedList, "SavedList");
        this.entryId = entryId;
        this.word = word;
        this.savedList = savedList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A DictionaryEntry with identical values fails this test.
        if (!(other instanceof FavoriteDictionaryEntry)) {
            return false;
        }
        FavoriteDictionaryEntry eDictionaryFav = (FavoriteDictionaryEntry) other;
        if (this.entryId != eDictionaryFav.entryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.word, eDictionaryFav.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedList, eDictionaryFav.savedList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expands to entryId * 961 + word.hashCode() * 31 + savedList.hashCode(); for example,
        // entryId 2 with two empty strings gives 1922.
        return this.savedList.hashCode() + ((this.word.hashCode() + ((this.entryId * 31)) * 31));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output uses the labels EDictionaryFav and A_ID.
        sb.append("EDictionaryFav(A_ID=");
        sb.append(this.entryId);
        sb.append(", word=");
        sb.append(this.word);
        sb.append(", SavedList=");
        sb.append(this.savedList);
        sb.append(')');
        return sb.toString();
    }

    public FavoriteDictionaryEntry(){
        // Empty strings keep the full constructor's null checks from throwing.
        this(0,"","");
    }

}
