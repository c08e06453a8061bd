// Stand-in for androidx.test:monitor's application lifecycle monitor, used by Robolectric.
package androidx.test.runner.lifecycle;

public interface ApplicationLifecycleMonitor {
}
