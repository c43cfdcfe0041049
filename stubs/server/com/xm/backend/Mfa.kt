package com.xm.backend

/*
 * Stand-in for the XM gateway's multi-factor authentication and e-mail verification calls, as
 * com.xm.feature.authentication and com.xm.feature.account_creation's email verification make them
 * (in place of the job tests' own gateways with fixed answers):
 * - the e-mail log-in (users/v1/authentication/login/email) of a user with MFA on: the challenge
 *   (mfaRequired, mfaType, mfaSession, userId) and a code sent, instead of tokens;
 * - the log-in code's verify and resend (users/v1/authentication/multi-factor-authentication/code/...):
 *   the right code opens the session as the log-in does, a wrong one is refused;
 * - the user's MFA methods (GET / PATCH users/v1/authentication/multi-factor-authentication): turning one on
 *   sends an e-mail code, or answers the authenticator app's secret, and its verify (.../{type}/verify) with
 *   that code (the app's: RFC 6238 of the secret, [authenticatorCode]) turns it on;
 * - the basic profile's e-mail link (POST users/v1/registration/profile/basic/{token}): a link sent
 *   verifies the address once, and the new profile's session opens.
 * What the user would read in an e-mail (codes, link tokens) is kept by address: [lastSent].
 * Part of Backend (its dispatch asks [route] first); the state is BackendStore's users and sessions.
 */

