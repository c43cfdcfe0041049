/*
 * Contract for storing, loading and clearing the current login credentials.
 */
package com.garlador.sdk.internal.services.repository

internal interface ICredentialsRepository {
    fun save(metadata: CredentialMetadata?)
    fun getCurrent(): CredentialMetadata?
    fun clearIfNeeded()
    fun clear()
}
