package com.elvivik.socialcloud.standin

/*
 * The social server stand-in's state (see SocialServer), kept in memory and changed by the calls:
 * the sessions' access tokens and the users here; each part's own state in its class (Posts,
 * Comments, Communities, Stories, Notifications). A test seeds it through the same classes.
 */

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SocialStore {

    /** Access token → user id. */
    val sessions: MutableMap<String, String> = ConcurrentHashMap()

    val users = Users(this)
    val posts = Posts(this)
    val comments = Comments(this)
    val communities = Communities(this)
    val stories = Stories(this)
    val notifications = Notifications(this)

    private val ids = AtomicInteger()

    /** A new id, unique in this store: [prefix] and a number. */
    fun newId(prefix: String): String = "$prefix-${ids.incrementAndGet()}"

    fun now(): DateTime = DateTime.now(DateTimeZone.UTC)

    /** A new access token of [userId]. */
    fun openSession(userId: String): String = newId("token").also { sessions[it] = userId }
}

/** The network's users: each is registered by its first log-in (or by a test). */
class Users(private val store: SocialStore) {

    private val users: MutableMap<String, JsonObject> = ConcurrentHashMap()

    /** Registers [userId] named [displayName] (the user's dto), or returns the one there. */
    fun add(userId: String, displayName: String? = null): JsonObject = users.getOrPut(userId) {
        val now = store.now().toString()
        JsonObject().apply {
            addProperty("_id", "id-$userId")
            addProperty("userId", userId)
            addProperty("displayName", displayName ?: userId)
            addProperty("description", "")
            add("metadata", JsonObject())
            addProperty("isDeleted", false)
            addProperty("isGlobalBan", false)
            addProperty("createdAt", now)
            addProperty("updatedAt", now)
        }
    }

    /** A log-in: the user, registered if new; a display name given on log-in replaces the one there. */
    fun logIn(userId: String, displayName: String?): JsonObject = add(userId, displayName).apply {
        if (displayName != null) { addProperty("displayName", displayName); addProperty("updatedAt", store.now().toString()) }
    }

    /** The user's dto, or null when there is no such user. */
    operator fun get(userId: String): JsonObject? = users[userId]

    /** The dtos of these users that exist, each once. */
    fun dtos(userIds: Iterable<String>): JsonArray = array(userIds.distinct().mapNotNull { users[it] })

    /** All users. */
    val all: Collection<JsonObject> get() = users.values
}

/** A JSON array of [items]. */
fun array(items: Iterable<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }

fun array(vararg items: JsonElement): JsonArray = array(items.asList())

fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
