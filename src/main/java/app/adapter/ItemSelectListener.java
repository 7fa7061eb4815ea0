/*
 * Records a tapped language row as the owner's selection by storing its index and the entry at
 * that index of the owner's languages array, then asks the owner's listener to dismiss.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectListener implements View.OnClickListener {
   public final LanguageListAdapter owner;
   public final int position;

   @Override
   public final void  onClick(View it) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      owner.selectedIndex = position;
      owner.selectedLanguage = owner.languages[position];
      owner.listener.onDismiss();
   }

   public ItemSelectListener(LanguageListAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }
}
