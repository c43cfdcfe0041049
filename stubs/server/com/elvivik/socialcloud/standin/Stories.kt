package com.elvivik.socialcloud.standin

import com.elvivik.socialcloud.standin.SocialServer.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.joda.time.DateTime

/**
 * Stories (their targets, seen by whom), live streams, and the files they and the other parts point
 * at: uploaded (an image or any file, multipart) and kept with their bytes, which their fileUrl on
 * this server gives back.
 * A community with stories is a story target; for each viewer it answers with the expiry of its
 * latest story still running (lastStoryExpiresAt) and of the latest of those the viewer has seen
 * (lastStorySeenExpiresAt): the SDK shows an unseen ring while the first is later. The streams'
 * video itself comes from a broadcaster and a video server that are not served here: a stream's
 * watch address names the host video.invalid.
 */
class Stories(private val store: SocialStore) {

    private val stories: MutableMap<String, JsonObject> = ConcurrentHashMap()

    /** Story id → the users who have seen it. */
    private val seenBy: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()
    private val streams: MutableMap<String, JsonObject> = ConcurrentHashMap()
    private val files: MutableMap<String, JsonObject> = ConcurrentHashMap()
    private val contents: MutableMap<String, ByteArray> = ConcurrentHashMap()

    /** Answers the call when it is one of this part's, else null. */
    fun route(call: Call): MockResponse? = when {
        // the targets asked as targets[i][targetType] / targets[i][targetId]
        call.`is`("GET", "api", "v4", "stories", "story-targets") -> storiesAnswer(call.user,
            generateSequence(0) { it + 1 }.map { call.query("targets[$it][targetType]") to call.query("targets[$it][targetId]") }
                .takeWhile { it.first != null && it.second != null }.map { target(it.first!!, it.second!!, call.user) }.toList())
        // a target's stories that have not expired, in the asked order
        call.`is`("GET", "api", "v4", "stories") -> {
            val targetType = call.query("targetType")!!
            val targetId = call.query("targetId")!!
            val sorted = running(targetType, targetId).sortedBy { it.time(call.query("options[sortBy]") ?: "createdAt") }
            storiesAnswer(call.user, listOf(target(targetType, targetId, call.user)),
                (if (call.query("options[orderBy]") == "desc") sorted.reversed() else sorted).mapNotNull { dto(it.string("storyId")!!, call.user) })
        }
        // the viewer's communities with stories, those with a story the viewer has not seen (unseen) or the others (seen)
        call.`is`("GET", "api", "v4", "me", "global-story-targets") -> {
            val state = call.query("seenState") ?: "all"
            val targets = store.communities.joined(call.user).map { target("community", it, call.user) }
                .filter { it.has("lastStoryExpiresAt") && (state == "all" || hasUnseen(it) == (state == "unseen")) }
                .sortedByDescending { it.time("targetUpdatedAt") }
            val (shown, next) = call.page(targets)
            storiesAnswer(call.user, shown, next = next)
        }
        // the streams in the asked statuses, newest first
        call.`is`("GET", "api", "v3", "video-streaming") -> {
            val statuses = call.queries("statuses[]")
            val (shown, next) = call.page(streams.values.filter { statuses.isEmpty() || it.string("status") in statuses }
                .sortedByDescending { it.time("createdAt") })
            ok(JsonObject().apply {
                add("paging", JsonObject().apply { next?.let { addProperty("next", it) } })
                add("results", streamsAnswer(shown))
            })
        }
        call.`is`("GET", "api", "v3", "video-streaming", "*") ->
            ok(streamsAnswer(listOf(streams[call.segments[3]] ?: throw NoSuchElementException("Stream not found"))))
        // an upload: each file part becomes a file (an image from api/v4/images)
        call.`is`("POST", "api", "v3", "files") || call.`is`("POST", "api", "v4", "images") -> ok(upload(call, if (call.segments[2] == "images") "image" else "file"))
        call.`is`("GET", "api", "v3", "files", "*", "download") ->
            MockResponse().setHeader("Content-Type", files[call.segments[3]]?.getAsJsonObject("attributes")?.string("mimeType") ?: "")
                .setBody(Buffer().write(contents[call.segments[3]] ?: throw NoSuchElementException("File not found")))
        else -> null
    }

