/*
 * Implements the empty repository interface with an injectable constructor that takes no
 * arguments.
 */
package com.xm.feature.prefilled_accounts.data


import javax.inject.Inject
internal class PrefilledAccountsRepositoryImpl @Inject constructor() : PrefilledAccountsRepository {
}
