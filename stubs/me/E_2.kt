// Stand-in for Ktor's URLProtocol (obfuscated name me.E_2): its name.
package me

class E_2(@JvmField val a: String)
