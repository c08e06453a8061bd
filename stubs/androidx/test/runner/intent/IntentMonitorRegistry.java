// Stand-in for androidx.test:monitor's intent monitor registry, used by Robolectric.
package androidx.test.runner.intent;

public final class IntentMonitorRegistry {
    public static void registerInstance(IntentMonitor monitor) {
    }
}
