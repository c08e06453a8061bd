/*
 * Six log levels declared from VERBOSE to ASSERT, so ordinal() runs from 0 to 5 in that order.
 */
package logging;

public enum LogLevel2 {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    ASSERT;
}
