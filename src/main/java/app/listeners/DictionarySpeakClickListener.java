/*
 * Toggles speech of the looked-up word on a dictionary result screen. A click while the engine is
 * speaking stops it; any other click speaks the word text in US English. The TextToSpeech engine
 * and the view binding are read from the DictionaryResult activity. Each must already be assigned,
 * or a Kotlin uninitialized-property exception is thrown.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.garmedor.translator.activity.DictionaryResult;
import app.translator.viewmodel.HideKeyboardViewModel;
import app.ui.binding.DictionaryResultBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Objects;

public final class DictionarySpeakClickListener
  implements View.OnClickListener
{
  public final DictionaryResult dictionaryResult;
  
  public DictionarySpeakClickListener(DictionaryResult pDictionaryResult)
  {
    this.dictionaryResult = pDictionaryResult;
  }
  
  public final void onClick(View view)
  {
    DictionaryResult dictionaryResult = this.dictionaryResult;
    Intrinsics.checkNotNullParameter(dictionaryResult, "this$0");
    HideKeyboardViewModel hideKeyboardViewModel = dictionaryResult.getViewModel();
    TextToSpeech textToSpeech = dictionaryResult.tts;
    if (textToSpeech == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("tts");
      throw null;
    }
    DictionaryResultBinding dictionaryResultBinding = dictionaryResult.binding;
    if (dictionaryResultBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The text is read at click time, so the engine speaks whatever the word view shows at that
    // moment.
    String str = dictionaryResultBinding.word.getText().toString();
    Objects.requireNonNull(hideKeyboardViewModel);
    Intrinsics.checkNotNullParameter(dictionaryResult, "context");
    Intrinsics.checkNotNullParameter(textToSpeech, "tts");
    Intrinsics.checkNotNullParameter(str, "text");
    Intrinsics.checkNotNullParameter("en-US", "code");
    // A click during playback stops it and does not restart it, which makes the one control a play
    // and stop toggle.
    if (textToSpeech.isSpeaking())
    {
      textToSpeech.stop();
    }
    else
    {
      // setLanguage returns a status code. Only the two failure codes checked below block speech,
      // so any other result, such as country-level or language-only support, goes on to speak.
      int languageResult = textToSpeech.setLanguage(Locale.forLanguageTag("en-US"));
      // An unsupported language or missing language data shows the toast instead of speaking.
      if ((languageResult != TextToSpeech.LANG_NOT_SUPPORTED) && (languageResult != TextToSpeech.LANG_MISSING_DATA))
      {
        // QUEUE_FLUSH drops anything still queued before speaking the word text.
        textToSpeech.speak(str, TextToSpeech.QUEUE_FLUSH, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
        return;
      }
      Toast.makeText(dictionaryResult, "Language Not Supported", Toast.LENGTH_SHORT).show();
    }
  }
}
