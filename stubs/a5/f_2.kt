// Stand-in name for AndroidX Lifecycle's CreationExtras (obfuscated as a5.f_2).
package a5

typealias f_2 = androidx.lifecycle.viewmodel.CreationExtras
