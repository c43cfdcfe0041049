/*
 * Internal interface with no members, implemented by AccountNameRepositoryImpl.
 */
package com.xm.feature.account_name.data

internal interface AccountNameRepository
