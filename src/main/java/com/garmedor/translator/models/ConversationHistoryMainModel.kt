package com.garmedor.translator.models

import app.lang.model.ConversationEntry

/**
 * A saved conversation as it is stored in ConversationHistoryTable, written and read with Gson.
 */
data class ConversationHistoryMainModel(val conversationList: ArrayList<ConversationEntry>)
