/*
 * On click, builds a popup menu anchored to the toolbar's more button with Copy, Share and Full
 * Screen entries, and passes item clicks to MainPopupMenuListener for the same MainActivity.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainPopupMenuClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public MainPopupMenuClickListener(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }


    @Override
    public final void onClick(View v) {
        MainActivity activity = this.mainActivity;

            Intrinsics.checkNotNullParameter(activity, "this$0");
            MainBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ImageView moreButton = binding.toolbarLayout.moreButton;
                // A new PopupMenu is created on every click, so no menu state carries over between
                // clicks.
                PopupMenu popupMenu = new PopupMenu(activity, moreButton);
                // Items are added by title only, which leaves them all with Menu.NONE as id. The
                // item listener can therefore tell them apart only by title or order, and renaming
                // a title here has to be matched there.
                popupMenu.getMenu().add("Copy");
                popupMenu.getMenu().add("Share");
                popupMenu.getMenu().add("Full Screen");
                popupMenu.setOnMenuItemClickListener(new MainPopupMenuListener(activity));
                popupMenu.show();
            }
        }

}
