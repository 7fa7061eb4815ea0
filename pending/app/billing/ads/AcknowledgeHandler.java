package app.billing.ads;

import e.b.a.a.f_2;

// Handles the acknowledge purchase response
public final class AcknowledgeHandler {

    public final BillingManager manager;

    public final void onAcknowledgeResponse(f_2 billingResult) {
        BillingManager manager = this.manager;
        if (billingResult.a_4 == 0) {
            manager.checkSubscriptions();
        }
    }

    public AcknowledgeHandler(BillingManager manager) {
        this.manager = manager;
    }
}
