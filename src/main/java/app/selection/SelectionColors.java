/*
 * Shared constants built once at class load: a p2.o of two NaN values, a converter pair from
 * OffsetConverter's toVector and fromVector, and a packed 0.01 by 0.01 size wrapped as the default
 * padding.
 */
package app.selection;

import p2.E0_2;
import p2.F0_2;
import p2.i0_2;

public abstract class SelectionColors {
    public static final p2.o transparentColor = new p2.o(Float.NaN, Float.NaN);
    public static final E0_2 handleConfig;
    public static final long defaultSize;
    public static final i0_2 defaultPadding;

    static {
        OffsetConverter toVector = OffsetConverter.toVector;
        OffsetConverter fromVector = OffsetConverter.fromVector;
        E0_2 vectorConverter = F0_2.a;
        handleConfig = new E0_2(toVector, fromVector);
        // The raw bits of 0.01f go into both halves; the mask stops the low half from
        // sign-extending into the high one.
        defaultSize = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        defaultPadding = new i0_2(new j3.b_2(defaultSize));
    }
}
