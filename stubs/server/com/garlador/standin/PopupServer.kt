package com.garlador.standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.ExtensionsGenerator
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator

/**
 * Stand-in for the popup SDK's server (replaces the outside promotions service that
 * com.garlador.sdk.internal talks to). Only the calls the SDK makes:
 * - REST (IEndpoints): POST rest/integrations/login, rest/integrations/transaction, rest/heartbeat,
 *   rest/promotions/events;
 * - the websocket (WebSocketManager): the client's "connect" request, then popups pushed as JSON.
 *
 * State lives in memory and is changed by the calls: a login registers the member as a subscriber
 * (a hashed id per brand and member), a transaction (the login's LOGIN or an emitted event) fires
 * the promotions whose trigger is its type, each fired promotion becomes a popup waiting for the
 * subscriber's socket, heartbeats and analytics events are recorded per subscriber / promotion.
 * The promotions themselves are the campaign operator's: [addPromotion].
 *
 * How the SDK reaches it, through the settings it already reads and no fixed address: the SDK's
 * rest client is an OkHttp client for its own https host, which takes the JVM's default proxy
 * selector and trust store when it is built; [install] (also run by [start]) routes that host (only
 * it) through the running stand-in as an https proxy (CONNECT tunnel) and adds the stand-in's
 * certificate to the JVM's trust. The socket host is
 * what the login answer's wsServerDNS says (this machine); its port is the SDK's own (8082).
 */
