/*
 * Fixed set of actions for opening the main page, named by target.
 */
package com.trading.feature.remoteform.domain.form

enum class OpenMainPageAction {

    NDB,
    MAKE_DEPOSIT,
    DOCUMENTS_UPLOAD,
    SETUP_REAL_ACCOUNT,
    NOT_VALIDATED_BOTTOM_SHEET
}
