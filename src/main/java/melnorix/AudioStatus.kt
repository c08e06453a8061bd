package melnorix

/** The status of an Audio entity: the same server status as entities.Status. */
typealias AudioStatus = entities.Status
