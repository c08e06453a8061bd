/*
 * Image reference with an id and a URL, both required strings.
 */
package entities

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class Thumbnail(
    val id: String,
    val url: String
)
