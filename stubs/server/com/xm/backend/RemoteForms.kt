package com.xm.backend

/*
 * Stand-in for the XM gateway's remote forms (com.trading.feature.remoteform: the account wizard's
 * registration and account steps, the password, leverage, balance and account-closing flows), in place
 * of the job tests' second MockWebServer that served a fixed form and fixed answers:
 * - GET "<flow path>/mobile": the flow's form (the service's data, seeded per flow path by [seed]) with
 *   the values the signed-in user sent before filled in;
 * - the updates sent to "<flow path>": kept per user, in order ([updates]); the demo, real and
 *   investor account steps open that account for the user (BackendStore.addAccount: a demo one, or a
 *   real one) and answer its log-in and the session's tokens; a visitor's basic profile with the e-mail of a registered user is refused;
 * - the refusals of the account flows, with the error keys the app tells apart (knownApiErrors): a
 *   real account's form for a user whose real account is not validated yet, a real account for a
 *   user who holds [maxRealAccounts] of them or is an active investor, the advanced profile's form
 *   for a user who lacks trading experience.
 * The caller is the session of the bearer token (401 without one), or a visitor where the flow allows it.
 */

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class RemoteForms(private val store: BackendStore) {

    /** An update as sent: who sent it (a user's e-mail, null for a visitor), the account it names, its body. */
    class Update(val user: String?, val account: String?, val body: String)

    private class Flow(val form: String, val visitors: Boolean, val updates: MutableList<Update> = CopyOnWriteArrayList())

    private val flows = ConcurrentHashMap<String, Flow>()
    private val gson = Gson()

    /** The real accounts a user may hold: a further one is refused. */
    @Volatile var maxRealAccounts: Int = 5

    /** Serves the flow at [path] with [form]; [visitors]: also to callers without a session. */
    fun seed(path: String, form: String, visitors: Boolean = false) {
        flows[path] = Flow(form, visitors)
    }

    /** The updates sent to the flow at [path], in order. */
    fun updates(path: String): MutableList<Update> = flows.getValue(path).updates

    fun route(request: RecordedRequest, path: String, body: String): MockResponse? {
        val flowPath = if (request.method == "GET") path.removeSuffix("/mobile").takeIf { it != path } else path
        val flow = flowPath?.let { flows[it] } ?: return null
        val session = store.sessionById(request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim())
        if (session == null && !flow.visitors) return MockResponse().setResponseCode(401)
        val user = session?.user?.email
        refusal(request.method, flowPath, session?.user, body)?.let { key -> return error(400, key, null, service = "registration", type = "ValidationError") }
        if (request.method == "GET") return json(if (user == null) flow.form else filled(flow.form, flow.updates.filter { it.user == user }))

        flow.updates += Update(user, request.getHeader("tp-trading-account-id"), body)
        if (flowPath in NEW_ACCOUNTS && session != null) {
            val account = if (flowPath == DEMO_ACCOUNT) store.addAccount(session.user) else store.addAccount(session.user, "real1", "real")
            val expiry = DATE.format(ZonedDateTime.now(ZoneOffset.UTC).plusHours(1))
            return json(
                gson.toJson(
                    mapOf(
                        "id_token" to session.idToken, "id_token_expiration_time" to expiry,
                        "access_token" to session.accessToken, "access_token_expiration_time" to expiry,
                        "login" to account.id,
                    )
                )
            )
        }
        return MockResponse().setResponseCode(200)
    }

    /** The error key the server refuses this call of [user] (null: a visitor) with, or null. */
    private fun refusal(method: String?, flowPath: String?, user: BackendStore.User?, body: String): String? = when {
        flowPath == BASIC_PROFILE && method == "POST" && user == null ->
            runCatching { JsonParser.parseString(body).asJsonObject.get("email")?.asString }.getOrNull()
                ?.takeIf { store.user(it) != null }?.let { "errors.emailAlreadyExists" }
        user == null -> null
        flowPath == REAL_ACCOUNT && method == "GET" && user.accounts.any { it.serverType == "real" && it.validationStatus != "VALIDATED" } ->
            "errors.notValidatedAccountStatus"
        flowPath == REAL_ACCOUNT && method == "POST" && user.accounts.count { it.serverType == "real" } >= maxRealAccounts -> "errors.tooManyRealAccounts"
        flowPath == REAL_ACCOUNT && method == "POST" && user.activeInvestor -> "errors.activeInvestor"
        flowPath == ADVANCED_PROFILE && method == "GET" && !user.experienced -> "errors.lackOfExperience"
        else -> null
    }

    /** The form with each named element's value set to the last one [updates] sent for that name. */
    private fun filled(form: String, updates: List<Update>): String {
        val values = JsonObject()
        updates.forEach { update ->
            runCatching { JsonParser.parseString(update.body).asJsonObject }.getOrNull()?.entrySet()?.forEach { values.add(it.key, it.value) }
        }
        if (values.size() == 0) return form
        val tree = JsonParser.parseString(form)
        fun fill(element: JsonElement) {
            when {
                element.isJsonArray -> element.asJsonArray.forEach(::fill)
                element.isJsonObject -> element.asJsonObject.let { obj ->
                    val name = obj.get("name")?.takeIf { it.isJsonPrimitive }?.asString
                    if (name != null && obj.has("type") && values.has(name)) obj.add("value", values.get(name))
                    obj.entrySet().forEach { fill(it.value) }
                }
            }
        }
        fill(tree)
        return tree.toString()
    }

    private fun json(body: String): MockResponse =
        MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private companion object {
        const val BASIC_PROFILE = "/users/v1/registration/profile/basic"
        const val DEMO_ACCOUNT = "/users/v2/registration/profile/account/demo"
        const val REAL_ACCOUNT = "/users/v2/registration/profile/account/real"
        const val ADVANCED_PROFILE = "/users/v2/user/profile/advanced"
        val NEW_ACCOUNTS = setOf(DEMO_ACCOUNT, REAL_ACCOUNT, "/users/v1/registration/profile/account/social")
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }
}
