/*
 * Click handler that moves from the main screen to the dictionary screen. The clicked view is not
 * read, and unlike the back listeners in this package, no Kotlin null check runs before the Intent
 * is built.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Dictionary;
import com.garmedor.translator.activity.MainActivity;
import android.content.Intent;

/**
 * Click handler on MainActivity that passes the activity and Dictionary.class to Context.startActivity.
 */
public final class MainDictionaryListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainDictionaryListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        mainActivity.startActivity(new Intent(mainActivity, Dictionary.class));
    }
}
