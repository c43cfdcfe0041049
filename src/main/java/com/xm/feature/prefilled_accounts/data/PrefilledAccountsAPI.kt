/*
 * Declares a Retrofit API interface that has no requests yet.
 */
package com.xm.feature.prefilled_accounts.data

interface PrefilledAccountsAPI {
}
