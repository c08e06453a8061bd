// Stand-in for kotlin's NoWhenBranchMatchedException under an obfuscated name (H6.c_2).
package H6

class c_2 : RuntimeException()
