package a1

/** The subscription screen's state: the offered product [d]. */
class a_2(private val product: b_2) {
    fun d(): b_2 = product
}

/** An offered product: its prices [a] and its billing period [c]. */
class b_2(@JvmField val a: c_2, @JvmField val c: P0.e_2)

class c_2(private val prices: List<x.b_2>) {
    fun a(): List<x.b_2> = prices
}
