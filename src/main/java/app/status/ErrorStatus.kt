package app.status

/**
 * Equality depends only on trackId; the printed form uses the short name Error.
 */
data class ErrorStatus(val trackId: String) : FilterOption {
  override fun toString(): String = "Error(trackId=$trackId)"

  companion object {
    /** A when over a sealed state met a value it has no branch for. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun unexpectedBranch(key: Int, composer: Any?, flag: Boolean): Throwable = NoWhenBranchMatchedException()
  }
}
