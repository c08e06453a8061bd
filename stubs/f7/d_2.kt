// Stand-in for SQLDelight's QueryResult.Value under an R8 name (f7.d_2): the result [b].
package f7

class d_2(@JvmField val b: Any?)
