// Stand-in for AppCompat's ViewUtils before API 29 (renamed): the hidden method, looked up once.
package widgetsupport;

import java.lang.reflect.Method;

public final class FitSystemWindowsReflection {
    public static Method computeMethod;
    public static boolean lookupTried;

    private FitSystemWindowsReflection() {}
}
