package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Collections
import okhttp3.mockwebserver.MockResponse
import org.joda.time.DateTime

/** Posts (their children), the user's global feed and post search. */
class Posts(private val store: SocialStore) {

    /** Post id → the post as stored, in the order they were made. */
    private val posts: MutableMap<String, JsonObject> = Collections.synchronizedMap(LinkedHashMap())

    /** Answers the call when it is one of this part's, else null. */
    fun route(call: Call): MockResponse? = when {
        call.`is`("POST", "api", "v4", "posts") -> {
            val targetType = call.body.string("targetType") ?: throw IllegalArgumentException("targetType is required")
            val targetId = call.body.string("targetId") ?: throw IllegalArgumentException("targetId is required")
            val data = call.body.getAsJsonObject("data") ?: throw IllegalArgumentException("data is required")
            val attachments = call.body.getAsJsonArray("attachments")?.map { it.asJsonObject }.orEmpty()
            val postId = create(call.user, targetType, targetId, call.body.string("dataType") ?: "text", data,
                call.body.getAsJsonObject("metadata"), store.now(), attachments)
            SocialServer.ok(answer(listOf(posts[postId]!!), call.user))
        }
        call.`is`("GET", "api", "v3", "posts", "*") -> SocialServer.ok(answer(listOf(post(call.segments[3])), call.user))
        call.`is`("PUT", "api", "v4", "posts", "*") -> {
            val post = post(call.segments[3])
            val now = store.now().toString()
            synchronized(post) {
                call.body.getAsJsonObject("data")?.let { post.add("data", it) }
                call.body.getAsJsonObject("metadata")?.let { post.add("metadata", it) }
                post.addProperty("editedAt", now)
                post.addProperty("updatedAt", now)
            }
            SocialServer.ok(answer(listOf(post), call.user))
        }
        // a user's or a community's feed
        call.`is`("GET", "api", "v4", "posts") -> {
            val feedTypes = call.queries("feedType[]")
            page(call, list(call).filter {
                it.string("targetType") == call.query("targetType") && it.string("targetId") == call.query("targetId") &&
                    (feedTypes.isEmpty() || it.string("feedType") in feedTypes)
            })
        }
        // the viewer's own posts, those of the users the viewer follows and of the communities the viewer joined
        call.`is`("GET", "api", "v4", "me", "global-feeds") -> {
            val joined = store.communities.joined(call.user)
            val following = store.communities.following(call.user)
            page(call, newestFirst().filter {
                it.string("parentPostId") == null && (it.string("postedUserId") == call.user ||
                    it.string("postedUserId") in following ||
                    (it.string("targetType") == "community" && it.string("targetId") in joined))
            })
        }
        call.`is`("GET", "api", "v3", "search", "posts") -> {
            val query = call.query("query") ?: throw IllegalArgumentException("query is required")
            page(call, list(call).filter {
                it.getAsJsonObject("data")?.string("text").orEmpty().contains(query, ignoreCase = true) &&
                    (call.query("targetType") == null || it.string("targetType") == call.query("targetType")) &&
                    (call.query("targetId") == null || it.string("targetId") == call.query("targetId"))
            })
        }
        else -> null
    }

    /**
     * Seeds a text post of [userId] on [targetType] [targetId] ("community" or "user"), made at
     * [createdAt]; returns its id.
     */
    fun add(userId: String, targetType: String, targetId: String, text: String, metadata: JsonObject? = null,
            createdAt: DateTime = store.now()): String =
        create(userId, targetType, targetId, "text", JsonObject().apply { addProperty("text", text) }, metadata, createdAt, emptyList())

    /**
     * Seeds a poll post of [userId] on [targetType] [targetId], as the server serves one: a text post
     * of [text] whose child holds the poll [pollId] (Comments.addPoll); returns its id.
     */
    fun addPoll(userId: String, targetType: String, targetId: String, text: String, pollId: String): String =
        create(userId, targetType, targetId, "text", JsonObject().apply { addProperty("text", text) }, null, store.now(),
            listOf(JsonObject().apply { addProperty("type", "poll"); addProperty("pollId", pollId) }))

