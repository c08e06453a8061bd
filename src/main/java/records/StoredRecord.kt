package records

import kotlinx.serialization.Serializable

/** A stored record of the list mode of the JSON decoder; the tree shows none of its fields. */
@Serializable
class StoredRecord
