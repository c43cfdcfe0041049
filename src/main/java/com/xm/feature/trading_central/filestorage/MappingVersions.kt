/*
 * Holds the version strings of both mapping directions, printed together by toString.
 */
package com.xm.feature.trading_central.filestorage

data class MappingVersions(
    val tcToXmVersion: String,
    val xmToTcVersion: String,
) {
    override fun toString(): String = "TCtoXM: $tcToXmVersion, XMtoTC: $xmToTcVersion"

    companion object
}
