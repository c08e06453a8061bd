// kotlinx.coroutines' CoroutineScope under its obfuscated name (Pf.B_2).
package Pf

typealias B_2 = kotlinx.coroutines.CoroutineScope
