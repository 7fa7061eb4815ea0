package app.listeners;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.HistoryScreen;

public final class HistoryBackAction extends h.n.b.e_2 implements h.n.a.a {
    public final HistoryScreen screen;

    public HistoryBackAction(HistoryScreen historyScreen) {
        super(0);
        this.screen = historyScreen;
    }

    @Override
    public Object a() {
        ComponentActivity activity = this.screen;
        // Same s.a() call as the back click listeners; returns h.j_2.a.
        activity.s.a();
        return h.j_2.a;
    }
}
