package ui.draw

import app.glue.CallbackAdapter

/** A draw result (`CallbackAdapter(12)`) keeps its draw block as its payload. */
var CallbackAdapter.block: Any?
    get() = payload
    set(value) {
        payload = value
    }
