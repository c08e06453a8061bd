// Stand-in for the AIDL parcel helper (obfuscated): S writes a typed object; O and P are kotlinx's toImmutableList/toImmutableMap merged into it.
package f9;

import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 {
    /** Writes 0 for null, else 1 and the object. */
    public static void S(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static kotlinx.collections.immutable.ImmutableList O(Iterable<?> items) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable<Object>) items);
    }

    public static kotlinx.collections.immutable.ImmutableMap P(java.util.Map<?, ?> map) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableMap((java.util.Map<Object, Object>) map);
    }
}
