package app.music.state

/** A state that shows a message bar over the prompt screen: the message's string id and its action's label. */
interface InfoBar : ReadyState {
    val messageId: Int
    val actionLabel: String?
}
