// Stand-in for the value a Compose UI node traversal hands each node (obfuscated name V7.p_2); nothing reads it here.
package V7

class p_2
