/*
 * Sends one purchase event through the Adjust SDK, carrying the order id, purchase token, revenue
 * with its currency, and the package name as a callback parameter.
 */
package adjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public final class AdjustPurchaseTracker {
    public static void trackPurchase(String orderId, String purchaseToken, String packageName, double revenue, String currency) {
        // Every purchase goes out under this one fixed event token string.
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        adjustEvent.setOrderId(orderId);
        adjustEvent.setPurchaseToken(purchaseToken);
        adjustEvent.setRevenue(revenue, currency);
        adjustEvent.addCallbackParameter("Package", packageName);
        Adjust.trackEvent(adjustEvent);
    }
}
