// Stand-in for Google Play Billing (com.android.billingclient.api, billing 3.x API as the app calls it): there is no
// Play Store on this machine. It answers unpaid: SKU details come from its own catalogue, no purchase exists unless a
// test's own call to PlayStoreStandIn.addPurchase sets one (it is then reported as a purchase update), and a
// purchase flow always ends USER_CANCELED.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() { return responseCode; }
}
