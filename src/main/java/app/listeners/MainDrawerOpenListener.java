package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garmedor.translator.activity.MainActivity;

import app.ui.binding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that shows the main drawer attached at the start edge.
 */
public final class MainDrawerOpenListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainDrawerOpenListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        MainBinding binding = mainActivity.binding;
        if (binding != null) {
            DrawerLayout drawerLayout = binding.rootView;
            // START is relative, so in right-to-left layouts it resolves to the right edge.
            // A layout with no drawer at that gravity makes the click throw
            // IllegalArgumentException naming the gravity.
            drawerLayout.openDrawer(GravityCompat.START, true);
                return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
