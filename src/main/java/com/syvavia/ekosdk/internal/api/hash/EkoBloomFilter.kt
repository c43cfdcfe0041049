package com.syvavia.ekosdk.internal.api.hash

import com.google.common.hash.Hashing
import java.nio.charset.StandardCharsets

/**
 * Read side of the Bloom filter the server sends with a flagged object (EkoFlag: the bit array as
 * Base64 text, its size in bits and the number of hash functions). An id is looked up with
 * double hashing over the two halves of its 128-bit murmur3 hash: probe i is
 * (h1 + i * h2) mod bitSize for i = 1..hashSize, bit n being bit (n mod 8) of byte n / 8. The
 * server (and its stand-in) must set bits the same way. A true answer may be a false positive;
 * false means the id is not in the set.
 */
class EkoBloomFilter private constructor(
    private val bits: ByteArray,
    private val bitSize: Int,
    private val hashSize: Int
) {

    fun mightContains(value: String?): Boolean {
        if (value == null || bitSize <= 0 || hashSize <= 0) return false
        val hash = Hashing.murmur3_128().hashString(value, StandardCharsets.UTF_8).asBytes()
        val h1 = toLong(hash, 0)
        val h2 = toLong(hash, 8)
        var combined = h1
        for (i in 1..hashSize) {
            combined += h2
            val index = ((combined and Long.MAX_VALUE) % bitSize).toInt()
            val byteIndex = index / 8
            if (byteIndex >= bits.size) return false
            if ((bits[byteIndex].toInt() shr (index % 8)) and 1 == 0) return false
        }
        return true
    }

    private fun toLong(bytes: ByteArray, offset: Int): Long {
        var result = 0L
        for (i in 7 downTo 0) {
            result = (result shl 8) or (bytes[offset + i].toLong() and 0xff)
        }
        return result
    }

    class Builder(private val bits: ByteArray, private val bitSize: Int, private val hashSize: Int) {
        fun build(): EkoBloomFilter = EkoBloomFilter(bits, bitSize, hashSize)
    }
}
