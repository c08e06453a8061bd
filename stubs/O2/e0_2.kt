// Stand-in for a Compose material3 holder (obfuscated name O2.e0_2) that the code only passes on.
package O2

open class e0_2
