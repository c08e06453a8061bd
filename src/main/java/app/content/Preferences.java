/*
 * Suspend function type from a PromptMode to a List of Strings, adding no members.
 */
package app.content;

public interface Preferences extends yf.SuspendFunction1<app.music.state.PromptMode, java.util.List<String>> {
}
