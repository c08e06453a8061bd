// Ktor's HttpTimeout capability under the name the request-data copy gives it.
package plugins

typealias TimeoutAttributeKey = io.ktor.client.plugins.HttpTimeoutCapability
