package app.errors

/** Kotlin's NoWhenBranchMatchedException under the name the media helpers give it. */
typealias UnmatchedBranchException = kotlin.NoWhenBranchMatchedException
