/*
 * Room data access for saved conversations, all looked up by conversation name: insert or replace
 * a row, observe all rows, check a name, delete one name or all, and replace the stored list for a
 * name.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import app.lang.model.ConversationHistoryTable

/**
 * Implemented by ConversationHistoryDaoImpl over conversation_history_table: saved conversations, each kept
 * under its name with the conversation as JSON. Written in Kotlin because a caller passes
 * `insert(table = ...)` by name.
 */
interface ConversationHistoryDao {

    fun insert(table: ConversationHistoryTable)

    fun getAll(): LiveData<List<ConversationHistoryTable>>

    fun exists(name: String): Boolean

    fun delete(name: String)

    fun deleteAll()

    fun updateContent(name: String, list: String)

}
