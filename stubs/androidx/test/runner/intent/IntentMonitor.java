// Stand-in for androidx.test:monitor's intent monitor, used by Robolectric.
package androidx.test.runner.intent;

public interface IntentMonitor {
}
