package H

/** Analytics events of the tracks screen; their names are R8's. [c]: the confirm dialog was shown. */
enum class d_2 { c }
