// Stand-in for Compose animation's AnimatedContentScope (obfuscated name o2.g_2).
package o2

class g_2
