// Stand-in for Koin-Compose's UnknownKoinContext (obfuscated name Ig.a_2): no Koin scope was provided.
package Ig

class a_2 : RuntimeException("No Koin context was provided to the composition")
