// Stand-in for androidx.test:monitor's registry of the application lifecycle monitor, used by Robolectric.
package androidx.test.runner.lifecycle;

public final class ApplicationLifecycleMonitorRegistry {
    public static void registerInstance(ApplicationLifecycleMonitor instance) {
    }
}
