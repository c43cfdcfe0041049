/*
 * Holds one poll as an immutable value that Android can pass between components as a Parcelable.
 * Answer type and status are sealed classes whose parcelable singleton objects each carry their
 * string form. Their fromValue functions turn such a string back into an object without ever
 * failing. Extra get functions hand back the properties for callers that use function syntax.
 */
package com.elvivik.socialcloud.sdk.model.social.poll

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
data class AmityPoll(
    val pollId: String,
    val userId: String,
    val question: String,
    val answers: List<AmityPollAnswer>,
    val answerType: AnswerType,
    val status: Status,
    val closedAt: DateTime,
    val isDeleted: Boolean,
    val isVoted: Boolean,
    val createdAt: DateTime,
    val updatedAt: DateTime
) : Parcelable {

    // The app also reads these as functions (poll.getStatus(), ...); they return the properties,
    // under their own JVM names so they do not clash with the property getters.
    @JvmName("answersOf")
    fun getAnswers(): List<AmityPollAnswer> = answers

    @JvmName("answerTypeOf")
    fun getAnswerType(): AnswerType = answerType

    @JvmName("statusOf")
    fun getStatus(): Status = status

    @JvmName("closedAtOf")
    fun getClosedAt(): DateTime = closedAt

    sealed class AnswerType(val value: String) : Parcelable {
        @Parcelize
        object SINGLE : AnswerType("single")

        @Parcelize
        object MULTIPLE : AnswerType("multiple")

        companion object {
            /**
             * Compares the input against each object's string; any other input, such as "both",
             * falls back to SINGLE.
             */
            fun fromValue(value: String): AnswerType =
                when (value) {
                    SINGLE.value -> SINGLE
                    MULTIPLE.value -> MULTIPLE
                    else -> SINGLE
                }
        }
    }

    sealed class Status(val value: String) : Parcelable {
        @Parcelize
        object OPEN : Status("open")

        @Parcelize
        object CLOSED : Status("closed")

        companion object {
            // Any value other than "open" maps to CLOSED
            fun fromValue(value: String): Status =
                when (value) {
                    OPEN.value -> OPEN
                    CLOSED.value -> CLOSED
                    else -> CLOSED
                }
        }
    }
}
