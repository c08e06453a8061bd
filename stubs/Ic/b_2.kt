// Stand-in for an SDK callback type (obfuscated name Ic.b_2) that the code only passes on.
package Ic

interface b_2
