/*
 * Parses one purchase JSON object in the constructor. A missing productId or purchaseTime throws
 * JSONException. A missing autoRenewing reads as false, and a missing developerPayload reads as an
 * empty string.
 */
package app.vpn.core.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A subscription purchase, read from the store's JSON.
 */
public class Purchase {
    private final String sku;
    private final long purchaseTime;
    private final boolean autoRenewing;
    private final String developerPayload;

    public Purchase(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        this.sku = o.getString("productId");
        this.purchaseTime = o.getLong("purchaseTime");
        this.autoRenewing = o.optBoolean("autoRenewing");
        // The activities' verifyPurchase compares this with the package name, so a purchase
        // without a payload fails that check.
        this.developerPayload = o.optString("developerPayload");
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
