// Stand-in for Compose's ComposableLambda (obfuscated name Z2.e_2): the same class as the launcher's ContentLambda.
package Z2

typealias e_2 = lambdas.ContentLambda
