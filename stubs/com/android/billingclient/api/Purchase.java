// Stand-in for Google Play Billing (com.android.billingclient.api, billing 3.x API as the app calls it): there is no
// Play Store on this machine. It answers unpaid: SKU details come from its own catalogue, no purchase exists unless a
// test's own call to PlayStoreStandIn.addPurchase sets one (it is then reported as a purchase update), and a
// purchase flow always ends USER_CANCELED.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String signature;
    private final JSONObject parsedJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    public String getSignature() { return signature; }

    public String getOrderId() { return parsedJson.optString("orderId"); }

    public String getSku() { return parsedJson.optString("productId"); }

    public long getPurchaseTime() { return parsedJson.optLong("purchaseTime"); }

    public String getPurchaseToken() { return parsedJson.optString("token", parsedJson.optString("purchaseToken")); }

    public String getDeveloperPayload() { return parsedJson.optString("developerPayload"); }

    public boolean isAcknowledged() { return parsedJson.optBoolean("acknowledged", true); }

    public int getPurchaseState() {
        return parsedJson.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }
}
