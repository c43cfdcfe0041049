package com.elvivik.socialcloud.sdk.api.core.encryption

/**
 * A null key leaves that database unencrypted. ALL passes one key to both databases, and AUTH
 * encrypts only the auth database.
 */
sealed class AmityDBEncryption(
        val authDBKey: ByteArray?,
        val userDBKey: ByteArray?) {

    /**
     * Encrypts all DB.
     * @param encryptionKey the encryption key
     */
    class ALL(encryptionKey: ByteArray) : AmityDBEncryption(encryptionKey, encryptionKey)

    /**
     * Encrypts DB which owns auth data.
     * @param encryptionKey the encryption key
     */
    class AUTH(encryptionKey: ByteArray) : AmityDBEncryption(encryptionKey, null)

    /**
     * Doesn't encrypt any DB.
     */
    object NONE : AmityDBEncryption(null, null)
}
