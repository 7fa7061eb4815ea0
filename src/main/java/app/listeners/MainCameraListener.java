/*
 * Click handler that moves from the main screen to the camera screen. The clicked view is not
 * read, and the held activity serves both as the Intent's context and as the caller of
 * startActivity.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.Camera;
import com.garmedor.translator.activity.MainActivity;
import android.content.Intent;

/**
 * Click handler on MainActivity that passes the activity and Camera.class to Context.startActivity.
 */
public final class MainCameraListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainCameraListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        mainActivity.startActivity(new Intent(mainActivity, Camera.class));
    }
}
