/*
 * Places a loaded banner ad into the conversation screen, choosing its parent view from the remote
 * config placement and making that parent visible.
 */
package app.listeners;

import android.view.View;
import com.garmedor.translator.activity.Conversation;
import com.garmedor.translator.models.RemoteConfig;

import app.ui.binding.ConversationBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final RemoteConfig config;
    public final Conversation conversation;
    public final AdView adView;

    public BannerAdListener(RemoteConfig remoteConfig, Conversation conversation, AdView adView) {
        super();
        this.config = remoteConfig;
        this.conversation = conversation;
        this.adView = adView;
    }

    /**
     * A failed load does nothing, so both banner parents keep whatever visibility they had.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * The ad view is added to the layout only here, so an ad that never loads never enters the
     * layout.
     */
    @Override
    public void onAdLoaded() {
        // Placement "T" shows the banner inside the sheet, any other in the container
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.config.getPlacement(), "T")) {
            ConversationBinding conversationBinding = this.conversation.binding;
            // Visibility is set before addView; for example placement "T" shows
            // chat.bannerContainer, while "B" or a null placement falls through to container.
            conversationBinding.chat.bannerContainer.setVisibility(View.VISIBLE);
            ConversationBinding conversationBinding2 = this.conversation.binding;
            conversationBinding2.chat.bannerContainer.addView(this.adView);
        } else {
            ConversationBinding conversationBinding3 = this.conversation.binding;
            conversationBinding3.container.setVisibility(View.VISIBLE);
            ConversationBinding conversationBinding4 = this.conversation.binding;
            conversationBinding4.container.addView(this.adView);
        }
    }
}
