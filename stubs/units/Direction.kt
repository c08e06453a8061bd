// Stand-in for Compose UI's LayoutDirection under a renamed name.
package units

enum class Direction { Ltr, Rtl }
