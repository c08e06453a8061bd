// Stand-in for a Compose UI node configuration type (obfuscated name C3.L_2) that the code only passes on.
package C3

open class L_2
