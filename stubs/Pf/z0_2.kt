// kotlinx.coroutines' Job under its obfuscated name.
package Pf

typealias z0_2 = kotlinx.coroutines.Job
