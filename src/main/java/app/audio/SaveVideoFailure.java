/*
 * Singleton error carrying the message for a video that could not be saved to the gallery. equals
 * checks the type only and hashCode is a constant, so all instances behave as one value.
 */
package app.audio;

public final class SaveVideoFailure extends DownloadError {
    public static final SaveVideoFailure INSTANCE = new SaveVideoFailure("Failed to save video in gallery.");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SaveVideoFailure;
    }

    @Override
    public final int hashCode() {
        return 2035099371;
    }

    @Override
    public final String toString() {
        return "Save";
    }

    public SaveVideoFailure(String message) {
        super(message);
    }
}
