/*
 * Pairs a conversation name with a conversation list string, plus a rowId that no constructor
 * sets. equals, hashCode and toString use only the two strings. Two rows with different rowId
 * values but equal name and list therefore compare equal and hash alike.
 */
package app.lang.model;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Use this bean class to deal with Conversation History Table Entries
 *
 * */
public final class ConversationHistoryTable implements Serializable {

    /**
     * Boxed Integer, so it stays null after construction until assigned; it is left out of
     * equality and hashing.
     */
    public Integer rowId;

    public String conversationName;

    public String conversationList;

    public ConversationHistoryTable(String conversationName, String conversationList) {
        // The messages conversation_name and conversation_list appear in the thrown exception
        // instead of the Java parameter names.
        Intrinsics.checkNotNullParameter(conversationName, "conversation_name");
        Intrinsics.checkNotNullParameter(conversationList, "conversation_list");
        this.conversationName = conversationName;
        this.conversationList = conversationList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationHistoryTable)) {
            return false;
        }
        ConversationHistoryTable conversationHistoryTable = (ConversationHistoryTable) other;
        if (!Intrinsics.areEqual(this.conversationName, conversationHistoryTable.conversationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationList, conversationHistoryTable.conversationList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals name.hashCode() * 31 + list.hashCode(), the usual 31-chain over the same two
        // fields equals compares.
        return this.conversationList.hashCode() + ((this.conversationName.hashCode() * 31));
    }

    @Override
    public String toString() {
        return "ConversationHistoryTable(conversation_name=" + this.conversationName + ", conversation_list=" + this.conversationList + ')';
    }


}
