package com.xm.backend

/*
 * Stand-in for the XM gateway's client-support service (com.xm.feature.client_support: ChatOptions,
 * EmailForm) and the web trader's live chat groups (HttpClient.startChat):
 * - GET client-support-v1/v1/im/config/brand/{brand}/country/{country}: the chat apps a brand offers in
 *   a country ([offer]), each of the five the app reads; an app not offered is answered switched off;
 * - POST client-support-v1/v1/im/send-email: the support mail (multipart form), kept in [emails]; one
 *   without a sender's address or a message is refused;
 * - POST /wt/LiveChatGroups: the brand's live chat groups ([addChatGroup]) in the language asked.
 */

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ClientSupport {

    /** A chat app's terms in one place: its languages (empty: all), its link and its privacy policy. */
    class ChatApp(val languages: List<String>, val link: String, val policy: String)

    class ChatGroup(val id: Int, val brand: String, val language: String, val nativeLanguage: String, @Volatile var online: Boolean)

    private val offers = ConcurrentHashMap<String, MutableMap<String, ChatApp>>()

    /** The chat groups of each brand. */
    val chatGroups: MutableList<ChatGroup> = CopyOnWriteArrayList()

    /** The support mails received, in order: each one's form fields. */
    val emails: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    /** [brand] offers [app] ("livechat", "whatsapp", "line", "viber", "telegram") in [country]. */
    fun offer(brand: String, country: String, app: String, terms: ChatApp) {
        offers.getOrPut("${brand.uppercase()}/${country.uppercase()}") { ConcurrentHashMap() }[app] = terms
    }

    fun addChatGroup(brand: String, language: String, nativeLanguage: String, online: Boolean = true): ChatGroup =
        ChatGroup(chatGroups.size + 1, brand, language, nativeLanguage, online).also { chatGroups += it }

    fun route(request: RecordedRequest, path: String, body: String): MockResponse? = when {
        path.startsWith(CONFIG) -> {
            val (brand, country) = path.removePrefix(CONFIG).split("/country/").map { java.net.URLDecoder.decode(it, "UTF-8") }
            val offered = offers["${brand.uppercase()}/${country.uppercase()}"].orEmpty()
            json(APPS.associateWith { app ->
                val terms = offered[app]
                mapOf("application" to app, "status" to (terms != null), "all_lang" to (terms?.languages?.isEmpty() ?: false),
                    "lang" to terms?.languages.orEmpty(), "link" to terms?.link.orEmpty(), "policy" to terms?.policy.orEmpty())
            })
        }
        path == SEND_EMAIL -> {
            val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("not a multipart form")
            val fields = mutableMapOf<String, String>()
            MultipartReader(Buffer().writeUtf8(body), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val name = part.headers["Content-Disposition"]?.substringAfter("name=\"")?.substringBefore('"') ?: continue
                    fields[name] = part.body.readUtf8()
                }
            }
            if (fields["email"].isNullOrBlank() || fields["message"].isNullOrBlank()) {
                error(400, "errors.clientSupport.invalidEmail", "The mail needs the sender's address and a message", "client-support")
            } else {
                emails += fields
                MockResponse().setResponseCode(200)
            }
        }
        path == "/wt/LiveChatGroups" -> {
            val json = parse(body)
            val brand = json.get("mBrandId")?.asString.orEmpty()
            val language = json.get("mLanguageCode")?.asString.orEmpty()
            val groups = chatGroups.filter { it.brand.equals(brand, ignoreCase = true) && it.language.equals(language, ignoreCase = true) }
            json(mapOf("mGroupDetails" to groups.map {
                mapOf("mGroupId" to it.id, "mStatus" to if (it.online) "online" else "offline", "mNativeLanguage" to it.nativeLanguage, "mLanguageCode" to it.language)
            }))
        }
        else -> null
    }

    private companion object {
        const val CONFIG = "/client-support-v1/v1/im/config/brand/"
        const val SEND_EMAIL = "/client-support-v1/v1/im/send-email"
        val APPS = listOf("line", "livechat", "whatsapp", "viber", "telegram")
    }
}
