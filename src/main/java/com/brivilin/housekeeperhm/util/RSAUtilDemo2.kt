/*
 * Encrypts a string with a fixed RSA public key and returns the ciphertext as Base64 text. The
 * stored key text is Base64-decoded, parsed as an X.509 public key and used with a PKCS#1-padded
 * cipher. Any failure is printed and gives an empty string.
 */
package com.brivilin.housekeeperhm.util

import android.util.Base64
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAUtilDemo2 {
    private val PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/5IKQqEUx3IlAfi2goJ9jfB6v82TLFv+GsCzwzqp7ufHMw9CFH3idgpt1GUfSuFVi2pAuwrNWLgzlbTtL4GUnIYHARRu8Qw2xIxa/lWnmI2nvnXsI9QydzbBKTEHQMR5SFp673FBTuVsejZ3Y8nqLxMKycu9DfPvoR7KSlzlGUwIDAQAB"

    private val ALGORITHM = "RSA/ECB/PKCS1Padding"

    fun rsa2EncryptDataByPublicKey(string: String): String {
        return try {
            val wxKey = PUBLIC_KEY
            // base64 编码的公钥
            val decoded = Base64.decode(wxKey, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(decoded)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(keySpec) as RSAPublicKey

            // RSA加密
            val cipher = Cipher.getInstance(ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // Input is lowercased with the device's default locale before encryption, and
            // toByteArray then encodes it as UTF-8.
            val str = string.lowercase(java.util.Locale.getDefault())
            // Base64.DEFAULT wraps long output with line breaks and adds a trailing newline.
            String(Base64.encode(cipher.doFinal(str.toByteArray()), Base64.DEFAULT))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
