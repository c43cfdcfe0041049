/*
 * Event kinds that fill ReportEvent's opcode: OPEN, CLICK, CLOSE, INCODE and DELIVERED.
 */
package com.garlador.sdk.domain

enum class ReportEventType {
    OPEN, CLICK, CLOSE, INCODE, DELIVERED
}
