// Stand-in for an R8-merged callback (obfuscated name com.unity3d.services.core.webview.b_2): kind 4 adds the
// loaded model file to the results.
package com.unity3d.services.core.webview

class b_2(private val results: ArrayList<Any?>, private val kind: Int) {
    fun a(file: java.io.File) {
        results.add(file)
    }
}
