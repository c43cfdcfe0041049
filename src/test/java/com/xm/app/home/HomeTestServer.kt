package com.xm.app.home

import com.google.gson.Gson
import com.xm.backend.Backend
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The home tests' server: every call goes to the backend stand-in ([Backend]), except the URL information
 * (GET domain/v3/getUrlInformation), which the home screen asks for at start (HomeViewModel, the visitor's
 * promotions) and which this server answers as the real gateway does. It names the web trader domain without
 * a port, as a real domain is (the app pins certificates for "*.<domain>" once the URL information arrives);
 * the port goes into the address templates instead. [Backend.appSettings]' keys, so AppAgainstBackend.stop
 * clears them.
 */
class HomeTestServer(private val backend: Backend) : Dispatcher() {

    private val server = MockWebServer()

    fun start(): HomeTestServer {
        server.dispatcher = this
        server.start(InetAddress.getByName("localhost"), 0)
        val host = "localhost"
        val port = server.port
        mapOf(
            "xm.mock.api_url" to "http://$host:$port/",
            "xm.mock.websocket_url" to "ws://$host:$port/gw/socket",
            "xm.mock.server_url" to "http://%s:$port/wt",
            "xm.mock.push_url" to "http://%s:$port/push",
            "xm.mock.base_url" to "http://%s:$port/wt",
            "web_trader_domain" to host,
        ).forEach { (key, value) -> System.setProperty(key, value) }
        return this
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse =
        if (request.requestUrl?.encodedPath == "/domain/v3/getUrlInformation") urlInformation(request)
        else backend.dispatch(request)

    /** The gateway's URL information for the asked country and brand (a visitor: the stand-in's users' own). */
    private fun urlInformation(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val site = "http://${url.host}:${url.port}/site"
        val members = "http://${url.host}:${url.port}/members"
        val answer = mapOf(
            "domainInformation" to mapOf(
                "domainName" to url.host, "domainSecretKey" to "home-test", "languagePerCountry" to "en",
                "domainMainLanguage" to "en", "domainAvailableLanguages" to listOf("en"), "enforcedLanguage" to "",
            ),
            "membersArea" to mapOf("basePathUrl" to members, "documents" to "/documents") + listOf(
                "loginUri", "homeUri", "forgotPasswordUri", "forgotPasswordDemoUri", "forgotPasswordProfileUri",
                "depositUri", "withdrawalUri", "internalTransferUri", "additionalAccountUri", "promotionsUri",
                "myWalletUri", "referAFriendUri", "researchPortalOverviewUri", "copyTradingUri", "competitionsUri",
                "researchPortalRiskWarningUri", "aiChatUri", "cryptoStartUri", "loyaltyStatusUri",
            ).associateWith { "/" + it.removeSuffix("Uri") },
            "registrationForms" to mapOf(
                "basePathUrl" to "$site/register", "prePopulatedDemoUri" to "/demo", "prePopulatedRealUri" to "/real",
            ),
            "website" to mapOf(
                "basePathUrl" to site, "homeUri" to "/", "aboutUri" to "/about", "privacyPolicyUri" to "/privacy",
                "helpCenterUri" to "/help",
            ),
            "apiState" to mapOf(
                "brandName" to (url.queryParameter("brandId") ?: "XM"),
                "countryCode" to (url.queryParameter("countryCode") ?: "CY"),
            ),
            "assets" to mapOf("pdfRiskDisclosureUri" to "$site/risk-disclosure.pdf"),
        )
        return MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(answer))
    }
}
