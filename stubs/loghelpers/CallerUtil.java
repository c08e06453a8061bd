// Stand-in for a logging API's Util (renamed): the class-context helper, made at most once.
package loghelpers;

public final class CallerUtil {
    public static ClassContextManager securityManager;
    public static boolean securityManagerCreationAttempted;

    private CallerUtil() {}
}
