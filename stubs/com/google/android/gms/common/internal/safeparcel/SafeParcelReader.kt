// Stand-in for Play services' SafeParcelReader: fields as (size << 16 | id) headers inside an object header.
package com.google.android.gms.common.internal.safeparcel

import android.os.Bundle
import android.os.Parcel

object SafeParcelReader {
    /** The field id of an object header. */
    const val OBJECT_HEADER = 20293

    class ParseException(message: String) : RuntimeException(message)

    @JvmStatic
    fun readHeader(parcel: Parcel): Int = parcel.readInt()

    @JvmStatic
    fun getFieldId(header: Int): Int = header and 0xffff

    /** A size of 0xffff in the header means the real size follows as an int. */
    @JvmStatic
    fun readSize(parcel: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) header ushr 16 else parcel.readInt()

    @JvmStatic
    fun skipUnknownField(parcel: Parcel, header: Int) {
        val size = readSize(parcel, header)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    /** Reads the object header and returns the position where the object ends. */
    @JvmStatic
    fun validateObjectHeader(parcel: Parcel): Int {
        val header = readHeader(parcel)
        val size = readSize(parcel, header)
        val start = parcel.dataPosition()
        if (getFieldId(header) != OBJECT_HEADER) {
            throw ParseException("Expected object header. Got 0x" + Integer.toHexString(header))
        }
        val end = start + size
        if (end < start || end > parcel.dataSize()) throw ParseException("Size read is invalid start=$start end=$end")
        return end
    }

    @JvmStatic
    fun createBundle(parcel: Parcel, header: Int): Bundle? {
        val size = readSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) return null
        val bundle = parcel.readBundle()
        parcel.setDataPosition(start + size)
        return bundle
    }

    @JvmStatic
    fun ensureAtEnd(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) throw ParseException("Overread allowed size end=$end")
    }
}
