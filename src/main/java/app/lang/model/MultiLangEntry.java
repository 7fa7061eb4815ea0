/*
 * Wraps a single non-null name string. Equality and hashing delegate to that string, so an entry
 * behaves like its name inside sets and maps. The no-argument constructor gives an empty name.
 */
package app.lang.model;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Use this bean class to deal with EMultiLang Entries
 *
 * */
public final class MultiLangEntry implements Serializable {
    public String name;

    public MultiLangEntry(String name) {
        // A null name throws here before the field is set.
        Intrinsics.checkNotNullParameter(name, "Name");
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiLangEntry)) {
            return false;
        }
        MultiLangEntry eMultiLang = (MultiLangEntry) other;
        if (!Intrinsics.areEqual(this.name, eMultiLang.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches the name's own hash, so entries and their names hash alike.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "EMultiLang(Name=" + this.name + ')';
    }

    public MultiLangEntry(){
        this("");
    }

}
