/*
 * No-argument function that ends the loading display in MainActivity. It hides
 * content.adLoadingView, then makes main.resultTv visible, and returns Unit. binding must be
 * initialized before it is invoked, or it throws UninitializedPropertyAccessException before any
 * view changes.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.MainBinding;

import com.garmedor.translator.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainShowResultAction extends Lambda implements Function0 {
    public final MainActivity mainActivity;

    public MainShowResultAction(
             MainActivity mainActivity) {
        super(0);
        this.mainActivity = mainActivity;
    }

    @Override
    public Object invoke() {
        MainBinding mainBinding = this.mainActivity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding.content.adLoadingView.setVisibility(View.GONE);
        MainBinding mainBinding2 = this.mainActivity.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This action only ever sets resultTv to VISIBLE; it never hides the result again.
        mainBinding2.main.resultTv.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

}
