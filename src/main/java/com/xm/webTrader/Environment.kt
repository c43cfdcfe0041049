package com.xm.webTrader

/**
 * The backend the app runs against. Its addresses come from the app's settings (system properties,
 * as the config overrides of ConfigManagerImp): `xm.environment` names the current constant,
 * `xm.<environment>.api_url` is the API base URL (ends in '/'), `.websocket_url` the gateway socket,
 * `.version_url` / `.apk_url` the update check's addresses, `.community_url` the social SDK's server,
 * `.appsflyer_key` AppsFlyer's key, and `xm.<environment>.server_url`,
 * `.push_url`, `.base_url` are templates that get the server's domain (or server-info key) as `%s`.
 * Unset, the API points at this machine and the templates at the given domain itself.
 */
enum class Environment {
    PRODUCTION,
    MOCK;

    val apiUrl: String
        get() = setting("api_url") ?: LOCAL_API_URL

    /** The gateway web socket's address (`xm.<environment>.websocket_url`; unset: this machine). */
    val webSocketUrl: String
        get() = setting("websocket_url") ?: LOCAL_WEBSOCKET_URL

    /** The update check's version file (`xm.<environment>.version_url`; unset: this machine). */
    val versionUrl: String
        get() = setting("version_url") ?: LOCAL_API_URL

    /** Where the APK is downloaded outside Google Play (`xm.<environment>.apk_url`; unset: this machine). */
    val apkUrl: String
        get() = setting("apk_url") ?: LOCAL_API_URL

    /** The social SDK's HTTP endpoint (`xm.<environment>.community_url`; unset: the SDK's region host). */
    val communityUrl: String?
        get() = setting("community_url")

    /** AppsFlyer's key for this app (`xm.<environment>.appsflyer_key`; unset: none, the SDK does not start). */
    val appsFlyerKey: String
        get() = setting("appsflyer_key").orEmpty()

    /** Performance-test runs (`xm.<environment>.performance_test` = true): no pre-login risk warning. */
    val isModePerformanceTest: Boolean
        get() = setting("performance_test").toBoolean()

    /** The API base URL of the named environment (this one when the name matches none). */
    fun getApiUrl(environmentName: String?): String =
        (entries.firstOrNull { it.name.equals(environmentName, ignoreCase = true) } ?: this).apiUrl

    fun getServerUrl(domain: String?): String = template("server_url").format(domain)

    fun getPushUrl(domain: String?): String = template("push_url").format(domain)

    fun getBaseUrl(serverInfoKey: String?): String = template("base_url").format(serverInfoKey)

    private fun template(name: String): String = setting(name) ?: DOMAIN_TEMPLATE

    private fun setting(name: String): String? =
        System.getProperty("xm.${this.name.lowercase()}.$name")?.takeIf { it.isNotEmpty() }

    companion object {
        private const val LOCAL_API_URL = "http://localhost/"
        private const val LOCAL_WEBSOCKET_URL = "ws://localhost/"
        private const val DOMAIN_TEMPLATE = "https://%s"

        @get:JvmName("currentEnvironment")
        val current: Environment
            get() = getInstance()

        fun getCurrent(): Environment = getInstance()

        @JvmStatic
        fun getInstance(): Environment =
            System.getProperty("xm.environment")
                ?.let { name -> entries.firstOrNull { it.name.equals(name, ignoreCase = true) } }
                ?: PRODUCTION
    }
}
