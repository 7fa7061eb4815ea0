/*
 * Offers a screen two operations on the shared DataBase.instance: deleting a list of translation
 * entries and fetching the history LiveData. Each method first builds the Room database if the
 * shared instance is still null, then runs the DAO work on IO in viewModelScope and switches to
 * Main to hand the result to the caller's callback. Results arrive only through the callback,
 * never as a return value.
 */
package app.translator.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.lang.model.TranslationEntry
import com.garmedor.translator.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavouriteHistoryViewModel (application: Application) : AndroidViewModel(application) {


    fun deleteAll(
        context: Context,
        list: ArrayList<TranslationEntry>,
        backTo: (Boolean) -> Unit
    ) {


        // The database is built on the first call from either method;
        // fallbackToDestructiveMigration makes Room drop and recreate the tables on a schema
        // version change with no migration, so stored entries are lost.
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder<DataBase>(
                context,
                DataBase::class.java, "Language_Translator"
            )
                .allowMainThreadQueries().fallbackToDestructiveMigration()
                .build()
        }

        // Copied into a local so the launched coroutine uses this instance.
        val database = DataBase.instance!!

        // DAO calls run on IO in the ViewModel's scope. Once started, the deletes all run (they do
        // not suspend), but after the ViewModel is cleared the callback is not called.
        viewModelScope.launch(Dispatchers.IO) {


            list.forEach {


                // Favourite entries are only marked deleted and kept; all other entries are deleted.
                if (it.isFavourite) {

                    database.translationDao().markDeleted(
                        it.entryId
                    )

                } else {

                    database.translationDao().delete(it.entryId)
                }

            }

            withContext(Dispatchers.Main){

                // The callback only ever gets true; if a DAO call throws, the coroutine stops
                // before this line and the callback is not called.
                backTo.invoke(true)

            }
        }
    }

    fun getHistory(context: Context, history: (LiveData<List<TranslationEntry>>) -> Unit) {


        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder<DataBase>(
                context,
                DataBase::class.java, "Language_Translator"
            )
                .allowMainThreadQueries().fallbackToDestructiveMigration()
                .build()
        }

        val database = DataBase.instance!!

        viewModelScope.launch(Dispatchers.IO) {

            // history() returns LiveData, so Room runs the query when the caller observes it, not
            // here.
            val data = database.translationDao().history()

            withContext(Dispatchers.Main) {

                history.invoke(data)
            }

        }


    }

}
