/*
 * Handles the speech recognizer result for the Dictionary screen. The first match is put into
 * searchField, and the trimmed field text is then checked to be a single non-empty word. If it
 * passes, the keyboard is hidden, a lookup is requested from DictionaryFetcher with the stored
 * dic_Code preference and the progress view is shown. A failed check only shows a toast, and any
 * binding read that finds null throws the uninitialized-property exception for binding.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dictionary.fetch.DictionaryFetcher;
import app.ui.binding.DictionaryBinding;
import app.util.AppUtils;
import com.garmedor.translator.activity.Dictionary;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class DictionarySpeechResultListener implements ActivityResultCallback<ActivityResult> {
   public final Dictionary dictionary;

   public DictionarySpeechResultListener(Dictionary dictionary) {
      this.dictionary = dictionary;
   }

   @Override
   public final void onActivityResult(ActivityResult value) {
      Dictionary activity = this.dictionary;
      ActivityResult result = value;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // A cancelled or failed recognition does nothing.
      if(result.getResultCode() == Activity.RESULT_OK) {
         Intent data = result.getData();
         ArrayList<String> matches;
         if(data == null) {
            matches = null;
         } else {
            // The key is the value of RecognizerIntent.EXTRA_RESULTS; a missing data intent or
            // extra leaves matches null, and nothing else happens.
            matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
         }

         if(matches != null) {
            // Only the first match is used.
            String spoken = matches.get(0);
            Intrinsics.checkNotNullExpressionValue(spoken, "inputWord");
            // An empty first match leaves the search field unchanged.
            if(spoken.length() > 0) {
               DictionaryBinding binding = activity.binding;
               if(binding != null) {
                  binding.searchField.setText(spoken);
                  binding = activity.binding;
                  if(binding != null) {
                     // The text is read back from searchField and trimmed. For example, " cat "
                     // becomes "cat" and passes, while "ice cream" contains a space and is
                     // rejected.
                     String word = StringsKt.trim((CharSequence) binding.searchField.getText().toString()).toString();
                     boolean hasSpace = word.contains(" ");
                     int isEmpty;
                     if(hasSpace) {
                        Toast.makeText(activity, "Only one word support", Toast.LENGTH_SHORT).show();
                     } else {
                        // Spoken text made only of spaces trims to length 0 and reaches the "Enter
                        // word first" toast.
                        if(word.length() == 0) {
                           isEmpty = 1;
                        } else {
                           isEmpty = 0;
                        }

                        if(isEmpty != 0) {
                           Toast.makeText(activity, "Enter word first", Toast.LENGTH_SHORT).show();
                        } else {
                           // The keyboard is hidden before the lookup is requested.
                           activity.getViewModel().hideKeyboard(activity);
                           DictionaryFetcher repository = DictionaryFetcher.instance;
                           String languageCode = AppUtils.getPreference(activity, "dic_Code");
                           DictionaryBinding current = activity.binding;
                           if(current == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }

                           // The lookup gets the field text as it stands, not the trimmed word;
                           // the activity is passed as the third argument.
                           repository.fetchWord(languageCode, current.searchField.getText().toString(), activity);
                           current = activity.binding;
                           if(current != null) {
                              // progress is made visible only after fetchWord has been called.
                              current.progress.setVisibility(View.VISIBLE);
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                        }
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
         }
      }

   }
}
