/*
 * Declares the Binder callback interface; c8 is its name with each '$' turned into '.'.
 */
package R1;

import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
    String c8 = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
