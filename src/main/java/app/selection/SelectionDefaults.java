package app.selection;

public abstract class SelectionDefaults {
    public static final float handleSize;
    public static final float handleOffset;
    public static final K3.t_2 logTag;

    static {
        handleSize = 25;
        // The offset equals the size, 25, so changing handleSize moves both.
        handleOffset = handleSize;
        logTag = new K3.t_2("SelectionHandleInfo");
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits; y is moved up by one.
    public static final long flipHandleOffset(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) - 1.0f;
        long xBits = Float.floatToRawIntBits(x);
        // Example: x 3.0 and y 5.0 pack back as x 3.0 and y 4.0.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
