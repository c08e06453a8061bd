// Stand-in for Compose animation's AnimatedVisibilityScope (obfuscated name o2.q_2).
package o2

interface q_2
