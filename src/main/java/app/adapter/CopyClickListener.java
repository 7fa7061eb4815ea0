/*
 * Builds plain text from one dictionary meaning, puts it on the clipboard and shows a short
 * "Copied" toast. The owning adapter's type picks what is copied: definitions for "dif", synonyms
 * for "syn", examples for "exam", and antonyms for every other value. The text starts with the
 * part of speech and a " : " line, and each copied entry is added on its own line. The adapter's
 * context is read only at click time, and the adapter sets it once it has created a view holder.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.garmedor.translator.dictionary.model.Definitions;
import com.garmedor.translator.dictionary.model.Meanings;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

final public class CopyClickListener implements View.OnClickListener {
   public final Meanings meanings;
   public final DictionaryDetailAdapter owner;

   @Override
   public final void onClick(View it) {
      Meanings meanings = this.meanings;
      DictionaryDetailAdapter owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      String partOfSpeech = null;
      if (meanings != null) {
         String rawPartOfSpeech = meanings.getPartOfSpeech();
         if (rawPartOfSpeech != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            partOfSpeech = AppUtils.capitalize(rawPartOfSpeech, locale);
         }
      }

      // Worked example: with part of speech P, type "dif" and definitions "a" and "b", the result
      // is "P : \n\na\nb", because every entry adds a newline before itself.
      String text = Intrinsics.stringPlus(partOfSpeech, " : \n");
      String type = owner.type;
      copyText: {
         // The case numbers are compared with type.hashCode(), and each case then checks equals
         // because different strings can share a hash; a hash match with an unequal string breaks
         // out of the switch and reaches the antonym code below.
         switch (type.hashCode()) {
            case 99457:
               if (!type.equals("dif")) {
                  break;
               }
               // A null meaning or a null definition list ends the labelled block, so only the
               // header line is copied.
               if (meanings == null) {
                  break copyText;
               }

               Iterable<Definitions> definitions = meanings.getDefinationlist();
               if (definitions == null) {
                  break copyText;
               }
               for (Definitions definition : definitions) {
                  text = text + '\n' + definition.getDefination();
               }
               break copyText;
            case 114376:
               if (type.equals("syn")) {
                  if (meanings == null) {
                     break copyText;
                  }

                  Iterable<Definitions> synonymDefinitions = meanings.getDefinationlist();
                  if (synonymDefinitions == null) {
                     break copyText;
                  }
                  for (Definitions definition : synonymDefinitions) {
                     Iterable<String> synonyms = definition.getSynonyms();
                     // A definition with no synonym list is skipped, and the copy continues with
                     // the next definition.
                     if (synonyms == null) {
                        continue;
                     }
                     for (String synonym : synonyms) {
                        text = text + '\n' + synonym;
                     }
                  }
                  break copyText;
               }
               break;
            case 3127327:
               if (type.equals("exam")) {
                  if (meanings == null) {
                     break copyText;
                  }

                  Iterable<Definitions> exampleDefinitions = meanings.getDefinationlist();
                  if (exampleDefinitions == null) {
                     break copyText;
                  }
                  for (Definitions definition : exampleDefinitions) {
                     // A definition without an example adds no line
                     if (definition.getExamples() != null) {
                        text = text + '\n' + definition.getExamples();
                     }
                  }
                  break copyText;
               }
               break;
         }

         // Any other type copies the antonyms
         if (meanings != null) {
            Iterable<Definitions> antonymDefinitions = meanings.getDefinationlist();
            if (antonymDefinitions != null) {
               for (Definitions definition : antonymDefinitions) {
                  Iterable<String> antonyms = definition.getAntonyms();
                  if (antonyms == null) {
                     continue;
                  }
                  for (String antonym : antonyms) {
                     text = text + '\n' + antonym;
                  }
               }
            }
         }
      }

      // getSystemService can return null, and in that case the clipboard is left unchanged.
      ClipboardManager clipboard = (ClipboardManager) owner.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clipData = ClipData.newPlainText((CharSequence)"Copied", (CharSequence)text);
      if (clipboard != null) {
         clipboard.setPrimaryClip(clipData);
      }
      Toast.makeText(owner.getContext(), (CharSequence)"Copied", Toast.LENGTH_SHORT).show();
   }

   public CopyClickListener(Meanings meanings, DictionaryDetailAdapter owner) {
      this.meanings = meanings;
      this.owner = owner;
   }


}
