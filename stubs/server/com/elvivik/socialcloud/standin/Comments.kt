/*
 * Answers mock HTTP calls for comments, reactions and polls, keeping them in concurrent in-memory
 * maps and reading posts, stories, users, ids and the clock from the shared SocialStore. route
 * matches a call by method and path and returns null for any call it does not own, so callers can
 * try other parts in turn. Comments are stored as full JSON dtos, and each answer deep-copies them
 * before adding the viewer's reactions and reply count, so the stored objects never hold
 * per-viewer fields. Reactions are kept as "userId/reactionName" strings in a set per
 * "referenceType/referenceId" key, so adding the same reaction twice changes nothing. A missing
 * reference throws NoSuchElementException and a rejected vote throws IllegalArgumentException from
 * require, and those exceptions pass out of route to its caller.
 */
package com.elvivik.socialcloud.standin

import com.elvivik.socialcloud.standin.SocialServer.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import org.joda.time.DateTime

/**
 * Comments (on posts and stories), reactions (on posts, comments and stories; a reference's
 * reactions with their users, by name) and polls. A comment or reaction on someone's post notifies them.
 */
class Comments(private val store: SocialStore) {

    private val comments: MutableMap<String, JsonObject> = ConcurrentHashMap()

    /** "referenceType/referenceId" → the reactions there ("userId/reactionName"). */
    private val reactions: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()
    private val polls: MutableMap<String, JsonObject> = ConcurrentHashMap()

    /** Poll id → each voter's chosen answer ids. */
    private val votes: MutableMap<String, MutableMap<String, List<String>>> = ConcurrentHashMap()

    /** Answers the call when it is one of this part's, else null. */
    fun route(call: Call): MockResponse? = when {
        call.`is`("POST", "api", "v3", "comments") -> {
            val body = call.body
            val commentId = create(
                body.string("commentId") ?: store.newId("comment"), body.string("referenceType")!!, body.string("referenceId")!!,
                call.user, body.getAsJsonObject("data") ?: JsonObject(), body.string("parentId"),
                body.getAsJsonArray("attachments") ?: JsonArray(), body.getAsJsonArray("mentionees") ?: JsonArray(), store.now()
            )
            ok(answer(listOf(comments[commentId]!!), call.user))
        }
        call.`is`("GET", "api", "v3", "comments", "list") -> ok(answer(call.queries("commentIds[]").mapNotNull { comments[it] }, call.user))
        call.`is`("GET", "api", "v3", "comments") -> {
            val newestFirst = call.query("sortBy") != "firstCreated"
            val found = comments.values.filter {
                it.string("referenceType") == call.query("referenceType") && it.string("referenceId") == call.query("referenceId") &&
                    (call.query("filterByParentId") != "true" || it.string("parentId") == call.query("parentId")) &&
                    (call.query("isDeleted") == null || it["isDeleted"].asBoolean.toString() == call.query("isDeleted"))
            }.sortedBy { it.string("createdAt") }.let { if (newestFirst) it.reversed() else it }
            val (page, next) = call.page(found)
            ok(answer(page, call.user).apply { add("paging", JsonObject().apply { next?.let { addProperty("next", it) } }) })
        }
        call.`is`("POST", "api", "v2", "reactions") -> react(call) { this.add(it) }.also {
            if (call.body.string("referenceType") == "post") notifyOwner("reaction", call.body.string("referenceId")!!, call.user)
        }
        // the reactions on a reference (of one name when asked), with their users
        call.`is`("GET", "api", "v3", "reactions") -> {
            val type = call.query("referenceType")!!
            val id = call.query("referenceId")!!
            val name = call.query("reactionName")
            val (shown, next) = call.page(reactions["$type/$id"].orEmpty().filter { name == null || it.substringAfter('/') == name }.sorted())
            val now = store.now().toString()
            ok(JsonObject().apply {
                add("reactions", array(JsonObject().apply {
                    addProperty("referenceId", id)
                    addProperty("referenceType", type)
                    add("reactors", array(shown.map { reaction ->
                        val userId = reaction.substringBefore('/')
                        JsonObject().apply {
                            addProperty("userId", userId)
                            addProperty("userDisplayName", store.users[userId]?.string("displayName"))
                            addProperty("reactionId", "$type/$id/$reaction")
                            addProperty("reactionName", reaction.substringAfter('/'))
                            addProperty("createdAt", now)
                            addProperty("updatedAt", now)
                        }
                    }))
                }))
                add("users", store.users.dtos(shown.map { it.substringBefore('/') }))
                add("files", JsonArray())
                add("paging", JsonObject().apply { next?.let { addProperty("next", it) } })
            })
        }
        call.`is`("DELETE", "api", "v2", "reactions") -> react(call) { this.remove(it) }
        call.`is`("POST", "api", "v3", "polls") -> {
            val body = call.body
            val answers = body.getAsJsonArray("answers").map { store.newId("answer") to (it.asJsonObject.string("data") ?: "") }
            val pollId = addPoll(call.user, body.string("question")!!, answers, body.string("answerType")!!,
                body.get("closedIn")?.takeUnless { it.isJsonNull }?.asLong)
            ok(pollAnswer(pollId, call.user))
        }
        call.`is`("POST", "api", "v3", "polls", "*", "votes") -> {
            val pollId = call.segments[3]
            vote(pollId, call.user, call.body.getAsJsonArray("answerIds").map { it.asString })
            ok(pollAnswer(pollId, call.user))
        }
        else -> null
    }

