/*
 * Restriction state is unvalidated, restricted with optional restrictions and a document count
 * defaulting to 0, or none.
 */
package com.trading.model

sealed class AccountRestrictionState {
    object NonValidatedRestriction : AccountRestrictionState()
    data class Restricted(
        val restrictions: Restriction?,
        val additionalDocuments: Int = 0
    ) : AccountRestrictionState()
    object None : AccountRestrictionState()
}
