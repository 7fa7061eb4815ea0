/*
 * Translates one text off the main thread and hands the result to a callback on the main thread;
 * invoking the object runs the work on the IO dispatcher.
 */
package app.translator.viewmodel

import app.config.Translator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationTranslateCoroutine(
    private val sourceText: String,
    private val fromLanguage: String,
    private val toLanguage: String,
    private val onResult: (String) -> Unit
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            runCatching {
                val result = Translator().translate(sourceText, fromLanguage, toLanguage)
                withContext(Dispatchers.Main) {
                    onResult(result)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    onResult("Fail to Translate")
                }
            }
        }
    }
}
