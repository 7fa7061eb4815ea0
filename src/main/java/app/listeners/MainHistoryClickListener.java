/*
 * Opens the conversation history screen from the main activity when a view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.ConversationHistory;
import com.garmedor.translator.activity.MainActivity;

public final class MainHistoryClickListener
  implements View.OnClickListener
{
  public final MainActivity mainActivity;
  
  public MainHistoryClickListener(MainActivity pMainActivity)
  {
    this.mainActivity = pMainActivity;
  }
  
  public final void onClick(View view)
  {
    MainActivity mainActivity = this.mainActivity;
    // The activity serves as both the intent's context and the launcher, so history opens in the
    // same task.
    mainActivity.startActivity(new Intent(mainActivity, ConversationHistory.class));
  }
}
