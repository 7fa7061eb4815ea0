package com.garmedor.translator.database;

import androidx.room.RoomDatabase;

import app.data.dao.ConversationDao;
import app.data.dao.DictionaryDao;
import app.data.dao.FavoriteDao;
import app.data.dao.HistoryDao;
import app.data.dao.ItemDao;
import app.data.dao.RecentLanguageDao;
import app.data.dao.SettingsDao;

/**
 * Room database exposing seven DAOs. Each accessor returns the type it declares, whatever its
 * name, and DataBase_Impl overrides each one.
 */
public abstract class DataBase extends RoomDatabase {

    public static DataBase instance;

    public abstract ConversationDao translationDao();
    public abstract HistoryDao conversationDao();
    public abstract DictionaryDao dictionaryDao();
    public abstract FavoriteDao dictionaryFavDao();
    public abstract ItemDao recentLanguageDao();
    public abstract RecentLanguageDao multiLangDao();
    public abstract SettingsDao conversationHistoryDao();
}
