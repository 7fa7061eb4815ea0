/*
 * Declares the database type callers ask for DAOs: they hold a DataBase and call the accessor for
 * the data they need, while the concrete subclass decides when each DAO is built.
 */
package com.garmedor.translator.database;

import androidx.room.RoomDatabase;

import app.data.dao.ConversationDao;
import app.data.dao.DictionaryDao;
import app.data.dao.FavoriteDao;
import app.data.dao.ConversationHistoryDao;
import app.data.dao.MultiLangDao;
import app.data.dao.RecentLanguageDao;
import app.data.dao.TranslationDao;

/**
 * Room database exposing seven DAOs, each through an accessor named after it. DataBase_Impl
 * overrides each one.
 */
public abstract class DataBase extends RoomDatabase {

    /**
     * Nothing here assigns it, so it reads null until other code stores a built database.
     */
    public static DataBase instance;

    public abstract ConversationDao conversationDao();
    public abstract ConversationHistoryDao conversationHistoryDao();
    public abstract DictionaryDao dictionaryDao();
    public abstract FavoriteDao dictionaryFavDao();
    public abstract MultiLangDao multiLangDao();
    public abstract RecentLanguageDao recentLanguageDao();
    public abstract TranslationDao translationDao();
}
