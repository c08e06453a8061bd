// Stand-in for the Kotlin compiler's outlined data-class hashCode/toString helpers.
package hashing;

public final class HashHelper {
    /** Adds value's hash to acc and multiplies by factor: one step of a data-class hashCode. */
    public static int combineHash(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** Adds the hash of a long value to acc and multiplies by factor. */
    public static int combine(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** Appends the last field value and the closing char, then returns the text. */
    public static String closeWith(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** The same as closeWith, under the other name the code calls it by. */
    public static String finishToString(StringBuilder sb, int value, char close) {
        return closeWith(sb, value, close);
    }
}
