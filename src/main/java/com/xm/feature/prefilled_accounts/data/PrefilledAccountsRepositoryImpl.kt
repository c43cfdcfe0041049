package com.xm.feature.prefilled_accounts.data

/**
 * Internal, so other modules can reach it only through PrefilledAccountsRepository.
 */
internal class PrefilledAccountsRepositoryImpl : PrefilledAccountsRepository {
}
