// Stand-in for a Compose material3 item type (obfuscated name O2.Z1_2) that the code only compares.
package O2

open class Z1_2
