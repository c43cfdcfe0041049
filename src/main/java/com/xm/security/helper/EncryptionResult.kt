/*
 * Holds the Base64 ciphertext and the Base64 IV needed to decrypt it.
 */
package com.xm.security.helper

data class EncryptionResult(@JvmField val encryptedData: String, @JvmField val iv: String)
