/*
 * Declares the engagement callback interface; e8 is its name with each '$' replaced by '.'.
 */
package R1;

import android.os.IInterface;

public interface IEngagementSignalsCallback extends IInterface {
    String e8 = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
}
