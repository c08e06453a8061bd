// Stand-in for Compose UI's GraphicsLayerScope (obfuscated name k3.G_2): the same class as layer.LayerScope.
package k3

typealias G_2 = layer.LayerScope