    /**
     * Seeds a text comment of [userId] on [referenceType] [referenceId] ("post" or "story"; a reply
     * when [parentId] is given), made at [createdAt]; returns its id.
     */
    fun add(referenceType: String, referenceId: String, userId: String, text: String, parentId: String? = null,
            createdAt: DateTime = store.now()): String = create(store.newId("comment"), referenceType, referenceId, userId,
        JsonObject().apply { addProperty("text", text) }, parentId, JsonArray(), JsonArray(), createdAt)

    /**
     * A comment of [userId] on [referenceId] (a reply when [parentId] is given) with [data]
     * ({"text": ...}), [attachments] ({"type", "fileId"} each) and [mentionees].
     */
    private fun create(
        commentId: String, referenceType: String, referenceId: String, userId: String, data: JsonObject,
        parentId: String?, attachments: JsonArray, mentionees: JsonArray, createdAt: DateTime
    ): String {
        val target = when (referenceType) {
            "post" -> store.posts.dto(referenceId, userId)
            "story" -> store.stories.dto(referenceId, userId)
            else -> null
        } ?: throw NoSuchElementException("$referenceType $referenceId not found")
        val parent = parentId?.let { comments[it] ?: throw NoSuchElementException("comment $it not found") }
        val dataTypes = (listOfNotNull("text".takeIf { data.has("text") }) + attachments.map { it.asJsonObject.string("type")!! }).distinct()
        return JsonObject().apply {
            addProperty("commentId", commentId)
            addProperty("_id", "id-$commentId")
            addProperty("referenceType", referenceType)
            addProperty("referenceId", referenceId)
            addProperty("userId", userId)
            addProperty("parentId", parentId)
            addProperty("rootId", parent?.let { it.string("rootId") ?: parentId })
            addProperty("dataType", dataTypes.firstOrNull() ?: "text")
            add("dataTypes", JsonArray().apply { dataTypes.forEach { add(it) } })
            addProperty("targetType", target.string("targetType"))
            addProperty("targetId", target.string("targetId"))
            add("data", data)
            add("attachments", attachments)
            add("metadata", JsonObject())
            addProperty("isDeleted", false)
            add("mentionees", mentionees)
            addProperty("path", "${parent?.string("path") ?: referenceId}/$commentId")
            addProperty("segmentNumber", 1)
            addProperty("createdAt", createdAt.toString())
            addProperty("updatedAt", createdAt.toString())
            addProperty("editedAt", createdAt.toString())
        }.let { comments[commentId] = it; commentId }
            .also { if (referenceType == "post") notifyOwner("comment", referenceId, userId) }
    }

    /** Seeds [userId]'s reaction [reactionName] on [referenceType] [referenceId] (its owner notified as the server does). */
    fun addReaction(referenceType: String, referenceId: String, userId: String, reactionName: String = "like") {
        reactions.getOrPut("$referenceType/$referenceId") { ConcurrentHashMap.newKeySet() }.add("$userId/$reactionName")
        if (referenceType == "post") notifyOwner("reaction", referenceId, userId)
    }

    private fun notifyOwner(verb: String, postId: String, actor: String) =
        store.notifications.notify(store.posts.dto(postId, actor)!!.string("postedUserId")!!, verb, postId, actor)

    /** Removes the comment from the server for good (its reactions go with it). */
    fun remove(commentId: String) {
        comments.remove(commentId)
        reactions.remove("comment/$commentId")
    }

