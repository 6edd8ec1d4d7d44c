package com.brivilin.housekeeperhm.util

import java.nio.charset.Charset
import java.security.MessageDigest

object MD5Util {
    /** Lower-case hex MD5 of text, encoded with charset (the default charset when empty). */
    fun MD5Encode(text: String, charset: String): String {
        val bytes = if (charset.isEmpty()) text.toByteArray(Charset.defaultCharset()) else text.toByteArray(Charset.forName(charset))
        return MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
