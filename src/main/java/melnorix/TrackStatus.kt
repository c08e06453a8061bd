package melnorix

/** The status of a Track: the same server status as entities.Status. */
typealias TrackStatus = entities.Status
