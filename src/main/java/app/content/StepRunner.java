/*
 * Suspend function type from a TextToAudio request to an app.result.Outcome of any type.
 */
package app.content;

public interface StepRunner extends yf.SuspendFunction1<melnorix.GenerateType.TextToAudio, app.result.Outcome<?>> {
}
