/*
 * Singleton TimeSource whose marks hold nanoseconds elapsed since Clock was initialised.
 */
package timing;

public final class SystemTimeSource implements TimeSource {

    public static final SystemTimeSource INSTANCE;

    @Override
    public final TimeMark mark() {
        // Each mark holds System.nanoTime() minus Clock.START_NANOS, so marks compare within one
        // process but not across processes.
        return new TimeMark(Clock.elapsedNanos());
    }

    @Override
    public final String toString() {
        int zero = Clock.ZERO;
        return "TimeSource(System.nanoTime())";
    }

    static {
        SystemTimeSource instance = new SystemTimeSource();
        INSTANCE = instance;
    }
}
