/*
 * Internal, read-only report record exposed through IReportEventMetadata; contentType is a plain
 * String, not a ReportContentType value.
 */
package com.garlador.sdk.domain

internal class ReportEvent (
    override val opcode: ReportEventType,
    override val userId: String,
    override val promotionId: String,
    override val contentId: String,
    override val contentType: String,
    override val device: String
) : IReportEventMetadata
