package timing;

/**
 * Clock with monotonic nanosecond clock.
 */
public abstract class Clock implements TimeSource {

    public static final int ZERO = 0;

    /**
     * Captured once when the class initializes; every elapsed value is relative to it.
     */
    public static final long START_NANOS;

    /**
     * Approximate nanosecond clock that is monotonic within a single process only.
     */
    public static long elapsedNanos() {
        // Only differences within this process are meaningful; values are not wall-clock time.
        return System.nanoTime() - START_NANOS;
    }

    static {
        START_NANOS = System.nanoTime();
    }

}
