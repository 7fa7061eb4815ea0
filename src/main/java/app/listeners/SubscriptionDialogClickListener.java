package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Subscription;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the policy dialog with "tos" on the Subscription screen.
 */
public final class SubscriptionDialogClickListener
  implements View.OnClickListener
{
  public final Subscription subscription;
  
  public SubscriptionDialogClickListener(Subscription pSubscription)
  {
    this.subscription = pSubscription;
  }
  
  public final void onClick(View pParamView)
  {
    FragmentActivity localActivity = this.subscription;
    Intrinsics.checkNotNullParameter(localActivity, "this$0");
    DialogFragment localDialogFragment = new TermsFragment("tos");
    // Style and theme are set before the fragment is added, so the dialog is created with them.
    localDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NewDialog);
    FragmentManager localFragmentManager = localActivity.getSupportFragmentManager();
    // Added under the tag "Dialog".
    localDialogFragment.show(localFragmentManager, "Dialog");
  }
}
