package app.prompt

/** What the prompt field shows under it: nothing ([Idle]) or a message. */
sealed interface PromptState

data object Idle : PromptState

/** A message that refuses the prompt as it is. */
interface PromptMessage : PromptState {
    val message: String
}

/** The Create button's click handler under the name the prompt panel gives it. */
typealias CreateClickHandler = SubmitAction
