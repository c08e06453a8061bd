// Media3's Log under the obfuscated name the Kotlin callers use.
package h5

typealias a_2 = collections.a_2
