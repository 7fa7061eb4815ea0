/*
 * Holds one conversation exchange: an id, an input text and code, an output text and code, and a
 * left flag. The full constructor runs every string through Kotlin's
 * Intrinsics.checkNotNullParameter, which throws on null, before assigning any field. The
 * no-argument constructor delegates to it with 0, empty strings and false. equals and hashCode
 * both cover all six fields, so entries with equal values are interchangeable in sets and as map
 * keys.
 */
package app.lang.model;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Use this bean class to deal with EConversation Entries
 *
 * */
public final class ConversationEntry implements Serializable {
    public int entryId;

    public String inputText;

    public String inputCode;

    public String outputText;

    public String outputCode;

    public boolean left;

    public ConversationEntry(int entryId, String inputText, String inputCode, String outputText, String outputCode, boolean left) {
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        Intrinsics.checkNotNullParameter(inputCode, "inputCode");
        Intrinsics.checkNotNullParameter(outputText, "outputText");
        Intrinsics.checkNotNullParameter(outputCode, "outputCode");
        this.entryId = entryId;
        this.inputText = inputText;
        this.inputCode = inputCode;
        this.outputText = outputText;
        this.outputCode = outputCode;
        this.left = left;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationEntry)) {
            return false;
        }
        ConversationEntry eConversation = (ConversationEntry) other;
        if (this.entryId != eConversation.entryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputText, eConversation.inputText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputCode, eConversation.inputCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputText, eConversation.outputText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputCode, eConversation.outputCode)) {
            return false;
        }
        return this.left == eConversation.left;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, so entryId 1
        // contributes 31 before inputText is added; int overflow wraps silently.
        int i = this.entryId * 31;
        int hashCode = (i + this.inputText.hashCode()) * 31;
        int hashCode2 = (hashCode + this.inputCode.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.outputText.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.outputCode.hashCode()) * 31;
        // The boolean adds 1 or 0 as the last term, with no multiply after it.
        return hashCode4 + (this.left ? 1 : 0);
    }

    @Override
    public String toString() {
        // The labels EConversation, A_ID and Left differ from the class and field names.
        return "EConversation(A_ID=" + this.entryId + ", inputText=" + this.inputText + ", inputCode=" + this.inputCode + ", outputText=" + this.outputText + ", outputCode=" + this.outputCode + ", Left=" + this.left + ')';
    }

    public ConversationEntry() {
        // Empty strings rather than nulls are passed, so the null checks in the full constructor
        // pass.
        this(0, "", "", "", "", false);
    }
}
