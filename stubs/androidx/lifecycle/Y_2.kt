// Stand-in name for AndroidX Lifecycle's ViewModel (obfuscated as Y_2).
package androidx.lifecycle

typealias Y_2 = ViewModel
