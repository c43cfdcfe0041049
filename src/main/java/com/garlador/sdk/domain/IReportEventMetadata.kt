/*
 * Describes read-only data for a reported event, keyed by a ReportEventType opcode.
 */
package com.garlador.sdk.domain

interface IReportEventMetadata {
    val opcode: ReportEventType
    val device: String
    val promotionId: String
    val contentId: String
    val contentType: String
    val userId: String
}
