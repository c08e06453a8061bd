package entities

/** A track's status: the server status of its song. */
typealias TrackStatus = Status