    /** Keeps the file parts of the multipart upload [call] as files of [type]; answers their dtos. */
    private fun upload(call: Call, type: String): JsonArray {
        val boundary = call.request.getHeader("Content-Type")?.toMediaType()?.parameter("boundary")
            ?: throw IllegalArgumentException("a multipart upload is required")
        val fields = mutableMapOf<String, String>()
        val uploaded = mutableListOf<JsonObject>()
        MultipartReader(call.request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (name == null) {
                    Regex("name=\"([^\"]*)\"").find(disposition)?.let { fields[it.groupValues[1]] = part.body.readUtf8() }
                    continue
                }
                val bytes = part.body.readByteArray()
                val fileId = store.newId("file")
                contents[fileId] = bytes
                uploaded += JsonObject().apply {
                    addProperty("fileId", fileId)
                    addProperty("fileUrl", call.url.newBuilder().encodedPath("/api/v3/files/$fileId/download").query(null).build().toString())
                    addProperty("type", type)
                    add("attributes", JsonObject().apply {
                        addProperty("name", name)
                        addProperty("extension", name.substringAfterLast('.', ""))
                        addProperty("size", bytes.size)
                        addProperty("mimeType", part.headers["Content-Type"] ?: "application/octet-stream")
                        add("metadata", JsonObject())
                    })
                    addProperty("createdAt", store.now().toString())
                    addProperty("updatedAt", store.now().toString())
                }
            }
        }
        if (uploaded.isEmpty()) throw IllegalArgumentException("no file in the upload")
        uploaded.forEach { it.addProperty("accessType", fields["accessType"] ?: "public"); files[it.string("fileId")!!] = it }
        return array(uploaded.map { it.deepCopy() })
    }

    /**
     * Seeds a story of [creatorId] in the community [communityId], posted at [createdAt]; it runs for a
     * day. Returns its id.
     */
    fun add(communityId: String, creatorId: String, createdAt: DateTime = store.now()): String {
        val storyId = store.newId("story")
        stories[storyId] = JsonObject().apply {
            addProperty("storyId", storyId)
            addProperty("referenceId", storyId)
            addProperty("targetType", "community")
            addProperty("targetId", communityId)
            addProperty("targetPublicId", communityId)
            addProperty("creatorId", creatorId)
            addProperty("creatorPublicId", creatorId)
            addProperty("dataType", "image")
            add("data", JsonObject())
            addProperty("isDeleted", false)
            addProperty("expiresAt", createdAt.plusDays(1).toString())
            addProperty("createdAt", createdAt.toString())
            addProperty("updatedAt", createdAt.toString())
        }
        return storyId
    }

    /** [userId] has seen the story [storyId]. */
    fun see(storyId: String, userId: String) {
        seenBy.getOrPut(storyId) { ConcurrentHashMap.newKeySet() } += userId
    }

    /** Seeds a stream of [userId] in [status] (live, recorded, ...), started at [createdAt]. Returns its id. */
    fun addStream(title: String, userId: String, status: String = "live", description: String = "", createdAt: DateTime = store.now()): String {
        val streamId = store.newId("stream")
        streams[streamId] = JsonObject().apply {
            addProperty("streamId", streamId)
            addProperty("title", title)
            addProperty("description", description)
            addProperty("status", status)
            addProperty("userId", userId)
            addProperty("resolution", "HD")
            add("watcherUrl", JsonObject().apply { add("hls", JsonObject().apply { addProperty("url", "https://video.invalid/$streamId.m3u8") }) })
            addProperty("isDeleted", false)
            addProperty("createdAt", createdAt.toString())
            addProperty("updatedAt", createdAt.toString())
        }
        return streamId
    }

    /** The story's dto as [viewer] sees it (its reactions and comment count), or null when there is none. */
    fun dto(storyId: String, viewer: String): JsonObject? = stories[storyId]?.deepCopy()?.apply {
        store.comments.applyReactions("story", storyId, viewer, this)
        addProperty("commentsCount", store.comments.count("story", storyId))
    }

    /** The file's dto, or null when there is none. */
    fun fileDto(fileId: String): JsonObject? = files[fileId]?.deepCopy()

    /** The story target [targetId] as [viewer] sees it, from its stories that have not expired. */
    private fun target(targetType: String, targetId: String, viewer: String): JsonObject {
        val running = running(targetType, targetId)
        return JsonObject().apply {
            addProperty("targetId", targetId)
            addProperty("targetPublicId", targetId)
            addProperty("targetType", targetType)
            running.maxOfOrNull { it.time("expiresAt") }?.let { addProperty("lastStoryExpiresAt", it.toString()) }
            running.filter { viewer in seenBy[it.string("storyId")].orEmpty() }.maxOfOrNull { it.time("expiresAt") }
                ?.let { addProperty("lastStorySeenExpiresAt", it.toString()) }
            running.maxOfOrNull { it.time("createdAt") }?.let { addProperty("targetUpdatedAt", it.toString()) }
        }
    }

    /** The stories of the target that have not expired. */
    private fun running(targetType: String, targetId: String): List<JsonObject> = stories.values.filter {
        it.string("targetType") == targetType && it.string("targetId") == targetId && it.time("expiresAt").isAfterNow
    }

    private fun hasUnseen(target: JsonObject): Boolean =
        !target.has("lastStorySeenExpiresAt") || target.time("lastStorySeenExpiresAt").isBefore(target.time("lastStoryExpiresAt"))

    /** The story query answer: the [targets] with their communities, the [shown] stories with their creators and files. */
    private fun storiesAnswer(viewer: String, targets: List<JsonObject>, shown: List<JsonObject> = emptyList(), next: String? = null): MockResponse = ok(JsonObject().apply {
        add("storyTargets", array(targets))
        add("stories", array(shown))
        add("communities", array(targets.filter { it.string("targetType") == "community" }
            .mapNotNull { store.communities.dto(it.string("targetId")!!, viewer) }))
        add("users", store.users.dtos(shown.mapNotNull { it.string("creatorId") }))
        add("files", array(shown.mapNotNull { story -> story.getAsJsonObject("data")?.string("fileId")?.let { fileDto(it) } }))
        add("communityUsers", array())
        add("communityCategories", array())
        add("reactions", array())
        add("paging", JsonObject().apply { next?.let { addProperty("next", it) } })
    })

    /** The streams' answer: the [shown] streams with their hosts and thumbnails. */
    private fun streamsAnswer(shown: List<JsonObject>): JsonObject = JsonObject().apply {
        add("videoStreamings", array(shown))
        add("videoStreamModerations", array())
        add("users", store.users.dtos(shown.mapNotNull { it.string("userId") }))
        add("files", array(shown.mapNotNull { stream -> stream.string("thumbnailFileId")?.let { fileDto(it) } }))
    }

    private fun JsonObject.time(name: String): DateTime = DateTime.parse(string(name))
}
