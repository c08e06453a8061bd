/*
 * Singleton error holding the generic download failure message. Every instance equals every other
 * through a type check, and hashCode returns one constant so equal objects hash alike.
 */
package app.audio;

public final class DownloadFailure extends DownloadError {
    public static final DownloadFailure INSTANCE = new DownloadFailure("Failed to download.");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DownloadFailure;
    }

    @Override
    public final int hashCode() {
        return -1605507796;
    }

    @Override
    public final String toString() {
        return "Downloading";
    }

    public DownloadFailure(String message) {
        super(message);
    }
}
