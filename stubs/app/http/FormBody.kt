// Ktor's Parameters.build over the form builder ie.a_2, under the name the upload code gives it.
package app.http

import io.ktor.http.Parameters

fun formBody(block: (ie.a_2) -> Unit): Parameters = ie.a_2().also(block).builder.build()
