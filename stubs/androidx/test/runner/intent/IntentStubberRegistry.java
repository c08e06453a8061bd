// Stand-in for androidx.test:monitor's intent stubber registry: no stubber is ever loaded.
package androidx.test.runner.intent;

public final class IntentStubberRegistry {
    public static boolean isLoaded() {
        return false;
    }

    public static IntentStubber getInstance() {
        return null;
    }
}
