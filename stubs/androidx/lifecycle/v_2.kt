// AndroidX Lifecycle's LifecycleEventObserver under its obfuscated name (androidx.lifecycle.v_2).
package androidx.lifecycle

typealias v_2 = LifecycleEventObserver
