/*
 * Abstract Binder base for the service interface; its static field a is always 0.
 */
package R1;

import android.os.Binder;

public abstract class c_2 extends Binder implements ICustomTabsService {
    public static final int a;

    static {
        a = 0;
    }
}
