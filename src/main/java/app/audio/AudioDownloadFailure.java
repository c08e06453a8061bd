/*
 * Singleton download error holding the audio failure message. Equality is by type alone, so any
 * two instances are equal, and hashCode returns one fixed constant to stay consistent with that.
 */
package app.audio;

public final class AudioDownloadFailure extends DownloadError {
    public static final AudioDownloadFailure INSTANCE = new AudioDownloadFailure("Failed to download audio.");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AudioDownloadFailure;
    }

    @Override
    public final int hashCode() {
        return -1669783030;
    }

    @Override
    public final String toString() {
        return "DownloadingAudio";
    }

    public AudioDownloadFailure(String message) {
        super(message);
    }
}
