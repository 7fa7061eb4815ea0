/*
 * Holds a word with an id and a savedList string. The full constructor rejects null strings, and
 * the no-argument one supplies 0 and empty strings. Unlike the conversation and translation types,
 * it does not implement Serializable.
 */
package app.lang.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use this bean class to deal with EDictionary Entries
 *
 * */
public final class DictionaryEntry {
    public int entryId;

    public String word;

    public String savedList;

    public DictionaryEntry(
        int entryId,
        String word,
        String savedList)
    {
        Intrinsics.checkNotNullParameter(word, "word");
        // The message label is capitalized as SavedList, not savedList.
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
        if (!(other instanceof DictionaryEntry)) {
            return false;
        }
        DictionaryEntry eDictionary = (DictionaryEntry) other;
        if (this.entryId != eDictionary.entryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.word, eDictionary.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedList, eDictionary.savedList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expands to entryId * 961 + word.hashCode() * 31 + savedList.hashCode(); for example,
        // entryId 1 with two empty strings gives 961.
        return this.savedList.hashCode() + ((this.word.hashCode() + ((this.entryId * 31)) * 31));
    }

    @Override
    public String toString() {
        // The output uses the labels EDictionary and A_ID rather than the class and field names.
        StringBuilder sb = new StringBuilder();
        sb.append("EDictionary(A_ID=");
        sb.append(this.entryId);
        sb.append(", word=");
        sb.append(this.word);
        sb.append(", SavedList=");
        sb.append(this.savedList);
        sb.append(')');
        return sb.toString();
    }

    public DictionaryEntry(){
        // Empty strings keep the null checks in the full constructor from throwing.
        this(0,"","");
    }

}
