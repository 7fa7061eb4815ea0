/*
 * Room data access for the conversation screen: insert one translated line, observe all lines as
 * LiveData, or clear them all.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.lang.model.ConversationEntry;

import java.util.List;

/**
 * Implemented by ConversationDaoImpl over the EConversation table: the rows of the conversation
 * screen.
 */
public interface ConversationDao {

    void insert(ConversationEntry item);

    LiveData<List<ConversationEntry>> getAll();

    void deleteAll();

}
