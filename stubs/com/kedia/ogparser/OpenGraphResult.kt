// Stand-in for the link-preview library com.kedia.ogparser (not served by the registry): the Open Graph
// values of a page (og:title, og:description, og:url, og:image, og:site_name, og:type).
package com.kedia.ogparser

data class OpenGraphResult(
    var title: String? = null,
    var description: String? = null,
    var url: String? = null,
    var image: String? = null,
    var siteName: String? = null,
    var type: String? = null,
)
