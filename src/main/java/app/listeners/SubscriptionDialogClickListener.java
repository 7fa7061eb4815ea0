/*
 * Shows the terms dialog from the subscription screen when a view is clicked. A TermsFragment
 * created with "tos" is styled with no title and shown through the activity's support fragment
 * manager under the tag "Dialog".
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Subscription;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDialogClickListener
  implements View.OnClickListener
{
  public final Subscription subscription;
  
  public SubscriptionDialogClickListener(Subscription subscription)
  {
    this.subscription = subscription;
  }
  
  public final void onClick(View view)
  {
    FragmentActivity activity = this.subscription;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    DialogFragment dialogFragment = new TermsFragment("tos");
    // The style is set before show because a DialogFragment applies its style when it creates its
    // dialog.
    dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NewDialog);
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    dialogFragment.show(fragmentManager, "Dialog");
  }
}
