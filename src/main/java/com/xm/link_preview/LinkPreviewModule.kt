/*
 * Binds the LinkPreviewParser contract to LinkPreviewParserImpl in the Hilt singleton component,
 * so anything injecting the interface receives the singleton implementation.
 */
package com.xm.link_preview

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.contract.link_preview.LinkPreviewParser
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
interface LinkPreviewModule {
    companion object {
        @Provides
        @JvmName("provideLinkPreviewParser")
        internal fun provideLinkPreviewParser(parser: LinkPreviewParserImpl): LinkPreviewParser = parser
    }
}
