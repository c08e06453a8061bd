// Stand-in for kotlin.jvm.functions.Function0/1/2 under their obfuscated names (yf.a_2, yf.c_2, yf.e_2).
package yf

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2<P1, P2, R> = Function2<P1, P2, R>
