package app.runtime

/** The compiled helpers of when-branches and string concatenation that the media helpers call. */
object RuntimeHelpers {
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: app.ui.runtime.UiComposer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endGroup(isNode)
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value
}
