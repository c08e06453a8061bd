// Stand-in for two collection types whose toString shows an element that is the collection itself as "(this)" (obfuscated names m2.F_2, m2.G_2).
package m2

class F_2

class G_2
