/*
 * Holds a symbol and a direction, both untyped and nullable, for graph previews.
 */
package com.xm.app.home.landingpage.promos

data class GraphPreviewData(val symbol: Any?, val direction: Any?)
