// Ktor's EmptyContent (io.ktor.client.utils) under the name the request-builder copy gives it.
package content

typealias NullBody = io.ktor.client.utils.EmptyContent
