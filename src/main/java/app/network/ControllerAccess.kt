package app.network

import app.data2.PlayerController

/** The media controller, when connected; the actions read it under this name. */
internal val PlayerController.controller get() = getController()
