package app.listeners;

import com.garmedor.translator.activity.Conversation;
import com.garmedor.translator.models.RemoteConfig;

import app.ui.binding.CoordinatorBinding;

public final class BannerAdListener extends e.d.b.b.a.c_2 {
    public final RemoteConfig config;
    public final Conversation conversation;
    public final e.d.b.b.a.i_2 adView;

    public BannerAdListener(RemoteConfig remoteConfig, Conversation conversation, e.d.b.b.a.i_2 adView) {
        super();
        this.config = remoteConfig;
        this.conversation = conversation;
        this.adView = adView;
    }

    /**
     * Changes nothing, so neither container is made visible.
     */
    @Override
    public void c(e.d.b.b.a.m loadAdError) {
    }

    @Override
    public void e() {
        // Placement "T" shows the banner inside the sheet, any other in the container
        if (h.n.b.d_2.a(this.config.getPlacement(), "T")) {
            CoordinatorBinding coordinatorBinding = this.conversation.binding;
            // Made visible before the view is added, in both branches.
            coordinatorBinding.sheet.bannerContainer.setVisibility(0);
            CoordinatorBinding coordinatorBinding2 = this.conversation.binding;
            coordinatorBinding2.sheet.bannerContainer.addView(this.adView);
        } else {
            CoordinatorBinding coordinatorBinding3 = this.conversation.binding;
            coordinatorBinding3.container.setVisibility(0);
            CoordinatorBinding coordinatorBinding4 = this.conversation.binding;
            coordinatorBinding4.container.addView(this.adView);
        }
    }
}
