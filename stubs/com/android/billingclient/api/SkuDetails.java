// Stand-in for Google Play Billing (com.android.billingclient.api, billing 3.x API as the app calls it): there is no
// Play Store on this machine. It answers unpaid: SKU details come from its own catalogue, no purchase exists unless a
// test's own call to PlayStoreStandIn.addPurchase sets one (it is then reported as a purchase update), and a
// purchase flow always ends USER_CANCELED.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.parsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getSku() { return parsedJson.optString("productId"); }

    public String getType() { return parsedJson.optString("type"); }

    public String getPrice() { return parsedJson.optString("price"); }

    public String getTitle() { return parsedJson.optString("title"); }

    public String getFreeTrialPeriod() { return parsedJson.optString("freeTrialPeriod"); }
}
