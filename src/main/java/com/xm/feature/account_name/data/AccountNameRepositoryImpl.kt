/*
 * Implements AccountNameRepository with an empty constructor and no members of its own.
 */
package com.xm.feature.account_name.data

internal class AccountNameRepositoryImpl
constructor(
) : AccountNameRepository
