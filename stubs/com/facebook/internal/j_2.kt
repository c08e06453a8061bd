// Stand-in for an image loader's empty weak memory cache (obfuscated name com.facebook.internal.j_2): keeps nothing.
package com.facebook.internal

import android.graphics.Bitmap
import memory.WeakCache

class j_2(@Suppress("UNUSED_PARAMETER") kind: Int) : WeakCache {
    override fun get(key: String): Bitmap? = null

    override fun set(key: String, bitmap: Bitmap) {}

    override fun clear() {}
}
