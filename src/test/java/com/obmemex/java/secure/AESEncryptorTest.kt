package com.obmemex.java.secure

import org.junit.Assert.assertEquals
import org.junit.Test

class AESEncryptorTest {

    @Test
    fun anEncryptedStringDecryptsBackToTheText() {
        val encryptor = AESEncryptor("123456")

        assertEquals("Hello world!", encryptor.decrypt(encryptor.encrypt("Hello world!")))
    }
}
