package app.listeners;

import com.garmedor.translator.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable form of MainActivity.speakTranslation, so the start can be scheduled;
 * MainStartClickListener does the same on click.
 */
public final class MainDelayedStartRunnable
  implements Runnable
{
  public final MainActivity mainActivity;
  
  public MainDelayedStartRunnable(MainActivity pMainActivity)
  {
    this.mainActivity = pMainActivity;
  }
  
  public final void run()
  {
    MainActivity localMainActivity = this.mainActivity;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    localMainActivity.speakTranslation();
  }
}
