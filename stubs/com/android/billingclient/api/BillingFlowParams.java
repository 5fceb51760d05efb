// Stand-in for Google Play Billing (com.android.billingclient.api, billing 3.x API as the app calls it): there is no
// Play Store on this machine. It answers unpaid: SKU details come from its own catalogue, no purchase exists unless a
// test's own call to PlayStoreStandIn.addPurchase sets one (it is then reported as a purchase update), and a
// purchase flow always ends USER_CANCELED.
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;

    public SkuDetails getSkuDetails() { return skuDetails; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            if (skuDetails == null) throw new IllegalArgumentException("SkuDetails must be set");
            BillingFlowParams params = new BillingFlowParams();
            params.skuDetails = skuDetails;
            return params;
        }
    }
}
