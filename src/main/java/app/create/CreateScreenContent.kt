package app.create

/** The content of another version's create screen; the tree does not hold it, so it composes nothing. */
class CreateScreenContent(val navigator: bd.a_2, val state: app.create.state.CreateUiState, val model: CreateViewModel) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, changed: Int) {
    }
}
