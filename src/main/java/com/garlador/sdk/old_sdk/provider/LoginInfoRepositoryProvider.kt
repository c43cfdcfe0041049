/*
 * Lazily creates one process-wide login info repository backed by the private shared preferences
 * file named "sdk".
 */
package com.garlador.sdk.old_sdk.provider

import android.content.Context
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository
import com.garlador.sdk.old_sdk.repository.LoginInfoRepository

internal class LoginInfoRepositoryProvider {
    companion object {
        private var repository: ILoginInfoRepository? = null

        fun get(context: Context): ILoginInfoRepository {
            // The first call builds it under the lock; later calls return the cached instance and
            // ignore their context argument.
            return repository ?: synchronized(this) {
                repository ?: run {
                    val prefs = context.getSharedPreferences("sdk", Context.MODE_PRIVATE)
                    repository = LoginInfoRepository(prefs)
                    return repository as ILoginInfoRepository
                }
            }
        }

    }
}
