/*
 * Singleton error carrying the song-playback failure message. Equality tests only the class, so
 * instances are interchangeable, and the constant hashCode matches that equality.
 */
package app.audio;

public final class PlayAudioFailure extends DownloadError {
    public static final PlayAudioFailure INSTANCE = new PlayAudioFailure("Failed to play song.");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PlayAudioFailure;
    }

    @Override
    public final int hashCode() {
        return 1088802900;
    }

    @Override
    public final String toString() {
        return "PlayAudio";
    }

    public PlayAudioFailure(String message) {
        super(message);
    }
}
