package com.xm.backend

/*
 * Stand-in for the XM gateway's community service (the app's com.xm.feature.community.data.CommunityApi,
 * called by CommunityRepositoryImpl): the community accounts of the gateway's users and the interests
 * the service offers. Serves xm-community/login (the signed-in user's community token and role, no
 * token while the user has none), xm-community/register (creates the user's account: name, interests,
 * the device; answers its token), xm-community/username/check (refuses a taken or malformed name),
 * xm-community/user/interests and xm-community/eligibility (whether the community is offered in the
 * user's country). Replaces the fixed answers the community job tests gave these calls.
 * Every answer is made from this state, the store's sessions and the request.
 */

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class CommunityAccounts(private val store: BackendStore) {

    /** A user's community account: its name, the interests' keys, the token its log-ins give and the devices it came from. */
    class Account(val user: BackendStore.User, val displayName: String, val interests: List<String>, val token: String, val role: String) {
        val devices: MutableSet<String> = CopyOnWriteArraySet()
    }

    /** A topic the service offers to follow: its key and the name shown. */
    class Interest(val key: String, val displayName: String)

    /** The accounts by their user's e-mail. */
    private val accounts = ConcurrentHashMap<String, Account>()

    /** The interests the service offers, in order. */
    val interests: MutableList<Interest> = CopyOnWriteArrayList()

    /** The countries (the users' country codes) where the community is not offered. */
    val closedCountries: MutableSet<String> = CopyOnWriteArraySet()

    fun addInterest(key: String, displayName: String): Interest = Interest(key, displayName).also { interests += it }

    fun account(user: BackendStore.User): Account? = accounts[user.email]

    /**
     * Registers [user] in the community under [displayName]; null when the user has an account already
     * or the name is malformed or taken.
     */
    @Synchronized
    fun register(user: BackendStore.User, displayName: String, interests: List<String> = emptyList(), deviceId: String? = null): Account? {
        if (account(user) != null || nameRefusal(displayName) != null) return null
        val account = Account(user, displayName, interests, UUID.randomUUID().toString().replace("-", ""), "user")
        deviceId?.let { account.devices += it }
        accounts[user.email] = account
        return account
    }

    /** Why a name cannot be taken (null: it can): the app's own rule (NameValidator) and no other account's name, ignoring case. */
    private fun nameRefusal(name: String): MockResponse? = when {
        !NAME.matches(name) -> error(400, "errors.community.username.invalid", "3 to 20 letters, digits or underscores")
        accounts.values.any { it.displayName.equals(name, ignoreCase = true) } -> error(409, "errors.community.username.taken", "The name is taken")
        else -> null
    }

    /** The answer to a community call; null when [path] is not one. */
    fun route(request: RecordedRequest, path: String, body: String): MockResponse? {
        val call = "${request.method} $path"
        if (call !in CALLS) return null
        val session = store.signedIn(request) ?: return error(401, "errors.jwt.invalidState", "Not logged in")
        val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        return when (call) {
            "GET /xm-community/eligibility" -> json(mapOf("isEligible" to (session.user.country !in closedCountries)))
            "GET /xm-community/user/interests" ->
                json(mapOf("interests" to interests.map { mapOf("key" to it.key, "displayName" to it.displayName) }))
            "POST /xm-community/username/check" -> {
                val name = json.string("username") ?: return invalid("username")
                nameRefusal(name) ?: MockResponse().setResponseCode(200)
            }
            "POST /xm-community/register" -> {
                val deviceId = json.string("deviceId") ?: return invalid("deviceId")
                val name = json.string("displayName") ?: return invalid("displayName")
                nameRefusal(name)?.let { return it }
                val keys = json?.getAsJsonArray("interests")?.map { it.asString }.orEmpty()
                val account = register(session.user, name, keys, deviceId) ?: return error(409, "errors.community.registered", "Already registered")
                json(mapOf("token" to account.token))
            }
            "POST /xm-community/login" -> {
                val deviceId = json.string("deviceId") ?: return invalid("deviceId")
                val account = account(session.user) ?: return json(emptyMap<String, Any>())
                account.devices += deviceId
                json(mapOf("token" to account.token, "role" to account.role))
            }
            else -> null
        }
    }

    private fun JsonObject?.string(name: String): String? = this?.get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun invalid(field: String): MockResponse = error(400, "errors.request.invalid", "missing $field")

    /** An error in the gateway's v1 error form (Backend's), from the community service. */
    private fun error(code: Int, key: String, details: String): MockResponse = com.xm.backend.error(code, key, details, "xm-community")

    private companion object {
        /** The app's name rule (com.xm.feature.community.domain.NameValidator): 3 to 20 letters, marks, digits or underscores. */
        val NAME = Regex("[\\p{L}\\p{M}\\d_]{3,20}")

        val CALLS = setOf("GET /xm-community/eligibility", "GET /xm-community/user/interests", "POST /xm-community/username/check", "POST /xm-community/register", "POST /xm-community/login")
    }
}
