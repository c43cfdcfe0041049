/*
 * Holds the log timestamp pattern and locale, parameter name keys, the email chooser title and the
 * default mail subject and body.
 */
package com.xm.xmkit.native_.logfile

import java.util.Locale

object LogFileManagerConstants {
    /**
     * X appends the ISO 8601 zone offset, such as Z or +02. Locale.US keeps the digits fixed
     * whatever the device locale.
     */
    val LOG_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSSX"
    val LOG_DATE_FORMAT_LOCALE: Locale = Locale.US
    const val PLUGIN_NAME = "LogFileManager"

    // Params Names
    const val TAG_PLUGIN = "LogFileManagerPlugin"
    const val PARAM_LOG_LEVEL = "logLevel"
    const val PARAM_MESSAGE = "message"
    const val PARAM_CC_RECIPIENTS = "toCCRecipients"
    const val PARAM_TO_RECIPIENTS = "toRecipients"
    const val PARAM_BCC_RECIPIENTS = "toBCCRecipients"
    const val PARAM_MAIL_BODY = "mailBody"
    const val PARAM_MAIL_SUBJECT = "mailSubject"
    const val PARAM_CONTEXT = "context"
    const val PARAM_TIME = "time"
    const val PARAM_NAME = "name"
    const val PARAM_VALUE = "value"
    const val CHOOSER_TITLE = "Send logs via email"
    const val DEFAULT_MAIL_SUBJECT = "Log Report"
    const val DEFAULT_MAIL_BODY = ""

}
