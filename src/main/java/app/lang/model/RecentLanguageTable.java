/*
 * Wraps a single non-null name with the same structure as MultiLangEntry, but as a separate type.
 * Because equals checks its own class, a RecentLanguageTable never equals a MultiLangEntry with
 * the same name. The no-argument constructor gives an empty name.
 */
package app.lang.model;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class RecentLanguageTable implements Serializable {
    public String name;

    public RecentLanguageTable(String name) {
        Intrinsics.checkNotNullParameter(name, "Name");
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentLanguageTable)) {
            return false;
        }
        RecentLanguageTable recentLanguageTable = (RecentLanguageTable) other;
        if (!Intrinsics.areEqual(this.name, recentLanguageTable.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly like the name string.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecentLanguageTable(Name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }

    public RecentLanguageTable(){
        // An empty string, not null, so the null check passes.
        this("");
    }

}
