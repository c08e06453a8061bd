package raise

/** The same cell under the names the repository uses. */
typealias OutcomeRaise = app.audio4.ResultCell

typealias ShortCircuit = cell.CellException
