// Stand-in for the app store's billing service (the store is not rebuilt). It answers unpaid: it owns
// nothing and refuses each purchase, unless a test's own call sets it paid; then a purchase is recorded as
// JSON and PURCHASES_UPDATED is broadcast.
package standin;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class StoreBilling {
    /** The store's answer when billing works. */
    public static final int RESULT_OK = 0;

    private static boolean paid;
    private static final List<String> purchases = new ArrayList<>();

    private StoreBilling() {
    }

    /** For tests only: an unpaid store owns nothing. */
    public static void setPaid(boolean value) {
        paid = value;
        if (!value) purchases.clear();
    }

    public static int isBillingSupported() {
        return RESULT_OK;
    }

    /** The JSON of each purchase owned. */
    public static List<String> getPurchases() {
        return new ArrayList<>(purchases);
    }

    /** Buys a subscription: its JSON, or null when the store refuses. */
    public static String buy(Context context, String sku, String developerPayload) throws JSONException {
        if (!paid) return null;
        String json = new JSONObject()
                .put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis())
                .put("autoRenewing", true)
                .put("developerPayload", developerPayload)
                .toString();
        purchases.add(json);
        context.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        return json;
    }
}
