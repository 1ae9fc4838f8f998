package com.ralvolin.moov.audio.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the content keys that downloads keep in their .properties files, and decrypts them for
 * local playback. AES/CBC with a random IV stored in front of the cipher text, Base64 without line
 * breaks. Null or blank input gives null.
 */
object AESCompat {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    /**
     * SHA-256 of a fixed string gives a 32-byte key, so AES-256. The key is the same on every
     * install.
     */
    private val secretKey: SecretKeySpec by lazy {
        val digest = MessageDigest.getInstance("SHA-256").digest("com.ralvolin.moov.download.key".toByteArray())
        SecretKeySpec(digest, "AES")
    }

    fun encrypt(text: String?): String? {
        if (text.isNullOrBlank()) return null
        // A fresh IV for each call, so the same text encrypts differently each time.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        // Layout: 16 IV bytes, then the cipher text. Example: 5 bytes of text pad to 16, giving 32
        // bytes and 44 Base64 characters.
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }

    fun decrypt(text: String?): String? {
        if (text.isNullOrBlank()) return null
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        // Bad Base64, too-short input or bad padding all end in an exception, not a null.
        require(bytes.size > IV_SIZE) { "cipher text too short" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(bytes.copyOfRange(0, IV_SIZE)))
        return String(cipher.doFinal(bytes.copyOfRange(IV_SIZE, bytes.size)), Charsets.UTF_8)
    }
}
