// Ktor's TypeInfo (io.ktor.util.reflect) under the name the request-builder copies give it.
package typeinfo

typealias ContentTypeInfo = io.ktor.util.reflect.TypeInfo
