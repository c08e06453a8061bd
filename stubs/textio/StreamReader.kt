// Stand-in for a library's reader over an InputStream under a renamed name.
package textio

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class StreamReader(stream: InputStream, charset: Charset) : InputStreamReader(stream, charset)
