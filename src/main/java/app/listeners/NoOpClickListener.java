/*
 * Click listener whose onClick ignores the view and does nothing; it is reached through the shared
 * INSTANCE.
 */
package app.listeners;

import android.view.View;

/**
 * It holds no state, so one shared INSTANCE serves every view.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
