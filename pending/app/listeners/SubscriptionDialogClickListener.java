package app.listeners;

import android.util.Log;
import android.view.View;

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
    d.q.b.p localActivity = this.subscription;
    int i = Subscription.DEFAULT_STATE;
    Intrinsics.e(localActivity, "this$0");
    d.q.b.l_2 localDialogFragment = new PolicyDialogFragment("tos");
    if (d.q.b.c0.N(2)) {
      Log.d("FragmentManager", "Setting style and theme for DialogFragment " + localDialogFragment + " to 1, 2131886382");
    }
    // Style and theme are set before the fragment is added, so the dialog is created with them.
    localDialogFragment.k0 = 1;
    localDialogFragment.l0 = R.style.NewDialog;
    d.q.b.c0 localFragmentManager = localActivity.x();
    localDialogFragment.t0 = false;
    localDialogFragment.u0 = true;
    d.q.b.a localTransaction = new d.q.b.a(localFragmentManager);
    // Added under the tag "Dialog".
    localTransaction.e(0, localDialogFragment, "Dialog", 1);
    localTransaction.d(false);
  }
}
