/*
 * Caches one credentials repository for the process, backed by the private "sdk" shared
 * preferences. It uses double-checked locking so that concurrent first calls create only one
 * instance.
 */
package com.garlador.sdk.internal.providers

import android.content.Context
import com.garlador.sdk.internal.services.repository.CredentialsRepository
import com.garlador.sdk.internal.services.repository.ICredentialsRepository

internal class RepositoryProvider {
  companion object {
    @Volatile
    private var repository: ICredentialsRepository? = null

    internal fun get(context: Context): ICredentialsRepository = repository ?: synchronized(this) {
      repository ?: run {
        // Only the first call's context is used. Later callers receive the cached repository
        // whatever context they pass.
        val sharedPreferences = context.getSharedPreferences("sdk", Context.MODE_PRIVATE)
        CredentialsRepository(sharedPreferences).also { repository = it }
      }
    }
  }
}
