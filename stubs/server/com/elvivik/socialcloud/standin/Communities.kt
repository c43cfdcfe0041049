package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse

/** Communities (their members), their categories, users' profiles and who follows whom. */
class Communities(private val store: SocialStore) {

    /** Community id → its dto (without the viewer's fields), in the order they were created. */
    private val communities: MutableMap<String, JsonObject> = Collections.synchronizedMap(LinkedHashMap())
    private val members: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()
    private val categories: MutableMap<String, JsonObject> = Collections.synchronizedMap(LinkedHashMap())

    /** "from/to" → the follow's dto ("from" follows "to"). */
    private val follows: MutableMap<String, JsonObject> = ConcurrentHashMap()

    /** Adds a community made by [creator], with [members] in it; the creator and members are registered. */
    fun add(
        communityId: String, displayName: String, creator: String, description: String = "", isPublic: Boolean = true,
        categoryIds: List<String> = emptyList(), members: Collection<String> = emptyList()
    ): JsonObject {
        val now = store.now().toString()
        (members + creator).forEach { store.users.add(it) }
        this.members[communityId] = ConcurrentHashMap.newKeySet<String>().apply { addAll(members) }
        return JsonObject().apply {
            addProperty("communityId", communityId)
            addProperty("channelId", communityId)
            addProperty("userId", creator)
            addProperty("displayName", displayName)
            addProperty("description", description)
            addProperty("isOfficial", false)
            addProperty("isPublic", isPublic)
            addProperty("onlyAdminCanPost", false)
            add("tags", JsonArray())
            add("metadata", JsonObject())
            addProperty("isDeleted", false)
            add("categoryIds", array(categoryIds.map { JsonPrimitive(it) }))
            addProperty("needApprovalOnPostCreation", false)
            addProperty("createdAt", now)
            addProperty("updatedAt", now)
        }.also { communities[communityId] = it }
    }

    /** Adds a community category named [name]. */
    fun addCategory(categoryId: String, name: String): JsonObject {
        val now = store.now().toString()
        return JsonObject().apply {
            addProperty("categoryId", categoryId)
            addProperty("name", name)
            addProperty("avatarFileId", "")
            add("metadata", JsonObject())
            addProperty("isDeleted", false)
            addProperty("createdAt", now)
            addProperty("updatedAt", now)
        }.also { categories[categoryId] = it }
    }

    /** [from] follows [to] from now on (the follow is accepted at once). */
    fun follow(from: String, to: String): JsonObject {
        val now = store.now().toString()
        return follows.getOrPut("$from/$to") {
            JsonObject().apply {
                addProperty("from", from)
                addProperty("to", to)
                addProperty("status", "accepted")
                addProperty("createdAt", now)
                addProperty("updatedAt", now)
            }
        }
    }

    /** [from] no longer follows [to]: the ended follow (status none), or null when there was none. */
    fun unfollow(from: String, to: String): JsonObject? = follows.remove("$from/$to")?.apply {
        addProperty("status", "none")
        addProperty("updatedAt", store.now().toString())
    }

    /** Answers the call when it is one of this part's, else null. */
    fun route(call: Call): MockResponse? = when {
        call.`is`("GET", "api", "v3", "communities", "top-trending") -> {
            // the public communities with members, the most members first
            val trending = ids().filter { isListed(it) && members[it].orEmpty().isNotEmpty() }
                .sortedByDescending { members[it].orEmpty().size }
            page(trending, call) { ids, next -> communityList(ids, call.user, next) }
        }
        call.`is`("GET", "api", "v3", "communities", "recommended") ->
            page(ids().filter { isListed(it) && !isMember(it, call.user) }, call) { ids, next -> communityList(ids, call.user, next) }
        call.`is`("GET", "api", "v3", "communities", "*") -> communityList(listOf(existing(call.segments[3])), call.user)
        call.`is`("POST", "api", "v3", "communities", "*", "join") -> {
            val communityId = existing(call.segments[3])
            members.getOrPut(communityId) { ConcurrentHashMap.newKeySet() }.add(call.user)
            communityList(listOf(communityId), call.user)
        }
        call.`is`("DELETE", "api", "v3", "communities", "*", "leave") -> {
            val communityId = existing(call.segments[3])
            members[communityId]?.remove(call.user)
            communityList(listOf(communityId), call.user)
        }
        call.`is`("GET", "api", "v3", "community-categories") -> {
            val all = synchronized(categories) { categories.values.toList() }
            val sorted = when (call.query("sortBy")) {
                "firstCreated" -> all
                "lastCreated" -> all.reversed()
                else -> all.sortedBy { it.string("name") }
            }
            page(sorted, call) { page, next ->
                SocialServer.ok(JsonObject().apply {
                    add("categories", array(page))
                    add("files", array(page.mapNotNull { it.string("avatarFileId")?.let(store.stories::fileDto) }))
                    add("paging", paging(next))
                })
            }
        }
        call.`is`("GET", "api", "v3", "users", "*") ->
            userList(listOf(call.segments[3].takeIf { store.users[it] != null } ?: throw NoSuchElementException("User not found")))
        call.`is`("PUT", "api", "v3", "users") -> {
            val user = store.users[call.user] ?: throw NoSuchElementException("User not found")
            listOf("displayName", "description", "avatarFileId", "avatarCustomUrl").forEach { name ->
                call.body.string(name)?.let { user.addProperty(name, it) }
            }
            call.body["metadata"]?.takeIf { it.isJsonObject }?.let { user.add("metadata", it) }
            user.addProperty("updatedAt", store.now().toString())
            userList(listOf(call.user))
        }
        call.`is`("GET", "api", "v5", "users", "*", "followInfo") -> {
            val userId = call.segments[3]
            store.users[userId] ?: throw NoSuchElementException("User not found")
            val now = store.now().toString()
            val follow = follows["${call.user}/$userId"] ?: JsonObject().apply {
                addProperty("from", call.user)
                addProperty("to", userId)
                addProperty("status", "none")
                addProperty("createdAt", now)
                addProperty("updatedAt", now)
            }
            followList(follow, JsonObject().apply {
                addProperty("userId", userId)
                addProperty("followerCount", follows.values.count { it.string("to") == userId && it.string("status") == "accepted" })
                addProperty("followingCount", following(userId).size)
                addProperty("pendingCount", 0)
            })
        }
        call.`is`("POST", "api", "v4", "me", "following", "*") -> {
            val userId = call.segments[4]
            store.users[userId] ?: throw NoSuchElementException("User not found")
            // the SDK counts an accepted follow in its cached counts itself: the answer sends none
            followList(follow(call.user, userId), null)
        }
        call.`is`("DELETE", "api", "v4", "me", "following", "*") ->
            // a follow the server no longer has (ended on another device) is not found
            unfollow(call.user, call.segments[4])?.let { followList(it, null) } ?: SocialServer.error(404, 404000, "Follow not found")
        call.`is`("GET", "api", "v4", "users", "*", "followers") -> {
            // another user's followers: that user's accepted follows, all in one page
            val userId = call.segments[3]
            val followers = follows.values.filter { it.string("to") == userId && it.string("status") == "accepted" }
            SocialServer.ok(JsonObject().apply {
                add("follows", array(followers))
                add("followCounts", JsonArray())
                add("users", store.users.dtos(followers.mapNotNull { it.string("from") } + userId))
                add("files", JsonArray())
                add("paging", paging(null))
            })
        }
        else -> null
    }

