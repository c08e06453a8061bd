// Stand-in for an obfuscated library callback (Pc.d_2) that the onboarding player may be handed; the code
// calls nothing on it.
package Pc

interface d_2
