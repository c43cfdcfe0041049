/*
 * Immutable value holding four string identifiers extracted from a push notification.
 */
package analytics

data class APNAnalyticsData (
    val contentId: String,
    val promotionId: String,
    val subscriberId: String,
    val messageId: String
)
