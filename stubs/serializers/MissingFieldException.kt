// Stand-in for kotlinx.serialization's MissingFieldException, renamed; it also takes the index of a field it can't place.
package serializers

import kotlinx.serialization.SerializationException

class MissingFieldException(message: String) : SerializationException(message) {
    constructor(index: Int) : this("An unknown field for index $index")
    constructor(missingFields: List<String>, serialName: String) :
        this("Fields $missingFields are required for type with serial name '$serialName', but they were missing")
}
