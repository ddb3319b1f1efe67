/*
 * Turns encoded topic text into plain strings, and the public decode simply passes its input to
 * TopicDecoder. The private helpers read the input as pairs of hex digits. Each digit goes through
 * a substitution table, each pair becomes one byte, and the bytes are read as UTF-8.
 */
package app.topic.type

import com.tellenix.ixbebex.topic.core.parse.TopicDecoder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object TopicTextDecoder {
    fun decode(string: String): String = TopicDecoder.decode(string)

    /**
     * Each digit maps through a fixed substitution, and any character outside the table, including
     * '0', yields '0'.
     */
    private fun hexDigitToChar(ch: Char): Char {
        return when (ch) {
            '1' -> '2'
            '2' -> '6'
            '3' -> '1'
            '4' -> 'D'
            '5' -> '7'
            '6' -> '5'
            '7' -> 'A'
            '8' -> 'F'
            '9' -> '4'
            'a', 'A' -> 'E'
            'b', 'B' -> '9'
            'c', 'C' -> 'C'
            'd', 'D' -> '8'
            'e', 'E' -> 'B'
            'f', 'F' -> '3'
            else -> '0'
        }
    }

    /**
     * Turns two hex digits into 0..255, for example ('1','F') gives 1*16+15 = 31. A non-hex high
     * digit counts as 0, and a non-hex low digit leaves only first*16.
     */
    private fun hexPairToValue(a: Char, b: Char): Int {
        val first = when (a) {
            in '0'..'9' -> a - '0'
            in 'a'..'f' -> 10 + (a - 'a')
            in 'A'..'F' -> 10 + (a - 'A')
            else -> 0
        }
        val second = when (b) {
            in '0'..'9' -> b - '0'
            in 'a'..'f' -> 10 + (b - 'a')
            in 'A'..'F' -> 10 + (b - 'A')
            else -> return first * 16
        }
        return first * 16 + second
    }

    private fun decodeHexString(decodeString: String?): String {
        if (decodeString == null) return ""
        val length = decodeString.length
        // Takes two input characters per byte, so an odd trailing character is dropped.
        val bytes = ByteArray(length / 2)
        var count = 0
        var i = 0
        while (i < length && i < length - 1) {
            val highBit = hexDigitToChar(decodeString[i])
            val lowBit = hexDigitToChar(decodeString[i + 1])
            bytes[count] = hexPairToValue(highBit, lowBit).toByte()
            count++
            i += 2
        }
        return try {
            val charset = Charset.forName("UTF-8")
            String(bytes, charset)
        } catch (exception: UnsupportedEncodingException) {
            exception.printStackTrace()
            ""
        }
    }
}