    /** The community's dto as [viewer] sees it (isJoined, membersCount), or null when there is none. */
    fun dto(communityId: String, viewer: String): JsonObject? = communities[communityId]?.deepCopy()?.apply {
        addProperty("isJoined", isMember(communityId, viewer))
        addProperty("membersCount", members[communityId].orEmpty().size)
    }

    fun isMember(communityId: String, userId: String): Boolean = members[communityId].orEmpty().contains(userId)

    /** The communities [userId] is a member of. */
    fun joined(userId: String): Set<String> = members.filterValues { userId in it }.keys

    /** The users [userId] follows. */
    fun following(userId: String): Set<String> =
        follows.values.filter { it.string("from") == userId && it.string("status") == "accepted" }.mapNotNull { it.string("to") }.toSet()

    private fun ids(): List<String> = synchronized(communities) { communities.keys.toList() }

    private fun isListed(communityId: String): Boolean = communities[communityId]?.get("isPublic")?.asBoolean == true

    private fun existing(communityId: String): String =
        communityId.takeIf { communities.containsKey(it) } ?: throw NoSuchElementException("Community not found")

    /** The communities' answer: each with the viewer's membership, its creator, avatar and categories. */
    private fun communityList(ids: List<String>, viewer: String, next: String? = null): MockResponse {
        val dtos = ids.mapNotNull { dto(it, viewer) }
        val now = store.now().toString()
        return SocialServer.ok(JsonObject().apply {
            add("communities", array(dtos))
            add("communityUsers", array(dtos.map {
                JsonObject().apply {
                    addProperty("_id", "${it.string("communityId")}/$viewer")
                    addProperty("userId", viewer)
                    addProperty("communityId", it.string("communityId"))
                    addProperty("channelId", it.string("channelId"))
                    addProperty("communityMembership", if (it["isJoined"].asBoolean) "member" else "none")
                    addProperty("isBanned", false)
                    add("roles", JsonArray())
                    add("permissions", JsonArray())
                    addProperty("createdAt", now)
                    addProperty("updatedAt", now)
                }
            }))
            add("users", store.users.dtos(dtos.mapNotNull { it.string("userId") } + viewer))
            add("files", array(dtos.mapNotNull { dto -> dto.string("avatarFileId")?.let(store.stories::fileDto) }))
            add("categories", array(dtos.flatMap { it["categoryIds"].asJsonArray.map { id -> id.asString } }.distinct().mapNotNull { categories[it] }))
            add("feeds", JsonArray())
            add("paging", paging(next))
        })
    }

    private fun userList(userIds: List<String>): MockResponse {
        val users = store.users.dtos(userIds)
        return SocialServer.ok(JsonObject().apply {
            add("users", users)
            add("files", array(users.mapNotNull { (it as JsonObject).string("avatarFileId")?.let(store.stories::fileDto) }))
        })
    }

    /** A follow answer: the [follow], the [counts] of its target when given, and both users. */
    private fun followList(follow: JsonObject, counts: JsonObject?): MockResponse = SocialServer.ok(JsonObject().apply {
        add("follows", array(follow))
        add("followCounts", counts?.let { array(it) } ?: JsonArray())
        add("users", store.users.dtos(listOf(follow.string("from")!!, follow.string("to")!!)))
        add("files", JsonArray())
    })

    /** The page of [items] that the call asks (Call.page), answered by [answer] with the next page's token. */
    private fun <T> page(items: List<T>, call: Call, answer: (List<T>, String?) -> MockResponse): MockResponse =
        call.page(items).let { (page, next) -> answer(page, next) }

    private fun paging(next: String?) = JsonObject().apply { next?.let { addProperty("next", it) } }
}
