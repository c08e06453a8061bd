/*
 * Singleton download error holding the cancelled-video message. equals accepts any instance of
 * this class, so all instances compare equal, and the fixed hashCode keeps hashing consistent with
 * that rule.
 */
package app.audio;

public final class CancelledDownloadError extends DownloadError {
    public static final CancelledDownloadError INSTANCE = new CancelledDownloadError("Video Downloading Cancelled.");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CancelledDownloadError;
    }

    @Override
    public final int hashCode() {
        return -452949806;
    }

    @Override
    public final String toString() {
        return "CancelDownloading";
    }

    public CancelledDownloadError(String message) {
        super(message);
    }
}
