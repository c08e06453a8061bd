// Stand-in for WorkManager's ContentUriTriggers (obfuscated names androidx.work.e_2, its trigger d_2):
// the content URIs whose changes start a work request.
package androidx.work

import android.net.Uri

class e_2 {
    @JvmField
    val a = LinkedHashSet<d_2>()
}

data class d_2(val triggerForDescendants: Boolean, val uri: Uri)
