package com.trading.common.net

/**
 * Whether the device has a default network, as reported by [NetworkChangeDetector].
 */
enum class NetworkStatus {
    AVAILABLE,
    UNAVAILABLE
}
