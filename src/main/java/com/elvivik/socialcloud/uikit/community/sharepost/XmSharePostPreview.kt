/*
 * Shared fetcher that delegates all calls to AmitySharePostPreview.fetcher, captured once at
 * initialization.
 */
package com.elvivik.socialcloud.uikit.community.sharepost

object XmSharePostPreview : XmSharePostPreviewFetcher by AmitySharePostPreview.fetcher {
}
