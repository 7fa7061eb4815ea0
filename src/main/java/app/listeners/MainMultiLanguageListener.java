package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.activity.MultiLanguageScreen;
import android.content.Intent;

/**
 * Click handler on MainActivity that passes the activity and MultiLanguageScreen.class to Context.startActivity.
 */
public final class MainMultiLanguageListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainMultiLanguageListener(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity2 = this.mainActivity;
        mainActivity2.startActivity(new Intent(mainActivity2, MultiLanguageScreen.class));
    }
}
