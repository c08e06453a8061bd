package failure

import errors.TerminalError

/** A song that can't be found or saved on this device: its job can't go on. */
data class GenerationFailure(val message: String) : TerminalError
