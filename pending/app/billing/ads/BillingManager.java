package app.billing.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import com.daaz.studio.all.language.translator.R;

import e.b.a.a.a0;
import e.b.a.a.b;
import e.b.a.a.b0;
import e.b.a.a.c_2;
import e.b.a.a.d_2;
import e.b.a.a.f_2;
import e.b.a.a.g_2;
import e.b.a.a.h_2;
import e.b.a.a.m;
import e.b.a.a.p;
import e.b.a.a.t;
import e.b.a.a.u;
import e.b.a.a.y;
import e.b.a.a.z;
import e.d.b.b.h.j.s;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class BillingManager {
    public static BillingManager instance;
    public String productId = "";
    public b billingClient;
    public boolean ready;

    public boolean subscribed;
    public g_2 productDetails;

    public final PurchaseAcknowledger purchaseListener = new PurchaseAcknowledger(this);
    public final d_2 billingListener = new d_2() {
        @Override
        public void a(f_2 billingResult) {
            int responseCode = billingResult.a_4;
            if (responseCode == 0) {
                ready = true;
                Log.d("_inApp", "checking");
                checkSubscriptions();
                Log.d("_Purchase", "-->" + productId);
                h_2.b.a builder = new h_2.b.a();
                builder.a = productId;
                builder.b = "subs";
                if (builder.a == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }

                List productList = e.d.b.c.a.f0(new h_2.b(builder));
                h_2.a listProductDetailsResult = new h_2.a();
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                // All queried products must share one product type
                HashSet productTypes = new HashSet<>();
                for (h_2.b product : (List<h_2.b>) productList) {
                    if (!"play_pass_subs".equals(product.b)) {
                        productTypes.add(product.b);
                    }
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                listProductDetailsResult.a = s.q(productList);
                if (billingClient != null) {
                    h_2 listProductDetailsParams = new h_2(listProductDetailsResult);
                    ProductDetailsHandler listener =
                        new ProductDetailsHandler(BillingManager.this);
                    b client = billingClient;
                    c_2 clientImpl = (c_2) client;
                    if (!clientImpl.a()) {
                        listener.onProductDetailsResponse(u.j, new ArrayList<>());
                    } else if (!clientImpl.o) {
                        e.d.b.b.h.j.i_2.f("BillingClient", "Querying product details is not supported.");
                        listener.onProductDetailsResponse(u.o, new ArrayList<>());
                    } else if (clientImpl.f(new a0(clientImpl, listProductDetailsParams, listener), 30000L,
                            new b0(listener), clientImpl.b()) == null) {
                        listener.onProductDetailsResponse(clientImpl.d(), new ArrayList<>());
                    }
                }
            }
        }

        @Override
        public void b() {
        }
    };

    public final void initialize(final Context context) {
        String string = context.getString(R.string.yearly_subscription);
        this.productId = string;
        PurchaseAcknowledger purchaseUpdatesListener = purchaseListener;
        if (purchaseUpdatesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else {
            c_2 billingClient;
            if (purchaseUpdatesListener != null) {
                billingClient = new c_2(true, context, purchaseUpdatesListener);
            } else {
                billingClient = new c_2(true, context);
            }

            this.billingClient = billingClient;
            c_2 connectionListener = billingClient;
            if (!connectionListener.a()) {
                c_2 frontendName = connectionListener;
                d_2 stateListener = billingListener;
                if (frontendName.a()) {
                    e.d.b.b.h.j.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                    stateListener.a(u.i);
                } else if (frontendName.a == 1) {
                    e.d.b.b.h.j.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                    stateListener.a(u.d);
                } else if (frontendName.a == 3) {
                    e.d.b.b.h.j.i_2.f("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    stateListener.a(u.j);
                } else {
                    frontendName.a = 1;
                    z receiverHelper = frontendName.d;
                    Objects.requireNonNull(receiverHelper);
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    y receiverState = receiverHelper.b;
                    if (!receiverState.c) {
                        receiverHelper.a.registerReceiver(receiverState.d.b, intentFilter);
                        receiverState.c = true;
                    }

                    e.d.b.b.h.j.i_2.e("BillingClient", "Starting in-app billing setup.");
                    frontendName.g = new t(frontendName, stateListener);
                    // Bind to the Play Store billing service
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    PackageManager pm = frontendName.e_4.getPackageManager();
                    List serviceList = pm.queryIntentServices(intent, 0);
                    if (serviceList != null && !serviceList.isEmpty()) {
                        ServiceInfo serviceInfo = ((ResolveInfo) serviceList.get(0)).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName serviceComponentName = new ComponentName(packageName, className);
                                Intent serviceIntent = new Intent(intent);
                                serviceIntent.setComponent(serviceComponentName);
                                serviceIntent.putExtra("playBillingLibraryVersion", frontendName.b);
                                if (frontendName.e_4.bindService(serviceIntent, frontendName.g, 1)) {
                                    e.d.b.b.h.j.i_2.e("BillingClient", "Service was bonded successfully.");
                                    return;
                                }

                                e.d.b.b.h.j.i_2.f("BillingClient", "Connection to Billing service is blocked.");
                            } else {
                                e.d.b.b.h.j.i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }

                    frontendName.a = 0;
                    e.d.b.b.h.j.i_2.e("BillingClient", "Billing service unavailable on device.");
                    stateListener.a(u.c);
                }
            }

        }
    }


    public final void checkSubscriptions() {
        if (!subscribed) {
            if (billingClient != null) {
                b client = billingClient;
                SubscriptionCheckHandler listener = new SubscriptionCheckHandler(this);
                c_2 billingClient = (c_2) client;
                if (!billingClient.a()) {
                    f_2 result = u.j;
                    e.d.b.b.h.j.h_2 objectlist = s.o;
                    listener.onSubscriptionsChecked(result, e.d.b.b.h.j.b.r);
                } else if (TextUtils.isEmpty("subs")) {
                    e.d.b.b.h.j.i_2.f("BillingClient", "Please provide a valid product type.");
                    f_2 result = u.e;
                    e.d.b.b.h.j.h_2 objectList = s.o;
                    listener.onSubscriptionsChecked(result, e.d.b.b.h.j.b.r);
                } else if (billingClient.f(new p(billingClient, "subs", listener), 30000L, new m(listener), billingClient.b()) == null) {
                    f_2 result = billingClient.d();
                    e.d.b.b.h.j.h_2 listrmmm = s.o;
                    listener.onSubscriptionsChecked(result, e.d.b.b.h.j.b.r);
                }


            }

        }

    }
}
