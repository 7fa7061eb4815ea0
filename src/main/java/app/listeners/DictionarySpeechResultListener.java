package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.dictionary.api.DictionaryRepository;
import app.ui.binding.ContactListBinding;
import com.garmedor.translator.activity.Dictionary;
import h.n.b.Intrinsics;

import java.util.ArrayList;

/**
 * Takes a speech recognition result, puts the first match in the search field and searches it as a
 * single word.
 */
public final class DictionarySpeechResultListener implements d.a.e.b {
   public final Dictionary dictionary;

   public DictionarySpeechResultListener(Dictionary dictionary) {
      this.dictionary = dictionary;
   }

   @Override
   public final void a(Object value) {
      Dictionary activity = this.dictionary;
      d.a.e.a result = (d.a.e.a)value;
      int flags = Dictionary.REQUEST_FLAGS;
      Intrinsics.e(activity, "this$0");
      // -1 is Activity.RESULT_OK; a cancelled or failed recognition does nothing.
      if(result.n == -1) {
         Intent data = result.o;
         ArrayList<String> matches;
         if(data == null) {
            matches = null;
         } else {
            matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
         }

         if(matches != null) {
            // Only the first match is used, and an empty match does nothing.
            String spoken = matches.get(0);
            Intrinsics.d(spoken, "inputWord");
            if(spoken.length() > 0) {
               ContactListBinding binding = activity.binding;
               if(binding != null) {
                  binding.searchField.setText(spoken);
                  binding = activity.binding;
                  if(binding != null) {
                     // The word is read back from the field after setText rather than taken from
                     // spoken.
                     String word = h.s.d_2.i(binding.searchField.getText().toString()).toString();
                     // When the check for " " holds, a toast is shown and no search runs.
                     boolean hasSpace = h.s.d_2.b(word, " ", false, 2);
                     int isEmpty;
                     if(hasSpace) {
                        Toast.makeText(activity, "Only one word support", 0).show();
                     } else {
                        if(word.length() == 0) {
                           isEmpty = 1;
                        } else {
                           isEmpty = 0;
                        }

                        if(isEmpty != 0) {
                           Toast.makeText(activity, "Enter word first", 0).show();
                        } else {
                           // The keyboard is hidden and the progress view shown only on the path
                           // that calls searchWord with the stored dic_Code.
                           activity.getKeyboardHelper().hideKeyboard(activity);
                           DictionaryRepository repository = DictionaryRepository.INSTANCE;
                           String languageCode = e.d.b.c.a.P(activity, "dic_Code");
                           ContactListBinding current = activity.binding;
                           if(current == null) {
                              Intrinsics.k("binding");
                              throw null;
                           }

                           // The query is read from the field again, not taken from word.
                           repository.searchWord(languageCode, current.searchField.getText().toString(), activity);
                           current = activity.binding;
                           if(current != null) {
                              current.progress.setVisibility(0);
                           } else {
                              Intrinsics.k("binding");
                              throw null;
                           }
                        }
                     }
                  } else {
                     Intrinsics.k("binding");
                     throw null;
                  }
               } else {
                  Intrinsics.k("binding");
                  throw null;
               }
            }
         }
      }

   }
}
