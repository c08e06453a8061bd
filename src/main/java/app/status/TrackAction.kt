package app.status

/** An action on one track of the list, named by its id. */
interface TrackAction
