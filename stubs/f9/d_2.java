// Stand-in for the AIDL parcel helper (obfuscated): S writes a typed object.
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
}
