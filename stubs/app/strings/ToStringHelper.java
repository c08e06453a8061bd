// Stand-in for the Kotlin compiler's outlined data-class toString end under a renamed name.
package app.strings;

public final class ToStringHelper {
    /** Appends the last field value and the closing char, then returns the text. */
    public static String finish(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
