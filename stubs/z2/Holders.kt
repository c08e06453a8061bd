// Stand-in for two Compose foundation lazy-layout states that a holder (D3.a0_2) keeps (obfuscated names z2.r, z2.x_2); nothing reads them here.
package z2

class r

class x_2
