// Stand-in for OkHttp's DiskLruCache (obfuscated name og.g_2): j records that writing its journal failed.
package og

class g_2 {
    @JvmField var j = false
}
