// Ktor's OutgoingContent (io.ktor.http.content) under the name the request-data copy gives it.
package outgoing

typealias OutgoingBody = io.ktor.http.content.OutgoingContent
