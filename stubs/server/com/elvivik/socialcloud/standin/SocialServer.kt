package com.elvivik.socialcloud.standin

/*
 * Stand-in for the social SDK's server (the outside social-cloud service that the SDK under
 * com.elvivik.socialcloud.sdk and com.syvavia.ekosdk talks to), served on this machine by okhttp's
 * MockWebServer. Only the REST calls the SDK makes for the app's jobs: the session (log-in with the
 * network's API key, a user's access token) and the network's chat settings here; posts, feeds and
 * post search (Posts.kt), comments, reactions and polls (Comments.kt), communities, their categories,
 * users and follows (Communities.kt), stories, files and live streams (Stories.kt), and the app's
 * notification tray on the same endpoint (Notifications.kt).
 * Every answer is made from SocialStore's state, changed by the calls, and the caller (the user of the
 * request's access token). The SDK's real-time channel is not served: nothing in the tree opens it
 * (MqttEventListeners has no client feeding it).
 * The app reaches it through its own setting ([appSettings]: the environment's community_url, which
 * CommunityRepositoryImpl.setupAmity gives AmityCoreClient.setup as AmityEndpoint.CUSTOM's HTTP and
 * upload endpoint); the SDK's own tests give that endpoint to AmityCoreClient.setup themselves.
 */

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class SocialServer(val store: SocialStore = SocialStore()) : Dispatcher() {

    val server = MockWebServer()

    /** Starts serving on [port] of this machine (0: a free one). */
    fun start(port: Int = 0): SocialServer {
        server.dispatcher = this
        server.start(port)
        return this
    }

    fun stop() = server.shutdown()

    /** The HTTP endpoint to give the SDK's setup. */
    val url: String get() = server.url("/").toString()

    /** The app's settings (system properties, as Backend.appSettings) that point its SDK set-up here. */
    fun appSettings(environment: String = "mock"): Map<String, String> = mapOf("xm.$environment.community_url" to url)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val text = request.body.clone().readUtf8()
        val call = Call(
            request.method!!, url, url.pathSegments.filter { it.isNotEmpty() },
            if (text.isBlank() || request.getHeader("Content-Type")?.startsWith("multipart/") == true) JsonObject()
            else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() },
            request.getHeader("Authorization")?.removePrefix("Bearer "), request
        ).apply { viewer = token?.let { store.sessions[it] } }
        return try {
            session(call) ?: if (call.viewer == null) error(401, 400100, "Unauthorized") else
                store.posts.route(call) ?: store.comments.route(call) ?: store.communities.route(call)
                    ?: store.stories.route(call) ?: store.notifications.route(call) ?: error(404, 400400, "Resource Not Found")
        } catch (e: NoSuchElementException) {
            error(404, 400400, e.message ?: "Resource Not Found")
        } catch (e: IllegalArgumentException) {
            error(400, 500000, e.message ?: "Bad Request")
        }
    }

    /** The session's calls: a device's log-in (POST api/v4/sessions) and the network's chat settings. */
    private fun session(call: Call): MockResponse? = when {
        call.`is`("POST", "api", "v4", "sessions") -> {
            val userId = call.body.string("userId") ?: throw IllegalArgumentException("userId is required")
            val user = store.users.logIn(userId, call.body.string("displayName"))
            val token = store.openSession(userId)
            val issued = store.now()
            ok(JsonObject().apply {
                addProperty("accessToken", token)
                addProperty("refreshToken", "refresh-$token")
                addProperty("issuedAt", issued.toString())
                addProperty("expiresAt", issued.plusDays(1).toString())
                add("users", array(user))
                add("files", array())
            })
        }
        call.`is`("DELETE", "api", "v4", "sessions") -> {
            call.token?.let { store.sessions.remove(it) }
            ok(JsonObject().apply { addProperty("success", true) })
        }
        // chat is not part of the app's jobs: the network has it off
        call.`is`("GET", "api", "v3", "network-settings", "chat") -> ok(JsonObject().apply { addProperty("enabled", false) })
        else -> null
    }

    companion object {
        fun ok(body: JsonElement): MockResponse = MockResponse().setBody(body.toString())

        fun error(status: Int, code: Int, message: String): MockResponse = MockResponse().setResponseCode(status)
            .setBody(JsonObject().apply { addProperty("status", "error"); addProperty("code", code); addProperty("message", message) }.toString())
    }
}

/**
 * One request: its [method], [url], path [segments] (api, v4, posts, ...), JSON [body] (empty when it
 * has none or is not JSON), the access [token] it carries and the raw [request] (an upload's parts).
 */
class Call(val method: String, val url: HttpUrl, val segments: List<String>, val body: JsonObject, val token: String?, val request: RecordedRequest) {

    /** The user whose access token the request carries (null: none, or one the server did not issue). */
    var viewer: String? = null

    /** The user of the request's token (only for calls past the session check). */
    val user: String get() = viewer!!

    /** Whether this is [method] on exactly these path [segments] ("*" fits any one segment). */
    fun `is`(method: String, vararg segments: String): Boolean = this.method == method &&
        this.segments.size == segments.size && segments.indices.all { segments[it] == "*" || segments[it] == this.segments[it] }

    fun query(name: String): String? = url.queryParameter(name)

    /**
     * The page of [items] the call asks: options[limit] of them (20 by default) from the first, or from
     * where options[token] says (the page's first index and size: the SDK's later pages send only the
     * token), and the next page's token while more remain.
     */
    fun <T> page(items: List<T>): Pair<List<T>, String?> {
        val token = query("options[token]")?.split('_')
        val from = token?.get(0)?.toInt() ?: 0
        val limit = token?.getOrNull(1)?.toInt() ?: query("options[limit]")?.toInt() ?: 20
        val to = minOf(items.size, from + limit)
        return items.subList(minOf(from, to), to) to (if (to < items.size) "${to}_$limit" else null)
    }

    fun queries(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
}
