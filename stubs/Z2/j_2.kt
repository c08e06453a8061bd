// Stand-in for Compose's rememberComposableLambda (obfuscated name Z2.j_2).
package Z2

import lambdas.ContentLambda

object j_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: R2.n): ContentLambda = ContentLambda(key, block, true)
}
