package P0

/** The progress bar's mode; its values are not in the tree. */
enum class k_2
