/*
 * Contract for reading, storing and erasing the saved login metadata.
 */
package com.garlador.sdk.old_sdk.repository

import com.garlador.sdk.domain.ILoginMetadata

internal interface ILoginInfoRepository {

    fun current(): ILoginMetadata

    fun save(loginMetadata: ILoginMetadata)

    fun clear()
}
