// Stand-in for Compose UI's DrawScope under a renamed name; nothing is drawn.
package nodes

interface DrawingScope
