// Stand-in for kotlinx.coroutines' DispatchException (obfuscated name Pf.L_2): a failure of a dispatcher, [a] its cause.
package Pf

class L_2(@JvmField val a: Throwable) : Exception(a)
