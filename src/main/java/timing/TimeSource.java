/*
 * Produces TimeMark values; SystemTimeSource implements it using nanoseconds elapsed since Clock
 * was initialised.
 */
package timing;

public interface TimeSource {

    TimeMark mark();

}
