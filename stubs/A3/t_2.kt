// Stand-in for Compose UI's LayoutCoordinates (obfuscated name A3.t_2): where a node is placed; nothing is measured here.
package A3

class t_2