    /** The post's dto as [viewer] sees it (its reactions and comment count), or null when there is none. */
    fun dto(postId: String, viewer: String): JsonObject? = posts[postId]?.let { synchronized(it) { it.deepCopy() } }?.apply {
        store.comments.applyReactions("post", postId, viewer, this)
        addProperty("commentsCount", store.comments.count("post", postId))
    }

    fun exists(postId: String): Boolean = posts.containsKey(postId)

    /** A new post, and a child post for each attachment (its type, and its fileId or pollId as data); returns the post's id. */
    private fun create(userId: String, targetType: String, targetId: String, dataType: String, data: JsonObject,
                       metadata: JsonObject?, createdAt: DateTime, attachments: List<JsonObject>): String {
        fun make(dataType: String, data: JsonObject, parentPostId: String?): JsonObject {
            val postId = store.newId("post")
            return JsonObject().apply {
                addProperty("postId", postId)
                addProperty("_id", "id-$postId")
                addProperty("path", "$targetId/$postId")
                parentPostId?.let { addProperty("parentPostId", it) }
                addProperty("postedUserId", userId)
                addProperty("dataType", dataType)
                add("data", data)
                metadata?.let { add("metadata", it) }
                addProperty("targetType", targetType)
                addProperty("targetId", targetId)
                addProperty("feedType", "published")
                addProperty("isDeleted", false)
                add("children", JsonArray())
                addProperty("createdAt", createdAt.toString())
                addProperty("updatedAt", createdAt.toString())
            }.also { posts[postId] = it }
        }
        val post = make(dataType, data, null)
        val postId = post.string("postId")!!
        attachments.forEach {
            val child = make(it.string("type")!!, it.deepCopy().apply { remove("type") }, postId)
            post.getAsJsonArray("children").add(child.string("postId"))
        }
        return postId
    }

    private fun post(postId: String): JsonObject = posts[postId] ?: throw NoSuchElementException("Post $postId not found")

    /** All posts, the newest first. */
    private fun newestFirst(): List<JsonObject> =
        synchronized(posts) { posts.values.reversed() }.sortedByDescending { DateTime.parse(it.string("createdAt")).millis }

    /** The newest-first posts of the query's data types (dataTypes[]), only parents when matchingOnlyParentPost. */
    private fun list(call: Call): List<JsonObject> {
        val dataTypes = call.queries("dataTypes[]")
        val parentsOnly = call.query("matchingOnlyParentPost") != "false"
        return newestFirst().filter {
            (dataTypes.isEmpty() || it.string("dataType") in dataTypes) && !(parentsOnly && it.string("parentPostId") != null)
        }
    }

    /** The page of [found] the call asks (Call.page). */
    private fun page(call: Call, found: List<JsonObject>): MockResponse =
        call.page(found).let { (page, next) -> SocialServer.ok(answer(page, call.user, next)) }

    /** The post query answer of [found] as [viewer] sees it: the posts, their children and what they refer to. */
    private fun answer(found: List<JsonObject>, viewer: String, next: String? = null): JsonObject {
        val dtos = found.mapNotNull { dto(it.string("postId")!!, viewer) }
        val children = dtos.flatMap { post -> post.getAsJsonArray("children").mapNotNull { dto(it.asString, viewer) } }
        val all = dtos + children
        val data = all.mapNotNull { it.getAsJsonObject("data") }
        return JsonObject().apply {
            add("posts", array(dtos))
            add("postChildren", array(children))
            add("users", store.users.dtos(all.map { it.string("postedUserId")!! }))
            add("communities", array(all.filter { it.string("targetType") == "community" }.map { it.string("targetId")!! }
                .distinct().mapNotNull { store.communities.dto(it, viewer) }))
            add("files", array(data.mapNotNull { it.string("fileId") }.distinct().mapNotNull { store.stories.fileDto(it) }))
            add("polls", array(data.mapNotNull { it.string("pollId") }.distinct().mapNotNull { store.comments.pollDto(it, viewer) }))
            add("paging", JsonObject().apply { next?.let { addProperty("next", it) } })
        }
    }
}
