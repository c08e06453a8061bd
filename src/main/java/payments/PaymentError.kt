/*
 * Exception holding an error code and description, with Poko-generated equality.
 */
package payments

import dev.drewhamilton.poko.Poko

@Poko
internal class PaymentError(
    val code: Int,
    val description: String,
) : IllegalStateException()
