/*
 * Resets the owning conversation adapter's current speaker icon to the speak image and shows a
 * short "Complete" toast. It changes a view and shows a toast, so it must run on the main thread.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.Toast;

import com.daaz.studio.all.language.translator.R;

import kotlin.jvm.internal.Intrinsics;

final public class SpeakCompleteRunnable implements Runnable{
   public final ConversationAdapter owner;

   @Override
   final public void  run() {
      ConversationAdapter owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      ImageView icon = owner.currentSpeaker;
      // The toast still shows when currentSpeaker is null.
      if (icon != null) {
         icon.setImageResource(R.drawable.ic_speak);
      }

      Toast.makeText(owner.getContext(), (CharSequence)"Complete", Toast.LENGTH_SHORT).show();
   }

   public SpeakCompleteRunnable( ConversationAdapter owner) {
      this.owner = owner;
   }

}
