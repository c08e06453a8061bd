/*
 * Abstract base for download errors; it holds the message given at construction.
 */
package app.audio;

public abstract class DownloadError {
    public final String message;

    public DownloadError(String message) {
        this.message = message;
    }
}
