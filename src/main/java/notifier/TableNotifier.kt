package notifier

/** Names the tables a write of generated query [kind] touches: every query here writes AudioEntity. */
class TableNotifier(val kind: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) = emit("AudioEntity")
}
