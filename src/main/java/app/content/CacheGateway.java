/*
 * Names a one-argument suspend function type that turns a RequestError into an ErrorInfo, and adds
 * no members.
 */
package app.content;

public interface CacheGateway extends yf.SuspendFunction1<app.failure.RequestError, errors.ErrorInfo> {
}
