/*
 * Models one poll answer as a Parcelable with an id, a content string, a content type key, a vote
 * count and the current user's vote flag. Equality and hashing both use exactly those five fields,
 * so answers behave consistently as set members and map keys.
 */
package com.elvivik.socialcloud.sdk.model.social.poll

import android.os.Parcelable

import com.google.common.base.Objects

import java.util.Arrays
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
class AmityPollAnswer : Parcelable {

    val id: String
    val data: String
    val dataType: String
    var voteCount: Int = 0
        private set
    var isVotedByUser: Boolean = false
        private set

    /** The app also reads the count as a function; own JVM name, no clash with the getter. */
    @JvmName("voteCountOf")
    fun getVoteCount(): Int = voteCount

    /**
     * Each new instance gets a fresh random UUID as its id, so two separately built answers almost
     * never compare equal; dataType takes the UNKNOWN key.
     */
    init {
        id = UUID.randomUUID().toString()
        data = ""
        dataType = Data.UNKNOWN.apiKey
    }

    sealed class Data(val apiKey: String) : Parcelable {
        @Parcelize
        object UNKNOWN : Data("unknown")

        @Parcelize
        class TEXT(
            val data: String
        ) : Data("text")
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        return (other as? AmityPollAnswer)?.let {
            Objects.equal(id, it.id) &&
                    Objects.equal(data, it.data) &&
                    Objects.equal(dataType, it.dataType) &&
                    Objects.equal(voteCount, it.voteCount) &&
                    Objects.equal(isVotedByUser, it.isVotedByUser)
        } ?: false
    }

    override fun hashCode(): Int =
        Arrays.hashCode(
            arrayOf(
                id,
                data,
                dataType,
                voteCount,
                isVotedByUser
            )
        )
}
