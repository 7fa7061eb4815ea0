package app.lang.model;

import h.n.b.d_2;
import java.io.Serializable;

/**
 * Use this bean class to deal with Conversation History Table Entries
 *
 * */
public final class ConversationHistoryTable implements Serializable {

    /**
     * Not set by the constructor, so it stays null until assigned; equals and hashCode ignore it.
     */
    public Integer rowId;

    public String conversationName;

    public String conversationList;

    public ConversationHistoryTable(String conversation_name, String conversation_list) {
        d_2.e(conversation_name, "conversation_name");
        d_2.e(conversation_list, "conversation_list");
        conversationName = conversation_name;
        conversationList = conversation_list;
    }

    /**
     * Entries with the same name and list are equal even when their rowId differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationHistoryTable)) {
            return false;
        }
        ConversationHistoryTable conversationHistoryTable = (ConversationHistoryTable) other;
        if (!d_2.a(this.conversationName, conversationHistoryTable.conversationName)) {
            return false;
        }
        if (!d_2.a(this.conversationList, conversationHistoryTable.conversationList)) {
            return false;
        }
        return true;
    }

    /**
     * Equals conversationName.hashCode() * 31 + conversationList.hashCode(). The fields are public
     * and mutable, so changing one after the object is put in a hash set or map makes it
     * unfindable there.
     */
    @Override
    public int hashCode() {
        return this.conversationList.hashCode() + ((this.conversationName.hashCode() * 31));
    }

    @Override
    public String toString() {
        return "ConversationHistoryTable(conversation_name=" + this.conversationName + ", conversation_list=" + this.conversationList + ')';
    }


}
