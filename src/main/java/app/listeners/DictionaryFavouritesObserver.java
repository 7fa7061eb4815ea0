/*
 * androidx.lifecycle Observer for the Dictionary screen's favourites. Each change builds a new
 * DictionaryWordAdapter from the emitted list and sets it on binding.list, unless the activity is
 * showing recent words. It then shows or hides emptyText depending on whether the list is empty.
 */
package app.listeners;

import android.view.View;
import app.adapter.DictionaryWordAdapter;
import app.ui.binding.DictionaryBinding;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Dictionary;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DictionaryFavouritesObserver implements Observer {
   public final Dictionary dictionary;

   public DictionaryFavouritesObserver(Dictionary dictionary) {
      this.dictionary = dictionary;
   }

   @Override
   public final void onChanged(Object value) {
      Dictionary activity = this.dictionary;
      // The value is cast to List with no null check, so a null emission would throw at isEmpty
      // below.
      List favourites = (List)value;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // While showingRecent is true the list is left as it is.
      if(!activity.showingRecent) {
         // The first adapter argument is null and the favourites go in the second position; the
         // activity is the third.
         DictionaryWordAdapter adapter = new DictionaryWordAdapter((List)null, favourites, activity);
         DictionaryBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.list.setAdapter(adapter);
         // An empty list still gets the adapter but also shows the no_favourite emptyText.
         if(favourites.isEmpty()) {
            binding = activity.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The text is set before the view is made visible, so this path always shows the
            // no_favourite string.
            binding.emptyText.setText(activity.getString(R.string.no_favourite));
            binding = activity.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.emptyText.setVisibility(View.VISIBLE);
         } else {
            binding = activity.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // A non-empty list hides emptyText, which also clears a message left visible by an
            // earlier empty emission.
            binding.emptyText.setVisibility(View.GONE);
         }
      }

   }
}
