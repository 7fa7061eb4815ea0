/*
 * Toggles the favourite state of MainActivity.currentTranslation through the view model's
 * setFavourite. It passes a FavouriteToggleHandler, built over the same entry and activity, to
 * receive the outcome. When there is no current translation, it only shows a short toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.lang.model.TranslationEntry;
import com.garmedor.translator.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainFavouriteClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainFavouriteClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Read at click time, so the toggle applies to whichever translation the activity holds at
        // that moment.
        TranslationEntry entry = mainActivity.currentTranslation;
        // Without a current entry, nothing is toggled and E is called with the message instead.
        if (entry == null) {
            Toast.makeText(mainActivity, "Add Text First", Toast.LENGTH_SHORT).show();
        } else {
            // The handler receives the same entry, so it acts on the one toggled here.
            mainActivity.getViewModel().setFavourite(mainActivity, entry, new FavouriteToggleHandler(entry, mainActivity));
        }
    }
}
