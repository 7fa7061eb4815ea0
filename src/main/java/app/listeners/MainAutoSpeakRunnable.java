/*
 * Holds only the activity reference; run() checks that it is non-null and then delegates to
 * speakTranslation. Whatever that method reads is therefore taken when the runnable executes, not
 * when it is created.
 */
package app.listeners;

import com.garmedor.translator.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable form of MainActivity.speakTranslation, so the start can be scheduled;
 * MainSpeakOutputClickListener does the same on click.
 */
public final class MainAutoSpeakRunnable
  implements Runnable
{
  public final MainActivity mainActivity;
  
  public MainAutoSpeakRunnable(MainActivity pMainActivity)
  {
    this.mainActivity = pMainActivity;
  }
  
  public final void run()
  {
    MainActivity mainActivity = this.mainActivity;
    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
    mainActivity.speakTranslation();
  }
}