class PopupServer(
    /** Heartbeat interval sent with the login answer (the SDK schedules it in milliseconds). */
    @Volatile var heartbeatIntervalMs: Double = 60_000.0,
) : Closeable {

    class Subscriber(val hashedId: Long, val brand: String?, val memberId: String) {
        @Volatile var token: String? = null
        /** Transactions of this subscriber, in order of arrival (type, amount). */
        val transactions: MutableList<Pair<String, Double?>> = mutableListOf()
        @Volatile var heartbeats = 0
        /** Popups fired for this subscriber that no socket of theirs has taken yet. */
        internal val pending: MutableList<JsonObject> = mutableListOf()
        internal val sockets: MutableList<WebSocket> = mutableListOf()
    }

    class Promotion(
        val id: String,
        val contentId: String,
        /** Transaction type that fires it ("LOGIN", or an emitted event's type). */
        val trigger: String,
        val html: String,
        /** The popup's design (SOLPopupTheme form), as the operator set it. */
        val theme: JsonObject,
        val position: String,
    ) {
        /** Analytics opcodes reported for this promotion, in order of arrival. */
        val reported: MutableList<String> = mutableListOf()
    }

    /** One analytics event as received (rest/promotions/events). */
    class Event(val opcode: String, val contentType: String?, val userId: String?, val promotionId: String?,
                val contentId: String?, val messageId: String?, val additionalInfo: JsonObject?)

    private val lock = Object()
    private val subscribers = LinkedHashMap<String, Subscriber>()
    private val promotions = LinkedHashMap<String, Promotion>()
    private val events = mutableListOf<Event>()
    private var nextHashedId = 1000L
    private var nextMessage = 1

    private val api = MockWebServer()
    private val socketServer = MockWebServer()

    /** Host this server's socket listens on; sent as the login answer's wsServerDNS. */
    val socketHost: String = "localhost"

    /** true while this is the JVM's running stand-in (a later one takes over from it). */
    val isRunning: Boolean get() = System.getProperties()[RUNNING] === this

    fun addPromotion(id: String, contentId: String, trigger: String, html: String, theme: JsonObject,
                     position: String = "middle_center"): Promotion = synchronized(lock) {
        Promotion(id, contentId, trigger, html, theme, position).also { promotions[id] = it }
    }

    fun promotion(id: String): Promotion? = synchronized(lock) { promotions[id] }

    fun subscriber(memberId: String, brand: String? = null): Subscriber? = synchronized(lock) { subscribers[key(brand, memberId)] }

    /** The operator drops a subscriber: later transactions of that member get no subscriber (0). */
    fun removeSubscriber(memberId: String, brand: String? = null): Subscriber? = synchronized(lock) { subscribers.remove(key(brand, memberId)) }

    fun events(): List<Event> = synchronized(lock) { events.toList() }

    /** Waits up to [seconds] for an event matching [match] among those after the first [since]; null when none comes. */
    fun awaitEvent(seconds: Long = 5, since: Int = 0, match: (Event) -> Boolean): Event? {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        synchronized(lock) {
            while (true) {
                events.drop(since).firstOrNull(match)?.let { return it }
                val left = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime())
                if (left <= 0) return null
                lock.wait(left)
            }
        }
    }

    /** Waits up to [seconds] until [condition] holds on the server's state. */
    fun await(seconds: Long = 5, condition: () -> Boolean): Boolean {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        synchronized(lock) {
            while (!condition()) {
                val left = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime())
                if (left <= 0) return false
                lock.wait(left)
            }
            return true
        }
    }

    private fun changed() = lock.notifyAll()

    private fun key(brand: String?, memberId: String) = "${brand.orEmpty()}/$memberId"

    // ---- REST ----

    private fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") {
            // Only the SDK's host is tunnelled here.
            val target = request.requestLine.split(' ').getOrNull(1).orEmpty().substringBefore(':')
            return if (target == API_HOST) MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            else MockResponse().setResponseCode(502)
        }
        val body = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull()
            ?: return MockResponse().setResponseCode(400)
        return when (request.path) {
            "/rest/integrations/login" -> login(body)
            "/rest/integrations/transaction" -> transaction(body)
            "/rest/heartbeat" -> heartbeat(body)
            "/rest/promotions/events" -> event(body)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun login(body: JsonObject): MockResponse {
        val memberId = body.text("memberId") ?: return MockResponse().setResponseCode(400)
        val subscriber = synchronized(lock) {
            val brand = body.text("brand")
            subscribers.getOrPut(key(brand, memberId)) { Subscriber(nextHashedId++, brand, memberId) }.also {
                it.token = body.text("popupToken")
                record(it, body.text("transactionType") ?: "LOGIN", body.get("transactionAmount")?.takeIf { a -> !a.isJsonNull }?.asDouble)
            }
        }
        val answer = JsonObject().apply {
            addProperty("hashedSubscriberId", subscriber.hashedId)
            addProperty("heartbeatEnabled", true)
            addProperty("heartbeatInterval", heartbeatIntervalMs)
            addProperty("wsServerDNS", socketHost)
            addProperty("missionEnabled", false)
        }
        return MockResponse().setBody(answer.toString())
    }

    private fun transaction(body: JsonObject): MockResponse {
        val memberId = body.text("memberId")
        val answer = synchronized(lock) {
            val subscriber = memberId?.let { subscribers[key(body.text("brand"), it)] }
            // An unknown member or a wrong token has no subscriber: the answer is 0.
            if (subscriber == null || subscriber.token != body.text("token")) 0L
            else {
                record(subscriber, body.text("transactionType") ?: "", body.get("transactionAmount")?.takeIf { !it.isJsonNull }?.asDouble)
                subscriber.hashedId
            }
        }
        return MockResponse().setBody(answer.toString())
    }

    /** Records a transaction and fires the promotions it triggers; caller holds the lock. */
    private fun record(subscriber: Subscriber, type: String, amount: Double?) {
        subscriber.transactions.add(type to amount)
        promotions.values.filter { it.trigger == type }.forEach { promotion ->
            val popup = JsonObject().apply {
                addProperty("id", "msg-${nextMessage++}")
                addProperty("html", promotion.html)
                addProperty("position", promotion.position)
                add("theme", promotion.theme)
                add("webhookParams", JsonObject().apply {
                    addProperty("content_id", promotion.contentId)
                    addProperty("promotion_id", promotion.id)
                    addProperty("subscriberId", subscriber.hashedId.toString())
                })
            }
            val socket = subscriber.sockets.firstOrNull()
            if (socket == null || !socket.send(popup.toString())) subscriber.pending.add(popup)
        }
        changed()
    }

    private fun heartbeat(body: JsonObject): MockResponse {
        // The SDK writes each value as its JSON text ("\"m1\"").
        fun value(name: String) = body.text(name)?.let { runCatching { JsonParser.parseString(it).asString }.getOrDefault(it) }
        val memberId = value("memberId") ?: return MockResponse().setResponseCode(400)
        synchronized(lock) {
            val subscriber = subscribers[key(value("brand"), memberId)] ?: return MockResponse().setResponseCode(404)
            subscriber.heartbeats++
            changed()
        }
        return MockResponse()
    }

    private fun event(body: JsonObject): MockResponse {
        val opcode = body.text("opcode") ?: return MockResponse().setResponseCode(400)
        val event = Event(opcode, body.text("contentType"), body.text("userId"), body.text("promotionId"),
            body.text("contentId"), body.text("garladorMessageUUID"), body.getAsJsonObject("additionalInfo"))
        synchronized(lock) {
            events.add(event)
            event.promotionId?.let { promotions[it] }?.reported?.add(opcode)
            changed()
        }
        return MockResponse()
    }

    // ---- websocket ----

    private fun socketDispatch(request: RecordedRequest): MockResponse =
        if (request.getHeader("Upgrade").equals("websocket", true)) MockResponse().withWebSocketUpgrade(SocketSession())
        else MockResponse().setResponseCode(426)

    private inner class SocketSession : WebSocketListener() {
        private var subscriber: Subscriber? = null

        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            if (request?.text("requestType") != "connect") return
            val credentials = request.getAsJsonObject("credentials") ?: return
            synchronized(lock) {
                val hashedId = credentials.get("hashedSubscriberId")?.asLong
                val found = subscribers.values.firstOrNull {
                    it.hashedId == hashedId && it.memberId == credentials.text("memberId") && it.token == credentials.text("token")
                }
                if (found == null) {
                    webSocket.close(4001, "unknown subscriber")
                    return
                }
                subscriber = found
                found.sockets.add(webSocket)
                // Popups fired before the socket came are delivered now.
                found.pending.removeAll { webSocket.send(it.toString()) }
                changed()
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            forget(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = forget(webSocket)

        private fun forget(webSocket: WebSocket) = synchronized(lock) {
            subscriber?.sockets?.remove(webSocket)
            changed()
        }
    }

    /** Open sockets of the subscriber (after their "connect" request). */
    fun socketCount(subscriber: Subscriber): Int = synchronized(lock) { subscriber.sockets.size }

    // ---- start / stop ----

    /**
     * Starts both listeners on this machine and points the JVM's route for [API_HOST] at them
     * (see [install]). The settings and the certificate are the JVM's, so a stand-in started from
     * another class loader (another test sandbox) takes over from the running one, and clients
     * built earlier (after [install]) reach the new one.
     */
    fun start(): PopupServer {
        (System.getProperties()[RUNNING] as? Closeable)?.takeIf { it !== this }?.close()
        install()
        val tls = serverContext()
        api.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = this@PopupServer.dispatch(request)
            // Every connection to the proxy opens with a CONNECT, then turns to TLS.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
        api.useHttps(tls.socketFactory, true)
        api.start(InetAddress.getByName("localhost"), 0)
        socketServer.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = socketDispatch(request)
        }
        socketServer.useHttps(tls.socketFactory, false)
        bindSocketPort()

        System.setProperty(ROUTE, "${api.hostName}:${api.port}")
        System.getProperties()[RUNNING] = this
        return this
    }

    /** The SDK's socket port; another run on this machine may hold it for a while, so it is waited for. */
    private fun bindSocketPort() {
        val address = InetAddress.getByName(socketHost)
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (true) {
            try {
                ServerSocket().use { it.reuseAddress = true; it.bind(InetSocketAddress(address, SOCKET_PORT)) }
                break
            } catch (e: BindException) {
                if (System.nanoTime() > deadline) throw e
                Thread.sleep(500)
            }
        }
        socketServer.start(address, SOCKET_PORT)
    }

    override fun close() {
        if (isRunning) {
            System.getProperties().remove(RUNNING)
            System.getProperties().remove(ROUTE)
        }
        synchronized(lock) { subscribers.values.forEach { s -> s.sockets.toList().forEach { it.close(1001, null) } } }
        runCatching { socketServer.shutdown() }
        runCatching { api.shutdown() }
    }

    companion object {
        /** Host the SDK's rest client names (MobileApiProvider); reached through the proxy route only. */
        private const val API_HOST = "api.service.example"
        private const val SOCKET_PORT = 8082
        private const val PASSWORD = "standin"

        /**
         * JVM-wide keys: the running stand-in, its proxy address, its key store file, the installed route,
         * the current app process's route and the selector that stood before the stand-in's.
         */
        private const val RUNNING = "popup.standin.running"
        private const val ROUTE = "popup.standin.route"
        private const val IDENTITY = "popup.standin.identity"
        private const val SELECTOR = "popup.standin.selector"
        private const val PROCESS = "popup.standin.process"
        private const val ORIGINAL = "popup.standin.original"

        /**
         * Points the JVM's settings at the stand-in, once per JVM and whether one runs yet or not:
         * the stand-in's key and the trust of its certificate, and the default proxy selector's
         * route for [API_HOST], read on each connection (so it follows whichever stand-in runs;
         * with none running the host is left to the selector before it). The SDK's clients take
         * both when they are built: a test that starts the SDK before any stand-in runs calls
         * this first, and then later stand-ins reach that SDK.
         */
        @JvmStatic
        fun install() = synchronized(System.getProperties()) {
            if (System.getProperty(IDENTITY) == null) selfSigned(listOf(API_HOST, "localhost"))
            if (System.getProperty(SELECTOR) == null) route(null)
        }

        /**
         * [install] for a new app process: the SDK clients built from now on take a route of this
         * process; those of the earlier processes lose theirs (their host is left to the selector
         * before the stand-in), as their process has ended, so their late calls (a log-in still
         * retrying, a heartbeat) reach no later stand-in.
         */
        @JvmStatic
        fun installForNewProcess() = synchronized(System.getProperties()) {
            install()
            val process = ((System.getProperties()[PROCESS] as? Int) ?: 0) + 1
            System.getProperties()[PROCESS] = process
            route(process)
        }

        /** The default proxy selector: [API_HOST] through the running stand-in while [process] is the current one (null: always). */
        private fun route(process: Int?) {
            val previous = System.getProperties()[ORIGINAL] as? ProxySelector
                ?: ProxySelector.getDefault().also { System.getProperties()[ORIGINAL] = it }
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> {
                    val route = System.getProperty(ROUTE)
                    val current = process == null || process == System.getProperties()[PROCESS] as? Int
                    return if (route != null && current && uri.host.equals(API_HOST, true)) {
                        listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(route.substringBeforeLast(':'), route.substringAfterLast(':').toInt())))
                    } else previous.select(uri)
                }

                override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
                    previous.connectFailed(uri, sa, ioe)
                }
            })
            System.setProperty(SELECTOR, "installed")
        }

        /** The servers' TLS context, from the JVM's stand-in key (made once by [install], see [selfSigned]). */
        private fun serverContext(): SSLContext {
            val identity = KeyStore.getInstance("PKCS12")
            val file = File(System.getProperty(IDENTITY))
            file.inputStream().use { identity.load(it, PASSWORD.toCharArray()) }
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(identity, PASSWORD.toCharArray()) }.keyManagers
            return SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        }

        /**
         * A fresh key and self-signed certificate for [hosts], kept in a key store file named by
         * the JVM property [IDENTITY]; the certificate joins the JVM's trusted ones (the current
         * trust store plus it, as javax.net.ssl.trustStore and the default SSL context), which is
         * what the SDK's clients check servers against.
         */
        private fun selfSigned(hosts: List<String>): File {
            val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            val signature = AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE)
            val name = X500Name("CN=${hosts.first()}")
            val now = System.currentTimeMillis()
            val tbs = V3TBSCertificateGenerator().apply {
                setSerialNumber(ASN1Integer(BigInteger.valueOf(now)))
                setIssuer(name)
                setSubject(name)
                setStartDate(Time(Date(now - 60_000)))
                setEndDate(Time(Date(now + TimeUnit.DAYS.toMillis(1))))
                setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
                setSignature(signature)
                setExtensions(ExtensionsGenerator().apply {
                    addExtension(Extension.subjectAlternativeName, false,
                        GeneralNames(hosts.map { GeneralName(GeneralName.dNSName, it) }.toTypedArray()))
                }.generate())
            }.generateTBSCertificate()
            val signed = Signature.getInstance("SHA256withRSA").run {
                initSign(keys.private)
                update(tbs.encoded)
                sign()
            }
            val der = DERSequence(ASN1EncodableVector().apply {
                add(tbs)
                add(signature)
                add(DERBitString(signed))
            }).encoded
            val certificate = CertificateFactory.getInstance("X.509").generateCertificate(der.inputStream()) as X509Certificate

            val identity = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setKeyEntry("server", keys.private, PASSWORD.toCharArray(), arrayOf(certificate))
            }
            val identityFile = File.createTempFile("popup-standin-key", ".p12").apply { deleteOnExit() }
            identityFile.outputStream().use { identity.store(it, PASSWORD.toCharArray()) }

            val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            currentTrust()?.let { store -> store.aliases().toList().forEach { trust.setCertificateEntry(it, store.getCertificate(it)) } }
            trust.setCertificateEntry("popup-standin-${now}", certificate)
            val file = File.createTempFile("popup-standin-trust", ".p12").apply { deleteOnExit() }
            file.outputStream().use { trust.store(it, PASSWORD.toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            val trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(trust) }.trustManagers
            SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, trustManagers, null) })
            System.setProperty(IDENTITY, identityFile.path)
            return identityFile
        }

        /** The trust store in force: javax.net.ssl.trustStore if set, else the JDK's cacerts. */
        private fun currentTrust(): KeyStore? = runCatching {
            val path = System.getProperty("javax.net.ssl.trustStore")
                ?: listOf("jssecacerts", "cacerts").map { File(System.getProperty("java.home"), "lib/security/$it") }.first { it.exists() }.path
            val password = System.getProperty("javax.net.ssl.trustStorePassword")?.toCharArray()
            val type = System.getProperty("javax.net.ssl.trustStoreType") ?: KeyStore.getDefaultType()
            KeyStore.getInstance(type).apply { File(path).inputStream().use { load(it, password) } }
        }.getOrNull()
    }
}
