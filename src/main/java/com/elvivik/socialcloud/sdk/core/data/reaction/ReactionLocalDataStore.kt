/*
 * Keeps reactions in the local user database along with the reaction counters of the objects they
 * point at. Every write is wrapped in Completable.fromAction, so nothing touches the database
 * until the returned Completable is subscribed. Reads return the DAO's Flowable, Maybe or
 * PagingSource directly. The entity-based addReaction and removeReaction change both the reaction
 * row and the counters of the parent post, message, story or comment in one transaction, while the
 * other writes change reaction rows alone. createReaction only builds an entity and stores
 * nothing.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

import org.bson.types.ObjectId
import org.joda.time.DateTime

import kotlin.math.max

class ReactionLocalDataStore {

    /**
     * Inserts one reaction row built from the given values without touching any counters of the
     * reacted object.
     */
    fun addReaction(
        reactionId: String,
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String,
        userId: String,
        userDisplayName: String? = null,
        createdAt: DateTime? = null,
        updateAt: DateTime? = null
    ): Completable {
        return Completable.fromAction {
            UserDatabase.get().reactionDao().insert(
                EkoReactionEntity.createReaction(
                    reactionId,
                    referenceType,
                    referenceId,
                    reactionName,
                    userId,
                    createdAt,
                    updateAt
                )
            )
        }
    }

    fun createReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String,
        userId: String
    ): EkoReactionEntity {
        // The id is "!" followed by the 24-character hex form of a fresh ObjectId, so each call
        // yields a new id, and both timestamps are left null. The entity is returned unsaved, for
        // a caller to store with addReaction(reaction) or saveReactions.
        return EkoReactionEntity.createReaction(
            "!" + ObjectId().toHexString(),
            referenceType,
            referenceId,
            reactionName,
            userId,
            null,
            null
        )
    }

    fun getLatestReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<EkoReactionEntity> {
        // The current time is taken once, when this method is called, and handed to the query, so
        // a later subscription still uses that moment. reactionName may be null and is passed
        // through unchanged.
        return UserDatabase.get().reactionDao()
            .getLatestReaction(referenceType.value, referenceId, reactionName, DateTime.now())
    }

    fun getReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String,
        userId: String
    ): Maybe<EkoReactionEntity> {
        // Looks up the one reaction a user made with a given name on one object. The Maybe
        // completes without a value when no row matches.
        return UserDatabase.get().reactionDao().getReactionByReferenceAndReactionName(
            referenceType.value, referenceId, reactionName, userId
        )
    }

    fun getReactionsPagingSource(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): PagingSource<Int, EkoReactionEntity> {
        // Unlike the other queries here, the paging DAO gets the enum itself rather than its
        // value. reactionName may be null.
        return UserDatabase.get().reactionPagingDao()
            .getReactionPagingSource(referenceType, referenceId, reactionName)
    }

    fun removeReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String,
        userId: String
    ): Completable {
        // Deletes the row matching type, reference id, name and user, but leaves the counters of
        // the reacted object as they are, unlike removeReaction(reaction).
        return Completable.fromAction {
            UserDatabase.get().reactionDao()
                .deleteByPrimaryKey(referenceType.value, referenceId, reactionName, userId)
        }
    }

    /**
     * Inserts the whole list in one DAO call. No counters of reacted objects are updated.
     */
    fun saveReactions(reactions: List<EkoReactionEntity>): Completable =
        Completable.fromAction {
            UserDatabase.get().reactionDao().insert(reactions)
        }

    fun saveReactionsAndDeletePrevious(referenceType: AmityReactionReferenceType, ids: List<String>, reactions: List<EkoReactionEntity>): Completable =
        Completable.fromAction {
            UserDatabase.get().reactionDao().run {
                // For each reference id in ids, the active user's reactions on it are deleted
                // before the new list is inserted, so the inserted rows survive even when they
                // share those reference ids. The active user id is read afresh for each id, and
                // with an empty ids list only the insert runs.
                ids.forEach {
                    this.deleteByReferenceIdAndUserId(referenceType.value, it, SessionLocalDataStore().getActiveUserId())
                }
                this.insert(reactions)
            }
        }

    fun addReaction(reaction: EkoReactionEntity): Completable = Completable.fromAction {
        val database = UserDatabase.get()
        val dao = database.reactionDao()
        // Store the reaction and bump the counters of the reacted object in one transaction
        database.runInTransaction(Runnable {
            dao.insert(reaction)
            // The reaction row stays inserted even when the type has no counter branch or the
            // parent object is not stored locally. In those cases no counter changes.
            when (AmityReactionReferenceType.enumOf(reaction.referenceType)) {
                AmityReactionReferenceType.POST -> {
                    val postDao = database.postDao()
                    postDao.getByIdNow(reaction.referenceId)?.let { post ->
                        val reactions = post.reactions
                        // Example: a post with reactionCount 3 and 2 "like" entries ends with 4
                        // and 3 after a "like" is added, since the total and the per-name count
                        // rise together.
                        post.reactionCount = post.reactionCount + 1
                        reactions.put(reaction.reactionName, post.reactions.getCount(reaction.reactionName) + 1)
                        // The changed map is assigned back before update. The same read, change,
                        // assign, update order repeats for messages, stories and comments.
                        post.reactions = reactions
                        postDao.update(post)
                    }
                }

                AmityReactionReferenceType.MESSAGE -> {
                    val messageDao = database.messageDao()
                    messageDao.getByMessageIdNow(reaction.referenceId).let { message ->
                        if (message != null) {
                            val reactions = message.reactions
                            message.reactionCount = message.reactionCount + 1
                            reactions.put(reaction.reactionName, message.reactions.getCount(reaction.reactionName) + 1)
                            message.reactions = reactions
                            messageDao.update(message)
                        }
                    }
                }

                AmityReactionReferenceType.STORY -> {
                    val storyDao = database.storyDao()
                    storyDao.getByStoryIdNow(reaction.referenceId)?.let { story ->
                        val reactions = story.reactions
                        story.reactionCount += 1
                        reactions.put(reaction.reactionName, story.reactions.getCount(reaction.reactionName) + 1)
                        story.reactions = reactions
                        storyDao.update(story)
                    }
                }

                AmityReactionReferenceType.COMMENT -> {
                    val commentDao = database.commentDao()
                    commentDao.getByIdNow(reaction.referenceId).let { comment ->
                        if (comment != null) {
                            val reactions = comment.reactions
                            comment.reactionCount = comment.reactionCount + 1
                            reactions.put(reaction.reactionName, comment.reactions.getCount(reaction.reactionName) + 1)
                            comment.reactions = reactions
                            commentDao.update(comment)
                            // When the comment belongs to a post, updatePost is also called with
                            // the comment's referenceId inside the same transaction.
                            if (comment.referenceType == "post") {
                                val postDao = database.postDao()
                                postDao.updatePost(comment.referenceId)
                            }
                        }
                    }
                }

                else -> {}
            }
        })
    }

    fun removeReaction(reaction: EkoReactionEntity): Completable = Completable.fromAction {
        val database = UserDatabase.get()
        val dao = database.reactionDao()
        // Delete the reaction and lower the counters of the reacted object (never below zero) in one transaction
        database.runInTransaction(Runnable {
            val reactionName = reaction.reactionName
            dao.delete(reaction)
            // As in addReaction(reaction), the row is deleted even when no parent object is found
            // or the type has no branch.
            when (AmityReactionReferenceType.enumOf(reaction.referenceType)) {
                AmityReactionReferenceType.POST -> {
                    val postDao = database.postDao()
                    postDao.getByIdNow(reaction.referenceId)?.let { post ->
                        val reactions = post.reactions
                        // Example: a count of 1 falls to 0, while a count already at 0 gives
                        // max(0, -1) = 0, so repeated removals never drive the total or a per-name
                        // entry negative.
                        post.reactionCount = max(0, post.reactionCount -1)
                        reactions.put(reactionName, max(0, post.reactions.getCount(reactionName) - 1))
                        post.reactions = reactions
                        postDao.update(post)
                    }
                }

                AmityReactionReferenceType.MESSAGE -> {
                    val messageDao = database.messageDao()
                    messageDao.getByMessageIdNow(reaction.referenceId).let { message ->
                        if (message != null) {
                            val reactions = message.reactions
                            message.reactionCount = max(0, message.reactionCount - 1)
                            reactions.put(reactionName, max(0, message.reactions.getCount(reactionName) - 1))
                            message.reactions = reactions
                            messageDao.update(message)
                        }
                    }
                }

                AmityReactionReferenceType.STORY -> {
                    val storyDao = database.storyDao()
                    storyDao.getByStoryIdNow(reaction.referenceId)?.let { story ->
                        val reactions = story.reactions
                        story.reactionCount = max(0, story.reactionCount - 1)
                        reactions.put(reactionName, max(0, story.reactions.getCount(reactionName) - 1))
                        story.reactions = reactions
                        storyDao.update(story)
                    }
                }

                AmityReactionReferenceType.COMMENT -> {
                    val commentDao = database.commentDao()
                    commentDao.getByIdNow(reaction.referenceId).let { comment ->
                        if (comment != null) {
                            val reactions = comment.reactions
                            comment.reactionCount = max(0, comment.reactionCount - 1)
                            reactions.put(reactionName, max(0, comment.reactions.getCount(reactionName) - 1))
                            comment.reactions = reactions
                            commentDao.update(comment)
                            // A comment on a post also triggers updatePost on that post, matching
                            // the add path.
                            if (comment.referenceType == "post") {
                                val postDao = database.postDao()
                                postDao.updatePost(comment.referenceId)
                            }
                        }
                    }
                }

                else -> {}
            }
        })
    }

}