import com.google.common.io.BaseEncoding
import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class Mfa(private val store: BackendStore) {

    /** A log-in waiting for its code: the MFA session the app sends back, the codes it was sent. */
    class Challenge(val session: String, val user: BackendStore.User, val type: String) {
        @Volatile var code: String = ""
        /** The codes entered for it, in order. */
        val tried: MutableList<String> = CopyOnWriteArrayList()
    }

    private val random = SecureRandom()
    /** The MFA methods on (EMAIL, APPLICATION), by user e-mail. */
    private val methods = ConcurrentHashMap<String, MutableSet<String>>()
    private val challenges = ConcurrentHashMap<String, Challenge>()
    /** The last code or link token sent, by e-mail address. */
    private val sent = ConcurrentHashMap<String, String>()
    /** The basic profiles awaiting their e-mail link, by link token: e-mail and password. */
    private val links = ConcurrentHashMap<String, Pair<String, String>>()
    /** The methods being turned on, by user e-mail and type: the e-mail code sent or the app's secret. */
    private val setups = ConcurrentHashMap<Pair<String, String>, String>()

    fun enable(user: BackendStore.User, type: String = "EMAIL") {
        methods.getOrPut(user.email) { ConcurrentHashMap.newKeySet() } += type
    }

    fun isOn(user: BackendStore.User, type: String): Boolean = methods[user.email]?.contains(type) == true

    /** What was last sent to [email] (a log-in code or a link's token), as the user reads it. */
    fun lastSent(email: String): String? = sent[email.lowercase()]

    fun challenge(session: String): Challenge? = challenges[session]

    /** What an authenticator app holding [secret] shows at [millis] (RFC 6238: HMAC-SHA1, 30-second steps, 6 digits). */
    fun authenticatorCode(secret: String, millis: Long = System.currentTimeMillis()): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(BaseEncoding.base32().decode(secret), "HmacSHA1")) }
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30_000).array())
        val value = ByteBuffer.wrap(hash, hash.last().toInt() and 0xf, 4).int and 0x7fffffff
        return (value % 1_000_000).toString().padStart(6, '0')
    }

    /** A log-in of [user] by its MFA method (the authenticator app's when on, else e-mail): a new session and code. */
    fun challenge(user: BackendStore.User): Challenge {
        val type = if (isOn(user, "APPLICATION")) "APPLICATION" else "EMAIL"
        return Challenge(UUID.randomUUID().toString(), user, type).also { challenges[it.session] = it; send(it) }
    }

    /** A basic profile registered and not yet verified: the link's token is sent to [email]. */
    fun registerProfile(email: String, password: String) {
        val token = UUID.randomUUID().toString().replace("-", "")
        links[token] = email.lowercase() to password
        sent[email.lowercase()] = token
    }

    fun route(request: RecordedRequest, path: String, body: String): MockResponse? = when {
        path == "/users/v1/authentication/login/email" -> login(body)
        path == "$MFA/code/verify" -> verify(parse(body))
        path == "$MFA/code/resend" -> {
            val challenge = own(parse(body))
            if (challenge == null) error(400, "errors.mfa.sessionExpired", "The log-in has ended")
            else { send(challenge); MockResponse().setResponseCode(204) }
        }
        path == MFA -> settings(request, body)
        request.method == "POST" && path.matches(Regex("$MFA/(email|application)/verify")) -> verifySetup(request, path, parse(body))
        request.method == "POST" && path.startsWith("$BASIC_PROFILE/") -> confirm(URLDecoder.decode(path.substringAfterLast('/'), "UTF-8"))
        else -> null
    }

    /** The challenge of a user with MFA on and the right password; null (Backend's log-in) otherwise. */
    private fun login(body: String): MockResponse? {
        val json = parse(body)
        val name = (json.get("username") ?: json.get("email"))?.asString ?: return null
        val user = store.user(name)?.takeIf { it.password == json.get("password")?.asString && methods[it.email].orEmpty().isNotEmpty() }
            ?: return null
        val challenge = challenge(user)
        return json(mapOf("mfaRequired" to true, "mfaType" to challenge.type, "mfaSession" to challenge.session, "userId" to user.email))
    }

    private fun verify(json: JsonObject): MockResponse {
        val challenge = own(json) ?: return error(400, "errors.mfa.sessionExpired", "The log-in has ended")
        val code = json.get("verificationCode")?.asString.orEmpty()
        challenge.tried += code
        if (code != challenge.code) return error(400, "errors.mfa.invalidCode", "Wrong code")
        challenges.remove(challenge.session)
        val session = store.openSession(challenge.user)
        return loginAnswer(session, session.user.defaultAccount)
    }

    /** The MFA session a request names, when it is the named user's. */
    private fun own(json: JsonObject): Challenge? =
        challenges[json.get("mfaSession")?.asString]?.takeIf { it.user.email == json.get("userId")?.asString }

    private fun send(challenge: Challenge) {
        challenge.code = (random.nextInt(900_000) + 100_000).toString()
        sent[challenge.user.email] = challenge.code
    }

    /** The signed-in user's methods (MfaSettingsResponse); PATCH (MfaToggleRequest) switches one on or off. */
    private fun settings(request: RecordedRequest, body: String): MockResponse {
        val session = store.signedIn(request) ?: return error(401, "errors.jwt.invalidState", "Not logged in")
        val user = session.user
        if (request.method == "PATCH") {
            val json = parse(body)
            val type = json.get("mfaType").asString
            if (json.get("enabled").asBoolean) return startSetup(user, type)
            methods[user.email]?.remove(type)
            return MockResponse().setResponseCode(200)
        }
        fun method(type: String) = mapOf("enabled" to isOn(user, type), "editable" to true)
        return json(
            mapOf(
                "mfaRequired" to methods[user.email].orEmpty().isNotEmpty(), "inGracePeriod" to false,
                // the method a log-in asks (as [challenge] picks it), when one is on
                "mfaType" to listOf("APPLICATION", "EMAIL").firstOrNull { isOn(user, it) },
                "mfaMethods" to mapOf("EMAIL" to method("EMAIL"), "APPLICATION" to method("APPLICATION")),
            )
        )
    }

    /** Turning [type] on: an e-mail code is sent (MfaEnableResponse with no secret), the app's secret answered. */
    private fun startSetup(user: BackendStore.User, type: String): MockResponse {
        if (type == "APPLICATION") {
            val secret = BaseEncoding.base32().omitPadding().encode(ByteArray(20).also(random::nextBytes))
            setups[user.email to type] = secret
            return json(mapOf("secretCode" to secret))
        }
        val code = (random.nextInt(900_000) + 100_000).toString()
        setups[user.email to type] = code
        sent[user.email] = code
        return json(emptyMap<String, Any>())
    }

    /** The code of a method being turned on (MfaApplicationVerificationRequest): the right one turns it on. */
    private fun verifySetup(request: RecordedRequest, path: String, json: JsonObject): MockResponse {
        val user = store.signedIn(request)?.user ?: return error(401, "errors.jwt.invalidState", "Not logged in")
        val type = path.removePrefix("$MFA/").substringBefore('/').uppercase()
        val setup = setups[user.email to type] ?: return error(400, "errors.mfa.sessionExpired", "Nothing to verify")
        val code = json.get("code")?.asString
        if (code != if (type == "APPLICATION") authenticatorCode(setup) else setup) return error(400, "errors.mfa.invalidCode", "Wrong code")
        setups.remove(user.email to type)
        enable(user, type)
        return MockResponse().setResponseCode(200)
    }

    /** The e-mail link of a basic profile: once, for a token sent; the profile (no account yet) is signed in. */
    private fun confirm(token: String): MockResponse {
        val (email, password) = links.remove(token) ?: return error(400, "errors.registration.invalidToken", "Unknown link")
        val user = store.user(email) ?: store.addUser(email, password).also { it.accounts.clear() }
        val session = store.openSession(user)
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        return json(
            mapOf(
                "id_token" to session.idToken, "id_token_expiration_time" to DATE.format(now.plusHours(1)),
                "access_token" to session.accessToken, "access_token_expiration_time" to DATE.format(now.plusHours(1)),
                "refresh_token" to session.refreshToken, "refresh_token_expiration_time" to DATE.format(now.plusDays(30)),
                "email" to user.email,
            )
        )
    }

    private companion object {
        const val MFA = "/users/v1/authentication/multi-factor-authentication"
        const val BASIC_PROFILE = "/users/v1/registration/profile/basic"
    }
}
