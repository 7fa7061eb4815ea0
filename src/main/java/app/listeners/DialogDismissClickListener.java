/*
 * Click listener that dismisses the Dialog given to its constructor; the null check throws before
 * dismiss if that dialog is null.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
   public final Dialog dialog;

   public DialogDismissClickListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog current = this.dialog;
      Intrinsics.checkNotNullParameter(current, "$dialog");
      current.dismiss();
   }
}
