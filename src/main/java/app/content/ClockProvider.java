/*
 * Names a suspend function type that takes a RateStatus and returns Unit, and adds no members.
 */
package app.content;

public interface ClockProvider extends yf.SuspendFunction1<RateStatus, kotlin.Unit> {
}
