/*
 * Calls speakTranslation on the held MainActivity whenever any view it is attached to is clicked.
 * The null check on the activity throws before any speech work if the listener was built without
 * one.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click form of MainActivity.speakTranslation; MainAutoSpeakRunnable runs the same call.
 */
public final class MainSpeakOutputClickListener
  implements View.OnClickListener
{
  public final MainActivity mainActivity;
  
  public MainSpeakOutputClickListener(MainActivity pMainActivity)
  {
    this.mainActivity = pMainActivity;
  }
  
  public final void onClick(View view)
  {
    MainActivity mainActivity = this.mainActivity;
    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
    mainActivity.speakTranslation();
  }
}
