/*
 * Encrypts a string with an RSA public key embedded as Base64 X.509 data, using PKCS#1 v1.5
 * padding, and returns the ciphertext as Base64.
 */
package com.brivilin.housekeeperhm.util

import android.util.Base64
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import javax.crypto.Cipher

class RSAUtil {

    companion object {
        /** 加密方式：非对称加密  */
        private const val ALGORITHM = "RSA/ECB/PKCS1Padding"
        private const val PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/5IKQqEUx3IlAfi2goJ9jfB6v82TLFv+GsCzwzqp7ufHMw9CFH3idgpt1GUfSuFVi2pAuwrNWLgzlbTtL4GUnIYHARRu8Qw2xIxa/lWnmI2nvnXsI9QydzbBKTEHQMR5SFp673FBTuVsejZ3Y8nqLxMKycu9DfPvoR7KSlzlGUwIDAQAB"

        /**
         * The input is lowercased with the default locale first, so inputs differing only in case
         * encrypt the same plaintext. Any failure, including input longer than one RSA block
         * holds, returns an empty string instead of throwing.
         */
        fun rsa2EncryptDataByPublicKey(string: String): String {
            return try {
                val keySpec =
                    X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT))
                val kf = KeyFactory.getInstance("RSA")
                val keyPublic: RSAPublicKey = kf.generatePublic(keySpec) as RSAPublicKey
                // 加密数据
                val cp = Cipher.getInstance(ALGORITHM)
                cp.init(Cipher.ENCRYPT_MODE, keyPublic)
                val encryptBytes: ByteArray =
                    cp.doFinal(string.lowercase(Locale.getDefault()).toByteArray())
                // Base64.DEFAULT inserts line breaks and a trailing newline, and the returned
                // string keeps them.
                val base64Encrypted = Base64.encode(encryptBytes, Base64.DEFAULT)
                String(base64Encrypted)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
