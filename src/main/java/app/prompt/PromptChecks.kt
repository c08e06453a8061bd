package app.prompt

/** The prompt field's check result under the names the media helpers give it: [idle] before any check. */
typealias PromptCheckResult = PromptState

object PromptChecks {
    @JvmField
    val idle: PromptState = Idle
}
