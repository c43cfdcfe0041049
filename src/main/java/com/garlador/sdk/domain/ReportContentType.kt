/*
 * Lists the two kinds of content a report can concern: POPUP or PUSH.
 */
package com.garlador.sdk.domain

enum class ReportContentType {
    POPUP, PUSH
}
