package com.elvivik.socialcloud.sdk.model.core.file

/**
 * This enum defines the type of access permissions on a file.
 */
enum class AmityFileAccessType(private val apiString: String) {
    /** A public file. */
    PUBLIC(apiString = "public"),

    /** A file restricted to the network. */
    NETWORK(apiString = "network");

    /**
     * The value of this access type as used by the API.
     */
    val apiKey: String
        get() = apiString

    companion object {
        /**
         * This constant shares its name with the instance property but holds the JSON field name,
         * not an access value.
         */
        internal const val apiKey = "accessType"

        /** Obtain the [AmityFileAccessType] from [apiKey]. Returns [PUBLIC] if [apiKey] is unknown or empty. */
        fun enumOf(apiKey: String): AmityFileAccessType =
            values().firstOrNull { it.apiKey == apiKey } ?: PUBLIC
    }
}
