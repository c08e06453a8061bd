// Stand-in for Compose's State and MutableState under renamed names (app.ui.dispatch.ValueState,
// SnapshotValueState); R2.E0_2, the one mutable state, is both.
package app.ui.dispatch

interface ValueState {
    val value: Any?
}

interface SnapshotValueState : ValueState {
    override var value: Any?
}
