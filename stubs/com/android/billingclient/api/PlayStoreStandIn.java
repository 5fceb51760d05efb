// Stand-in for Google Play Billing (com.android.billingclient.api, billing 3.x API as the app calls it): there is no
// Play Store on this machine. It answers unpaid: SKU details come from its own catalogue, no purchase exists unless a
// test's own call to PlayStoreStandIn.addPurchase sets one (it is then reported as a purchase update), and a
// purchase flow always ends USER_CANCELED.
package com.android.billingclient.api;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;

public final class PlayStoreStandIn extends BillingClient {

    /** The store's catalogue for this app, as Play answers its SKU details: the monthly premium subscription. */
    private static final String PREMIUM = "{\"productId\":\"01premium\",\"type\":\"subs\",\"title\":\"Premium (Vibely)\","
            + "\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\","
            + "\"subscriptionPeriod\":\"P1M\",\"freeTrialPeriod\":\"P2W\"}";

    private static final List<PlayStoreStandIn> connected = Collections.synchronizedList(new ArrayList<>());

    /**
     * A test's own call: the store reports this purchase, as Play does with a purchase update, to every
     * connected client's listener.
     */
    public static void addPurchase(Purchase purchase) {
        List<PlayStoreStandIn> clients;
        synchronized (connected) {
            clients = new ArrayList<>(connected);
        }
        for (PlayStoreStandIn client : clients) {
            client.listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    PlayStoreStandIn(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() { return ready; }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        connected.add(this);
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(
                    new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready"), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                if (sku.equals("01premium") && params.getSkuType().equals(SkuType.SUBS)) details.add(new SkuDetails(PREMIUM));
            }
        } catch (JSONException e) {
            responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.ERROR, e.getMessage()), null);
            return;
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
    }

    /** There is no payment here: the flow is shown and ends without a purchase. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready");
        }
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "No payment here"), null);
        return new BillingResult(BillingResponseCode.OK, "");
    }
}
