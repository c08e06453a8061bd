// Ktor's FormDataContent under its obfuscated name (ie.f_2).
package ie

typealias f_2 = io.ktor.client.request.forms.FormDataContent
