package com.xm.webTrader.managers

/**
 * A completed registration (RegistrationManager.registerDemoAccount / registerRealUser): its
 * type, the country and brand from the submitted form, the previous email and the analytics
 * source of the subscription.
 */
data class RegisterSuccess(
    val type: Int,
    val country: String?,
    val data: String?,
    val brand: String?,
    val sourceAnalytics: String,
) {
    companion object {
        const val DEMO_REGISTER = 0
        const val REAL_REGISTER = 1
    }
}
