/*
 * Declares an empty marker interface; implementers share the type but no methods.
 */
package app.audio;

public interface DownloadEvent {}