    /**
     * A poll of [userId] with [answers] (id to text) of [answerType] ("single", "multiple"), open
     * for [closedIn] ms (no end when null); returns its id.
     */
    fun addPoll(userId: String, question: String, answers: List<Pair<String, String>>, answerType: String, closedIn: Long? = null): String {
        val now = store.now()
        val pollId = store.newId("poll")
        polls[pollId] = JsonObject().apply {
            addProperty("pollId", pollId)
            addProperty("userId", userId)
            addProperty("question", question)
            add("answers", array(answers.map { (id, text) ->
                JsonObject().apply { addProperty("id", id); addProperty("data", text); addProperty("dataType", "text") }
            }))
            addProperty("answerType", answerType)
            addProperty("status", "open")
            closedIn?.let { addProperty("closedAt", now.plus(it).toString()) }
            addProperty("isDeleted", false)
            addProperty("createdAt", now.toString())
            addProperty("updatedAt", now.toString())
        }
        return pollId
    }

    /** [userId]'s vote on an open poll: answers of the poll, one only when its answer type is single; once per user. */
    fun vote(pollId: String, userId: String, answerIds: List<String>) {
        val poll = pollDto(pollId, userId) ?: throw NoSuchElementException("poll $pollId not found")
        val answers = poll.getAsJsonArray("answers").map { it.asJsonObject.string("id") }
        require(poll.string("status") == "open") { "The poll is closed" }
        require(!poll["isVoted"].asBoolean) { "The user has already voted" }
        require(answerIds.isNotEmpty() && answers.containsAll(answerIds)) { "Unknown answer" }
        require(poll.string("answerType") != "single" || answerIds.size == 1) { "A single answer poll takes one answer" }
        votes.getOrPut(pollId) { ConcurrentHashMap() }[userId] = answerIds
    }

    /** The number of comments on [referenceId] (a post, a story). */
    fun count(referenceType: String, referenceId: String): Int = comments.values.count {
        it.string("referenceType") == referenceType && it.string("referenceId") == referenceId && it.string("parentId") == null
    }

    /** Sets the reactions on [referenceId] into its [dto]: reactions (count by name), reactionsCount and myReactions of [viewer]. */
    fun applyReactions(referenceType: String, referenceId: String, viewer: String, dto: JsonObject) {
        val all = reactions["$referenceType/$referenceId"].orEmpty().map { it.substringBefore('/') to it.substringAfter('/') }
        dto.add("reactions", JsonObject().apply { all.groupBy { it.second }.forEach { (name, list) -> addProperty(name, list.size) } })
        dto.addProperty("reactionsCount", all.size)
        dto.add("myReactions", JsonArray().apply { all.filter { it.first == viewer }.forEach { add(it.second) } })
    }

    /** The poll's dto as [viewer] sees it, or null when there is none. */
    fun pollDto(pollId: String, viewer: String): JsonObject? = polls[pollId]?.deepCopy()?.apply {
        val cast = votes[pollId].orEmpty()
        getAsJsonArray("answers").map { it.asJsonObject }.forEach { answer ->
            val id = answer.string("id")
            answer.addProperty("voteCount", cast.values.count { id in it })
            answer.addProperty("isVotedByUser", id in cast[viewer].orEmpty())
        }
        addProperty("isVoted", viewer in cast)
        if (string("closedAt")?.let { DateTime.parse(it).isBefore(store.now()) } == true) addProperty("status", "closed")
    }

    /** The comments as [viewer] sees them (their reactions and replies), with their users and files. */
    private fun answer(found: List<JsonObject>, viewer: String) = JsonObject().apply {
        add("comments", array(found.map { comment ->
            comment.deepCopy().apply {
                val id = string("commentId")!!
                applyReactions("comment", id, viewer, this)
                addProperty("childrenNumber", comments.values.count { it.string("parentId") == id })
            }
        }))
        add("users", store.users.dtos(found.map { it.string("userId")!! }))
        add("files", array(found.flatMap { it.getAsJsonArray("attachments") }
            .mapNotNull { it.asJsonObject.string("fileId")?.let(store.stories::fileDto) }))
    }

    private fun pollAnswer(pollId: String, viewer: String) = JsonObject().apply {
        val poll = pollDto(pollId, viewer)!!
        add("polls", array(poll))
        add("users", store.users.dtos(listOf(poll.string("userId")!!)))
    }

    /** Adds or removes the viewer's reaction on a post, comment or story that is there. */
    private fun react(call: Call, change: MutableSet<String>.(String) -> Boolean): MockResponse {
        val type = call.body.string("referenceType")!!
        val id = call.body.string("referenceId")!!
        val there = when (type) {
            "post" -> store.posts.exists(id)
            "comment" -> comments.containsKey(id)
            "story" -> store.stories.dto(id, call.user) != null
            else -> false
        }
        if (!there) throw NoSuchElementException("$type $id not found")
        reactions.getOrPut("$type/$id") { ConcurrentHashMap.newKeySet() }.change("${call.user}/${call.body.string("reactionName")!!}")
        return ok(JsonObject().apply { addProperty("success", true) })
    }
}
