/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore and an AES KeyGenerator,
 * both backed by one in-memory map from alias to secret key. Generating a key through AesGenerator
 * writes it into that map under the spec's alias, and Store reads, lists and deletes the same
 * entries, so a key made by one is found by the other. install must run before code asks the JCA
 * for this provider, and nothing is written anywhere but memory.
 */
package com.xm.webTrader

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's "AndroidKeyStore" provider, which the JVM under Robolectric lacks:
 * AES keys made for an alias (KeyGenParameterSpec) are kept in memory under that alias, so
 * androidx.security's MasterKeys / EncryptedSharedPreferences (the app's TokenStorageImpl) work.
 */
object TestKeyStore {
    /**
     * Held by the object because the JCA creates Store and AesGenerator instances itself from
     * their class names, so state kept per instance would not be shared between them.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    /**
     * The provider list is the JVM's, shared by Robolectric's sandboxes: one that another sandbox's copy
     * of this class put there works with that sandbox's Android classes only (its KeyGenParameterSpec),
     * so it is replaced by this sandbox's.
     */
    fun install() {
        val installed = Security.getProvider(NAME)
        // A provider from this class loader is already registered, so there is nothing to do.
        if (installed != null && installed.javaClass.classLoader === TestKeyStore::class.java.classLoader) return
        if (installed != null) Security.removeProvider(NAME)
        Security.addProvider(object : Provider(NAME, "1.0", "in-memory AndroidKeyStore for tests") {
            init {
                put("KeyStore.$NAME", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted; any other key type fails the cast with
            // ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException("certificates")
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the aliases so the enumeration does not change when keys are added or removed
         * later.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * There is nothing to load, but KeyStore lets callers use a store only after load has run,
         * so this no-op is what makes load(null) succeed.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Set by the parameter-spec init and read by engineGenerateKey; generating before that
         * init fails at requireNotNull.
         */
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineGenerateKey(): SecretKey {
            val spec = requireNotNull(spec)
            // Names SunJCE so the key comes from the JDK and not from this provider's own AES
            // entry; a spec with key size 256 yields a 256-bit AES key.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize) }.generateKey()
            // Stored under the spec's alias so Store.engineGetKey finds it later; a second key for
            // the same alias replaces the first.
            keys[spec.keystoreAlias] = key
            return key
        }
    }

    private const val NAME = "AndroidKeyStore"
}
