// Stand-in for a library's assertion helper (renamed): a failed state check.
package checks;

public final class Assertions {
    private Assertions() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
