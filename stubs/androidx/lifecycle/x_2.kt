// Lifecycle's LifecycleOwner under its obfuscated name (androidx.lifecycle.x_2).
package androidx.lifecycle

typealias x_2 = LifecycleOwner
