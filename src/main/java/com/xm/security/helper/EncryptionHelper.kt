/*
 * Encrypts and decrypts strings with AES in CBC mode, using a 16-byte key cut from the app's first
 * signing certificate. encrypt and decrypt each build the key through getSecretKey, which reads
 * the certificate through getSignatureBytes. Every failure along that chain is logged to
 * BugTracker with a short tag and becomes a null result instead of an exception. Ciphertext and IV
 * travel as Base64 strings, paired in EncryptionResult.
 */
package com.xm.security.helper

import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import com.xm.logger.BugTracker
import com.xm.webapp.XmApplication
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

class EncryptionHelper {
    companion object {
        private val TAG: String = EncryptionHelper::class.java.simpleName

        @JvmStatic
        fun decrypt(context: XmApplication, encryptedData: String, iv: String): String? {
            // With no key nothing can be done, so the caller gets null; getSecretKey has already
            // logged its own cause.
            val secureKey = getSecretKey(context) ?: return null.also {
                BugTracker.getInstance().logWithTag(Log.VERBOSE, TAG, "CR_K")
            }

            return try {
                // The IV must be the one encrypt returned with this ciphertext, since a different
                // IV garbles at least the first plaintext block; bad Base64 or a cipher error
                // falls into the catch and yields null.
                val ivSpec = IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.DECRYPT_MODE, secureKey, ivSpec)
                // The bytes are read back as UTF-8, matching toByteArray in encrypt.
                String(cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT)))
            } catch (e: Exception) {
                BugTracker.getInstance().logAsync(Log.DEBUG, TAG, "CR_D", e, null)
                null
            }
        }

        @JvmStatic
        fun encrypt(context: XmApplication, data: String): EncryptionResult? {
            val secureKey = getSecretKey(context) ?: return null.also {
                BugTracker.getInstance().logWithTag(Log.VERBOSE, TAG, "CR_K")
            }

            // Each call draws 16 fresh random bytes, one AES block, as the IV, so encrypting the
            // same text twice gives different ciphertexts.
            val random = ByteArray(16)
            SecureRandom().nextBytes(random)
            return try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secureKey, IvParameterSpec(random))
                val bytes = data.toByteArray()
                cipher.doFinal(bytes)?.let {
                    // DEFAULT Base64 wraps long output and ends with a newline; decrypt decodes
                    // with the same flag, so both strings round-trip unchanged.
                    EncryptionResult(
                        Base64.encodeToString(it, Base64.DEFAULT),
                        Base64.encodeToString(random, Base64.DEFAULT)
                    )
                }
            } catch (e: Exception) {
                BugTracker.getInstance().logAsync(Log.DEBUG, TAG, "CR_E", e, null)
                null
            }
        }

        private fun getSecretKey(application: XmApplication): SecretKeySpec? {
            return try {
                val bytes = getSignatureBytes(application) ?: return null.also {
                    BugTracker.getInstance().logWithTag(Log.VERBOSE, TAG, "CR_K_M")
                }

                val key = ByteArray(16)
                // Keeps the first 16 signature bytes as an AES-128 key. For example, an 800-byte
                // certificate contributes bytes 0–15, while a 10-byte one would leave bytes 10–15
                // at zero. The key is therefore the same for every install signed with the same
                // certificate.
                System.arraycopy(bytes, 0, key, 0, min(bytes.size, key.size))

                SecretKeySpec(key, "AES")
            } catch (e: Exception) {
                BugTracker.getInstance().logAsync(Log.DEBUG, TAG, "CR_K", e, null)
                null
            }
        }

        private fun getSignatureBytes(application: XmApplication): ByteArray? {
            return try {
                val packageInfo = application.packageManager
                    .getPackageInfo(application.packageName, PackageManager.GET_SIGNATURES)

                // Each missing piece is thrown as an Exception so the single catch logs it under
                // one tag and returns null.
                packageInfo ?: throw Exception("packageinfo was null")

                val signatures = packageInfo.signatures
                if (null == signatures || signatures.isEmpty()) {
                    throw Exception("signatures array was empty")
                }

                // Only the first signature is used, so with several signers the key depends on
                // their order in this array.
                signatures[0]?.toByteArray()
                    ?: throw Exception("signature was null")
            } catch (e: Exception) {
                BugTracker.getInstance().logAsync(Log.DEBUG, TAG, "CR_CML", e, null)
                null
            }
        }
    }
}
