/*
 * Singleton error carrying the video-generation failure message. Because equals compares only the
 * class, every instance equals every other, and the constant hashCode keeps hash-based collections
 * consistent.
 */
package app.audio;

public final class VideoGenerationFailure extends DownloadError {
    public static final VideoGenerationFailure INSTANCE = new VideoGenerationFailure("Video Generation Failed.");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof VideoGenerationFailure;
    }

    @Override
    public final int hashCode() {
        return -132420466;
    }

    @Override
    public final String toString() {
        return "Initialization";
    }

    public VideoGenerationFailure(String message) {
        super(message);
    }
}
