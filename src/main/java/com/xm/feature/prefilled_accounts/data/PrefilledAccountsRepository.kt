/*
 * Declares a repository interface with no members for implementations to provide.
 */
package com.xm.feature.prefilled_accounts.data

interface PrefilledAccountsRepository {
}
