/*
 * Observer that keeps HistoryScreen in step with its history list. An empty list shows the title
 * placeholder, hides the list and the header cross and selection views, and clears the activity's
 * adapter. A non-empty list installs a vertical LinearLayoutManager and a new HistoryAdapter,
 * stores that adapter on the activity and reverses those visibilities.
 */
package app.listeners;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HistoryAdapter;
import app.ui.binding.HistoryScreenBinding;
import com.garmedor.translator.activity.HistoryScreen;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HistoryListObserver implements Observer {
   public final HistoryScreen historyScreen;

   public HistoryListObserver(HistoryScreen historyScreen) {
      this.historyScreen = historyScreen;
   }

   // An empty history shows the placeholder and hides the list and header actions.
   @Override
   public final void onChanged(Object value) {
      HistoryScreen activity = this.historyScreen;
      // The value is cast without a null check; the non-empty branch also casts it to ArrayList
      // for HistoryAdapter, so the emitted list must be an ArrayList.
      List history = (List)value;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      HistoryScreenBinding binding;
      if(history.isEmpty()) {
         binding = activity.binding;
         if(binding != null) {
            binding.title.setVisibility(View.VISIBLE);
            binding = activity.binding;
            if(binding != null) {
               binding.list.setVisibility(View.GONE);
               // The activity stops holding the adapter from an earlier non-empty list.
               activity.adapter = null;
               binding = activity.binding;
               if(binding != null) {
                  binding.header.cross.setVisibility(View.GONE);
                  binding = activity.binding;
                  if(binding != null) {
                     binding.header.selection.setVisibility(View.GONE);
                     // Returning here skips the throw below, which runs only when a binding read
                     // found null.
                     return;
                  }
               }
            }
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         binding = activity.binding;
         if(binding != null) {
            // A new layout manager is attached on every non-empty emission, replacing any earlier
            // one.
            binding.list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            // The second constructor argument is the empty string as given.
            HistoryAdapter adapter = new HistoryAdapter((ArrayList)history, "");
            // The adapter is stored on the activity before it is attached to the list.
            activity.adapter = adapter;
            binding = activity.binding;
            if(binding != null) {
               binding.list.setAdapter(adapter);
               binding = activity.binding;
               if(binding != null) {
                  binding.title.setVisibility(View.GONE);
                  binding = activity.binding;
                  if(binding != null) {
                     binding.list.setVisibility(View.VISIBLE);
                     binding = activity.binding;
                     if(binding != null) {
                        binding.header.cross.setVisibility(View.VISIBLE);
                        binding = activity.binding;
                        if(binding != null) {
                           binding.header.selection.setVisibility(View.VISIBLE);
                           return;
                        }
                     }
                  }
               }
            }
         }

         // Reached only when binding was null at one of the checks above.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
