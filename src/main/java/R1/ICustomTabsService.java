/*
 * Declares the service interface; d8, its name with each '$' replaced by '.', is the token the
 * proxies write.
 */
package R1;

import android.os.IInterface;

public interface ICustomTabsService extends IInterface {
    String d8 = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
