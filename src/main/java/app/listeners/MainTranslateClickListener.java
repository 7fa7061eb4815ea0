/*
 * Starts a translation of the main screen's input when the translate control is clicked, gated for
 * non-subscribers. Empty input shows a toast. Otherwise the progress bar shows and the keyboard
 * hides. Then, when BillingManager has an instance whose subscribed flag is false, click counters
 * kept on MainActivity are compared with remote config values to choose between opening the
 * subscription screen, showing an interstitial ad, or only counting the click. The view model's
 * translate then runs, but only when both AppData.selectedFrom and selectedTo are set, with a
 * TranslationResultCallback that holds the text and both languages.
 */
package app.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.activity.Subscription;
import com.garmedor.translator.models.AllLanguage;
import com.garmedor.translator.models.RemoteConfig;
import app.billing.ads.BillingManager;
import app.billing.ads.InterstitialAdLoader;
import app.config.AppData;
import app.dialog.LoadingDialog;
import app.ui.binding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainTranslateClickListener
  implements View.OnClickListener
{
  public final MainActivity mainActivity;
  
  public MainTranslateClickListener(MainActivity pMainActivity)
  {
    this.mainActivity = pMainActivity;
  }
  
  public final void onClick(View pParamView)
  {
    MainActivity localMainActivity = this.mainActivity;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    MainBinding localMainBinding = localMainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String str = localMainBinding.inputLayout.inputEditText.getText().toString();
    if (str.length() > 0)
    {
      localMainBinding = localMainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.progressBar.setVisibility(View.VISIBLE);
      localMainActivity.getViewModel().hideKeyboard(localMainActivity);
      // A null BillingManager instance skips all gating, the same as for a subscriber.
      BillingManager localBillingManager = BillingManager.instance;
      // Non-subscribers see the subscription screen or an interstitial ad after the configured number of clicks
      if ((localBillingManager != null) && (!localBillingManager.subscribed))
      {
        // Example with a subscription counter of 3: clicks one to three raise
        // subscriptionClickCount from 0 to 3. The fourth click finds 3, resets the count to 0 and
        // opens Subscription. With no subscription config the count only grows.
        int j = localMainActivity.subscriptionClickCount;
        RemoteConfig localSubscriptionConfig = localMainActivity.subscriptionConfig;
        if ((localSubscriptionConfig != null) && (j == localSubscriptionConfig.getCounter()))
        {
          localMainActivity.subscriptionClickCount = 0;
          localMainActivity.startActivity(new Intent(localMainActivity, Subscription.class));
        }
        else
        {
          // The subscription count goes up even when no interstitial loader exists. In that case
          // the ad counting below is skipped entirely.
          localMainActivity.subscriptionClickCount += 1;
          InterstitialAdLoader localInterstitialAdLoader = localMainActivity.interstitialAdLoader;
          if (localInterstitialAdLoader != null)
          {
            RemoteConfig localAdConfig = localMainActivity.adConfig;
            // adClickCount follows the same pattern against adConfig's counter: it is incremented
            // on each non-matching click and reset to 0 on the click that matches.
            if ((localAdConfig != null) && (localAdConfig.getCounter() == localMainActivity.adClickCount))
            {
              RemoteConfig localDialogConfig = localMainActivity.adConfig;
              // With dialogShow set, a loading dialog appears first and the ad step is deferred to
              // MainDismissRunnable. Otherwise any loaded interstitial is shown at once.
              if ((localDialogConfig != null) && (localDialogConfig.getDialogShow()))
              {
                LoadingDialog localLoadingDialog = new LoadingDialog(localMainActivity);
                localLoadingDialog.show();
                // The handler is bound to the main looper, so the delayed runnable runs on the UI
                // thread, where the dialog and ad can be handled.
                Handler localHandler = new Handler(localMainActivity.getMainLooper());
                MainDismissRunnable localRunnable = new MainDismissRunnable(localMainActivity, localLoadingDialog, localInterstitialAdLoader);
                RemoteConfig localTimeConfig = localMainActivity.adConfig;
                // After getDialogTime milliseconds, or 1500 with no config, MainDismissRunnable
                // gets the dialog and the ad loader.
                localHandler.postDelayed(localRunnable, localTimeConfig == null ? 1500L : localTimeConfig.getDialogTime());
              }
              else
              {
                InterstitialAd localInterstitialAd = localInterstitialAdLoader.interstitialAd;
                // When no interstitial is loaded, nothing is shown, but the ad counter below is
                // still reset.
                if (localInterstitialAd != null) {
                  localInterstitialAd.show(localMainActivity);
                }
              }
              localMainActivity.adClickCount = 0;
            }
            else
            {
              localMainActivity.adClickCount += 1;
            }
          }
        }
      }
      // This step comes after the gating block on every non-empty click, so translation also
      // starts on clicks that opened Subscription or an ad.
      AllLanguage localSelectedTo = AppData.selectedTo;
      if (localSelectedTo != null)
      {
        AllLanguage localSelectedFrom = AppData.selectedFrom;
        if (localSelectedFrom != null) {
          localMainActivity.getViewModel().translate(str, localSelectedFrom.getCode(), localSelectedTo.getCode(), new TranslationResultCallback(localMainActivity, str, localSelectedFrom, localSelectedTo));
        }
      }
    }
    else
    {
      Toast.makeText(localMainActivity, "Add Text First", Toast.LENGTH_SHORT).show();
    }
  }
}
