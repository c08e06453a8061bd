/*
 * Suspend function type from a TextToAudio request to an Outcome holding either a String or a
 * GenerationFailure.
 */
package app.content;

public interface CreditsAdapterSource extends yf.SuspendFunction1<melnorix.GenerateType.TextToAudio, outcome.Outcome<String, app.failure.GenerationFailure>> {
}
