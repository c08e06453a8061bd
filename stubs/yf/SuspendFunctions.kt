// Stand-in for Kotlin's suspend function types under names Java can extend: the decompiled
// interfaces extend them as yf.c_2 and yf.e_2 (Function1/Function2 with the continuation last).
package yf

interface SuspendFunction0<out R> : suspend () -> R

interface SuspendFunction1<in P, out R> : suspend (P) -> R
