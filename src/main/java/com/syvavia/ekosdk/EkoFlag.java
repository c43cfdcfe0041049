/*
 * Holds the flag data attached to a message or user as a Base64 Bloom filter (hash) with its bit
 * count and hash-function count, and tests whether the active session user might be in it. Gson
 * fills the fields from the hashes, bits and hash JSON keys. The two expired overloads are a
 * separate throttle: static LRU caches shared by every instance record when each socket request or
 * URL last passed, and let it pass again once more than one second has gone by.
 */
package com.syvavia.ekosdk;

import android.util.Base64;
import android.util.LruCache;

import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore;
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest;
import com.syvavia.ekosdk.internal.api.hash.EkoBloomFilter;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import org.joda.time.DateTime;

public class EkoFlag {

    /**
     * Throttle window in milliseconds, used by both expired overloads.
     */
    private static final long EXPIRE_TIME = 1000L;

    /**
     * Shared by all instances and holds up to 100 requests; create returns 0 for an unseen key, so
     * get never yields null and the unboxing in expired cannot fail.
     */
    private static final LruCache<SocketRequest, Long> timeMapSocket = new LruCache<SocketRequest, Long>(100) {
        @Override
        public Long create(SocketRequest key) {
            return 0L;
        }
    };

    private static final LruCache<String, Long> timeMapHttp = new LruCache<String, Long>(100) {
        @Override
        public Long create(String key) {
            return 0L;
        }
    };

    @SerializedName("hashes")
    private int hashSize;
    @SerializedName("bits")
    private int bitSize;
    private String hash;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (obj.getClass() != this.getClass()) return false;
        EkoFlag rhs = (EkoFlag) obj;
        // equals and hashCode both use hash, bitSize and hashSize, which keeps the two consistent.
        return Objects.equal(this.hash, rhs.hash) && Objects.equal(this.bitSize, rhs.bitSize) && Objects.equal(this.hashSize, rhs.hashSize);
    }

    /**
     * Passes on first sight of a request (the 0 from create) and then at most once per window: a
     * call at t=5000 stores 5000 and returns true, one at 5800 returns false without updating, one
     * at 6000 is still false because the check is strictly greater, and one at 6001 returns true
     * and stores 6001.
     */
    public boolean expired(SocketRequest request) {
        long now = new DateTime().getMillis();
        long lastTime = timeMapSocket.get(request);
        if (lastTime > 0L) {
            boolean finalIsExpired = now - lastTime > EXPIRE_TIME;
            if (finalIsExpired) {
                timeMapSocket.put(request, now);
            }
            return finalIsExpired;
        } else {
            timeMapSocket.put(request, now);
            return true;
        }
    }

    public int getBitSize() {
        return bitSize;
    }

    public String getHash() {
        return hash;
    }

    public int getHashSize() {
        return hashSize;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.hash, this.bitSize, this.hashSize});
    }

    /**
     * Decodes hash as Base64 with default flags, builds a filter with bitSize bits and hashSize
     * hash functions, and tests the active user id; by Bloom filter rules a true answer can be a
     * false positive.
     */
    public boolean mightFlaggedByMe() {
        String activeUserId = (new SessionLocalDataStore()).getActiveUserId();
        return (new EkoBloomFilter.Builder(Base64.decode(hash, 0), bitSize, hashSize)).build().mightContains(activeUserId);
    }

    public void setBitSize(int bitSize) {
        this.bitSize = bitSize;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHashSize(int hashSize) {
        this.hashSize = hashSize;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("hash", hash);
        helper.add("bitSize", bitSize);
        helper.add("hashSize", hashSize);
        return helper.toString();
    }

    /**
     * Same throttle as the socket overload but keyed by URL in its own cache, so a URL and a
     * socket request never share a timestamp.
     */
    public boolean expired(String url) {
        long now = new DateTime().getMillis();
        long lastTime = timeMapHttp.get(url);
        if (lastTime > 0L) {
            boolean finalIsExpired = now - lastTime > EXPIRE_TIME;
            if (finalIsExpired) {
                timeMapHttp.put(url, now);
            }
            return finalIsExpired;
        } else {
            timeMapHttp.put(url, now);
            return true;
        }
    }
}
