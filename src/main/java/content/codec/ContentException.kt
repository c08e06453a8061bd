/*
 * Exception that passes its message and nullable cause unchanged to its superclass constructor.
 */
package content.codec

import Ng.b_2

class ContentException(message: String, cause: Throwable?) : b_2(message, cause)
