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
  
  public final void onClick(View pParamView)
  {
    DictionaryResult localDictionaryResult = this.dictionaryResult;
    Intrinsics.checkNotNullParameter(localDictionaryResult, "this$0");
    HideKeyboardViewModel localHideKeyboardViewModel = localDictionaryResult.getViewModel();
    TextToSpeech localTextToSpeech = localDictionaryResult.tts;
    if (localTextToSpeech == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("tts");
      throw null;
    }
    DictionaryResultBinding localDictionaryResultBinding = localDictionaryResult.binding;
    if (localDictionaryResultBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String str = localDictionaryResultBinding.word.getText().toString();
    Objects.requireNonNull(localHideKeyboardViewModel);
    Intrinsics.checkNotNullParameter(localDictionaryResult, "context");
    Intrinsics.checkNotNullParameter(localTextToSpeech, "tts");
    Intrinsics.checkNotNullParameter(str, "text");
    Intrinsics.checkNotNullParameter("en-US", "code");
    // A click while speech is playing only stops it; the next click speaks again.
    if (localTextToSpeech.isSpeaking())
    {
      localTextToSpeech.stop();
    }
    else
    {
      // The language is set on every click, since the engine may have been switched elsewhere.
      int languageResult = localTextToSpeech.setLanguage(Locale.forLanguageTag("en-US"));
      // -2 and -1 are the TextToSpeech results for an unsupported language and missing language
      // data; either shows the toast instead of speaking.
      if ((languageResult != -2) && (languageResult != -1))
      {
        // Queue mode 0 drops anything still queued before speaking the word text.
        localTextToSpeech.speak(str, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
        return;
      }
      Toast.makeText(localDictionaryResult, "Language Not Supported", 0).show();
    }
  }
}
