// Stand-in for the short-named reader of characters from a byte stream in a charset.
package streams

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class CharStreamReader(input: InputStream, charset: Charset) : InputStreamReader(input, charset)
