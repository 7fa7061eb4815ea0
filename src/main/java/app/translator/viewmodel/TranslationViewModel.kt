/*
 * Keeps the translator screen's logic in one AndroidViewModel: it saves and favourites translation
 * entries in a shared Room database, translates text in the background, and wraps platform
 * services for speech, sharing, the clipboard and the keyboard. Both saveTranslation and
 * setFavourite build DataBase.instance if it is missing, so neither depends on the other running
 * first. Most results reach the caller through callbacks. The exceptions are speakText, which
 * returns a status string, and createSpeechIntent, which returns an intent for the caller to
 * launch.
 */
package app.translator.viewmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.config.Translator
import app.lang.model.TranslationEntry
import app.util.AppUtils
import com.garmedor.translator.database.DataBase
import com.garmedor.translator.models.AllLanguage
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslationViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Loaded once when the ViewModel is built. findLanguageByName searches this list.
     */
    val languages: ArrayList<AllLanguage> = AppUtils.getLanguages()

    fun saveTranslation(context: Context, model: TranslationEntry, id: (Long) -> Unit) {
        // The database is built once and shared. Main-thread queries are allowed because
        // saveTranslation runs on the caller's thread. Destructive migration drops stored rows on
        // a schema version change.
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(
                context,
                DataBase::class.java, "Language_Translator"
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }

        val dao = DataBase.instance!!.translationDao()

        // The lookup matches on both texts and both language codes, so saving the same translation
        // again replaces the stored row instead of adding a second copy.
        dao.findByKey(
            model.inputText,
            model.inputCode,
            model.outputText,
            model.outputCode
        ).let {
            if (it == null) {
                id(dao.insert(model))
            } else {
                // The favourite flag is copied from the old row before it is deleted, so a starred
                // entry stays starred when it is saved again. The id callback gets the value that
                // insert returns for the new row.
                model.isFavourite = it.isFavourite
                dao.delete(it)
                id(dao.insert(model))
            }
        }
    }
    fun speakText(context: Context, tts:TextToSpeech,text: String,code : String):String {
        // Calling this while speech is playing stops it and returns an empty string, so one button
        // can both start and stop playback. Otherwise it returns "error" or "fine".
        return if (tts.isSpeaking) {
            tts.stop()
        return ""
        } else {
            val result = tts.setLanguage(Locale(code))
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(context, "Language Not Supported", Toast.LENGTH_SHORT).show()
                return "error"
            } else {
                // QUEUE_FLUSH drops any speech still queued, so only this text is spoken.
                tts.speak(text,TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED)
                return "fine"
            }
        }
    }
    fun setFavourite(
        context: Context,
        obj: TranslationEntry,
        response: (Boolean) -> Unit
    ) {
        // This scope is separate from viewModelScope, so the write is not cancelled when the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            if (DataBase.instance == null) {
                DataBase.instance = Room.databaseBuilder(
                    context,
                    DataBase::class.java, "Language_Translator"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }

            val dao = DataBase.instance!!.translationDao()
            // The stored value is the inverse of obj.isFavourite, but obj itself is not changed.
            // For example, if isFavourite is false, true is stored and response(true) is called,
            // so the caller has to update its own copy.
            dao.setFavourite(obj.entryId, !obj.isFavourite)

            withContext(Dispatchers.Main) {
                response(!obj.isFavourite)
            }
        }

    }

    fun shareText(context: Context, text:String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBodyText =
            (text + " Check out the App at: https://translator.example/app").trim()
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Use this amazing translator")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
        // NEW_TASK lets startActivity work when the context is not an Activity.
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(
            Intent.createChooser(
                sharingIntent, "Share Result"
            )
        )
    }
    fun copyToClipboard(context: Context, text: String) {

        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.let {
            it.setPrimaryClip(ClipData.newPlainText("Copied", text))
        }

        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * The same language code goes into every language extra. Partial results are requested, and
     * the caller must launch the intent to get any speech back.
     */
    fun createSpeechIntent(code: String): Intent {
        val speech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, code)
        speech.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, code)
        speech.putExtra(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, code)
        speech.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, code)
        speech.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getApplication<Application>().packageName)
        speech.putExtra(RecognizerIntent.EXTRA_RESULTS, code)

        speech.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)

        return speech

    }

    fun translate(
        input: String,
        inputCode: String,
        outputCode: String,
        result: (String) -> Unit
    ) {
        // Work started here is cancelled when the ViewModel is cleared. Any Throwable, not just a
        // network error, sends the fixed failure text to result, so result always receives a
        // string on the main thread.
        viewModelScope.launch {

            withContext(Dispatchers.IO) {
                try {
                    val translation = Translator().translate(
                        input = input,
                        inputCode = inputCode,
                        outputCode = outputCode,
                    )

                    withContext(Dispatchers.Main) {
                        result(translation)
                    }
                }catch (_:Throwable){
                    withContext(Dispatchers.Main) {
                        result("Fail to Translate")
                    }
                }
            }
        }
    }

    /**
     * The search needs an exact name match. If nothing matches, the first language is returned,
     * and an empty list throws IndexOutOfBoundsException.
     */
    fun findLanguageByName(name:String): AllLanguage {
        for (language in languages){
            if (language.name == name){
                return language
            }
        }

       return languages[0]
    }

    fun hideKeyboard(activity: Activity) {
        // Check if no view has focus:
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // When nothing has focus, a new View is used in its place, so the call runs without a
        // separate null check.
        inputMethodManager.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken, 0
        )
    }
}
