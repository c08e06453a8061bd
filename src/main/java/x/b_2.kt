package x

/** A formatted price. */
class b_2(@JvmField val a: String)
