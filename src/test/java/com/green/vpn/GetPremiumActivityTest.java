/*
 * Robolectric tests of the premium screen against StoreBilling, whose paid switch decides whether
 * a buy is expected to succeed. Each test starts unpaid with a fresh activity and reads the
 * package-named preferences file the activity writes. Idling the main looper runs any posted
 * billing work. The tests cover a refused and then recorded purchase, payload verification, which
 * owned plan the inventory picks, and the close view.
 */
package com.green.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.vpn.core.billing.BillingResult;
import app.vpn.core.billing.Purchase;

import com.green.vpn.activities.GetPremiumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StoreBilling;

@RunWith(RobolectricTestRunner.class)
public class GetPremiumActivityTest {
    private GetPremiumActivity premium;
    private SharedPreferences stored;

    @Before
    public void open() {
        StoreBilling.setPaid(false);
        premium = Robolectric.setupActivity(GetPremiumActivity.class);
        stored = premium.getSharedPreferences(premium.getPackageName(), Context.MODE_PRIVATE);
        // Drains whatever onCreate posted, so each test starts from an idle queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUnpaidStoreRefusesAndAPaidOneIsRecorded() {
        // Plan one while unpaid must end in an error toast and leave inappskuunit unset.
        premium.findViewById(R.id.plan_one).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error purchasing: "));
        assertNull(stored.getString("inappskuunit", null));

        // Once paid, plan three must store yearly with a non-zero time and close the screen, so
        // plan three maps to yearlySku.
        StoreBilling.setPaid(true);
        premium.findViewById(R.id.plan_three).performClick();
        assertEquals("yearly", stored.getString("inappskuunit", null));
        assertNotEquals(0, stored.getLong("purchasetime", 0));
        assertTrue(premium.isFinishing());
    }

    @Test
    public void aForeignDeveloperPayloadIsRefused() throws Exception {
        // Calls the listener directly with a success result, so the payload "other" is the only
        // thing that differs from a genuine purchase.
        premium.purchaseListener.onPurchaseFinished(new BillingResult(0, "Purchased"),
                new Purchase("{\"productId\": \"prime\", \"purchaseTime\": 1, \"developerPayload\": \"other\"}"));
        assertEquals("Error purchasing. Authenticity verification failed.", ShadowToast.getTextOfLatestToast());
        assertFalse(premium.hasSubscription);
        assertNull(stored.getString("inappskuunit", null));
    }

    @Test
    public void theInventoryPicksPrimeThenMonthlyThenYearly() throws Exception {
        StoreBilling.setPaid(true);
        // These purchases go straight to StoreBilling and reach the activity only when the looper
        // idles. Owning yearly and monthly must give monthly, and adding prime must give prime.
        StoreBilling.buy(premium, "yearly", premium.getPackageName());
        StoreBilling.buy(premium, "monthly", premium.getPackageName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("monthly", premium.currentSku);
        StoreBilling.buy(premium, "prime", premium.getPackageName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("prime", premium.currentSku);
        assertTrue(premium.hasSubscription);
    }

    @Test
    public void theCloseViewFinishes() {
        premium.findViewById(R.id.close).performClick();
        assertTrue(premium.isFinishing());
    }
}
