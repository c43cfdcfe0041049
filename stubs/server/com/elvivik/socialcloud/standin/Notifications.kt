package com.elvivik.socialcloud.standin

import com.elvivik.socialcloud.standin.SocialServer.Companion.ok
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import okhttp3.mockwebserver.MockResponse

/**
 * The notification tray (the app's CommunityNotificationApi, on the SDK's endpoint with the user's
 * access token): what others did on a user's posts, one notification for each verb, target and user
 * (its v_tarid_uid) with everyone who did it, the latest first. Comments and reactions on a post of
 * someone else make them (Comments calls [notify]). Serves the count of unread ones (notifications/v3),
 * the history in pages of 20 after a notification's lastUpdate (notifications/v3/history?startAfter=)
 * and marking a verb's notification on a target read (notifications/v2/read).
 */
class Notifications(private val store: SocialStore) {

    /** v_tarid_uid → the notification's dto (its actors' ids under "actorIds"). */
    private val notifications: MutableMap<String, JsonObject> = ConcurrentHashMap()

    /** Orders the notifications: each one's lastUpdate is later than all before it. */
    private val clock = AtomicLong()

    /** [actor] did [verb] ("comment", "reaction") on [userId]'s post [postId]; nothing when the post is the actor's own. */
    @Synchronized
    fun notify(userId: String, verb: String, postId: String, actor: String) {
        if (userId == actor) return
        val notification = notifications.getOrPut("${verb}_${postId}_$userId") {
            JsonObject().apply {
                addProperty("v_tarid_uid", "${verb}_${postId}_$userId")
                addProperty("verb", verb)
                addProperty("targetType", "post")
                addProperty("targetId", postId)
                add("actorIds", array())
            }
        }
        val actors = notification.getAsJsonArray("actorIds").map { it.asString }.filter { it != actor } + actor
        val names = actors.reversed().map { store.users[it]?.string("displayName") ?: it }
        notification.add("actorIds", array(actors.map { JsonPrimitive(it) }))
        notification.add("actors", array(names.map { name -> JsonObject().apply { addProperty("name", name) } }))
        notification.addProperty("description", "${names.first()} ${if (verb == "comment") "commented on" else "reacted to"} your post")
        notification.addProperty("hasRead", false)
        notification.addProperty("lastUpdate", maxOf(System.currentTimeMillis(), clock.get() + 1).also { clock.set(it) })
    }

    /** [userId]'s notifications, the latest first. */
    fun of(userId: String): List<JsonObject> =
        notifications.filterKeys { it.endsWith("_$userId") }.values.sortedByDescending { it.get("lastUpdate").asLong }

    /** Answers the call when it is one of the tray's, else null. */
    fun route(call: Call): MockResponse? = when {
        call.`is`("GET", "notifications", "v3") ->
            ok(JsonObject().apply { add("data", JsonObject().apply { addProperty("new", of(call.user).count { !it.get("hasRead").asBoolean }) }) })
        call.`is`("GET", "notifications", "v3", "history") -> {
            val after = call.query("startAfter")?.toLong()
            val all = of(call.user).filter { after == null || it.get("lastUpdate").asLong < after }
            val page = all.take(PAGE)
            ok(JsonObject().apply {
                add("data", array(page.map { dto -> dto.deepCopy().apply { remove("actorIds") } }))
                addProperty("totalPages", (of(call.user).size + PAGE - 1) / PAGE)
                if (all.size > PAGE) addProperty("nextPage", page.last().get("lastUpdate").asLong)
            })
        }
        call.`is`("POST", "notifications", "v2", "read") -> {
            val verb = call.body.string("verb") ?: throw IllegalArgumentException("verb is required")
            val targetId = call.body.string("targetId") ?: throw IllegalArgumentException("targetId is required")
            val notification = notifications["${verb}_${targetId}_${call.user}"] ?: throw NoSuchElementException("Notification not found")
            notification.addProperty("hasRead", true)
            ok(JsonObject().apply { addProperty("success", true) })
        }
        else -> null
    }

    private companion object {
        const val PAGE = 20
    }
}
